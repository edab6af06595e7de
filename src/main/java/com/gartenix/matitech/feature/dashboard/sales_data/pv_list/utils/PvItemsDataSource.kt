/*
 * Pages the `PvItem` list for Android Paging, using page numbers from 1 as keys. `load` checks
 * connectivity, sends the query map from `composeBaseQueryParam` with the page number through
 * `apiCall`, and copies the list through `Mapper`. An empty page ends forward paging. Failures
 * never throw out of `load`: they become `LoadResult.Error`, with `NetworkError` used when there
 * is no connection.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetPvResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used as the first page number whenever Paging passes a null key.
 */
private const val INITIAL_LOAD_SIZE = 1

class PvItemsDataSource : PagingSource<Int, GetPvResponse.PvItem>() {

    /**
     * Refresh resumes at the page before the one nearest the anchor. For example, an anchor on
     * page 3 gives key 2, while an anchor on page 1 gives null, so the reload starts over at page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GetPvResponse.PvItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetPvResponse.PvItem> {
        val currentPage = params.key ?: INITIAL_LOAD_SIZE
        var loadResult: LoadResult<Int, GetPvResponse.PvItem>? = null

        try {
            // Always equals `currentPage`, because both fall back to 1 on a null key. The page
            // number, not an item count, is passed as the second argument.
            val offset = if (params.key != null) currentPage else INITIAL_LOAD_SIZE

            if (!NetworkConnectionMonitor.isConnected) {
                return LoadResult.Error(NetworkError())
            }

            when (val response: ResultWrapper<GetPvResponse> =
                apiCall { HttpClientSelector.matiTechApi.getPv(composeBaseQueryParam(), offset, 10) }) {
                is ResultWrapper.Success -> {
                    if (response.response.isOk()) {
                        val pvList = Mapper.pvItemToResponse(response.response.response.pvList)
                        // An empty list sets `nextKey` to null, which tells Paging there is
                        // nothing more to append. After pages 1 and 2 hold data, an empty page 3
                        // stops further loads.
                        val nextKey = if (pvList.isNotEmpty()) {
                            currentPage + 1
                        } else {
                            null
                        }
                        val prevKey = if (currentPage == 1) {
                            null
                        } else {
                            currentPage - 1
                        }
                        loadResult = LoadResult.Page(
                            data = pvList,
                            prevKey = prevKey,
                            nextKey = nextKey
                        )
                    } else {
                        return LoadResult.Error(Throwable(response.response.errorDescription))
                    }
                }

                is ResultWrapper.Error -> {
                    return LoadResult.Error(response.error)
                }

                else -> return LoadResult.Error(NetworkError())
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

        // Only the success branch reaches this point, and it always sets `loadResult`, so the `!!`
        // cannot fail here.
        return loadResult!!
    }

    private fun composeBaseQueryParam(): MutableMap<String, String?> {
        val queryParam = mutableMapOf<String, String?>()
        // A default locale of "en" sends "EN".
        queryParam["language"] = Locale.getDefault().language.uppercase(Locale.getDefault())

        // User and wallet parameters are added only for a logged user, and either value may still
        // be null.
        if (SessionManager.userLogged != null) {
            queryParam["loggedUser"] = SessionManager.userLogged?.username
            queryParam["walletBrand"] = SessionManager.currentWallet?.brand
        }

        return queryParam
    }

    suspend fun <T : Any> apiCall(call: suspend () -> T): ResultWrapper<T> {
        if (!NetworkConnectionMonitor.isConnected) {
            return ResultWrapper.NoInternetConnection
        }
        // Runs the call on the IO dispatcher. Any throwable from it is printed and returned as
        // `ResultWrapper.Error` rather than rethrown.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext ResultWrapper.Success(call())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return@withContext ResultWrapper.Error(throwable)
            }
        }
    }

}
