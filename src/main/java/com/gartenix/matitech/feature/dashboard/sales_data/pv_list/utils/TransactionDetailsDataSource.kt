/*
 * Loads pages of transaction details for the selected sales point from the remote API into Paging,
 * ten records per request. load checks connectivity, builds the base query map, runs the request
 * through apiCall on the IO dispatcher, and turns a successful, OK response into a page. Each OK
 * response also pushes its showExecTransaction flag into salesDataUtils. Page keys are integers
 * starting at 1, and failures are returned as LoadResult.Error.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetPvDetailsResponse
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val INITIAL_LOAD_SIZE = 1

class TransactionDetailsDataSource(
    private val salesDataUtils: SalesDataUtils
) : PagingSource<Int, GetPvDetailsResponse.TransactionDetail>() {

    /**
     * Refresh restarts from the previous key of the page nearest the anchor; this is null when
     * there is no anchor or that page is the first.
     */
    override fun getRefreshKey(state: PagingState<Int, GetPvDetailsResponse.TransactionDetail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetPvDetailsResponse.TransactionDetail> {
        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: INITIAL_LOAD_SIZE
        try {
            if (!NetworkConnectionMonitor.isConnected) {
                return LoadResult.Error(NetworkError())
            }

            when (val result = apiCall {
                // The three sales point ids are all sent as null when no sales point is selected.
                HttpClientSelector.matiTechApi.getPvDetails(
                    composeBaseQueryParam(),
                    page,
                    10,
                    salesDataUtils.getSalesPointSelected()?.serialNumberVm,
                    salesDataUtils.getSalesPointSelected()?.pvCod,
                    salesDataUtils.getSalesPointSelected()?.serialNumberMht,
                    salesDataUtils.getTransactionTypeSelected(),
                )
            }){
                is ResultWrapper.Success ->{
                    val response = result.response
                    // Success only means the call returned; the body's own status decides, and a
                    // failed status becomes an error carrying errorDescription.
                    if(response.isOk()) {
                        salesDataUtils.setShowExecTransactions(response.response.showExecTransaction)
                        // A null mapped list gives an empty page with no next key, which ends
                        // paging.
                        val transactions = Mapper.transactionDetailsToResponse(response.response.transactionList)

                        return LoadResult.Page(
                            data = transactions ?: emptyList(),
                            prevKey = when (page) {
                                // Example: page 1 has prevKey null, while page 3 has prevKey 2
                                // and, if it holds transactions, nextKey 4.
                                INITIAL_LOAD_SIZE -> null
                                else -> page - 1
                            },
                            nextKey =  if(!transactions.isNullOrEmpty()) {
                                page + 1
                            } else {
                                null
                            }
                        )
                    } else {
                        return LoadResult.Error(Throwable(response.errorDescription))
                    }
                }
                is ResultWrapper.Error ->{
                    return LoadResult.Error(result.error)
                }
                else -> return LoadResult.Error(NetworkError())
            }

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
        // Any other result (e.g. no connection reported by apiCall) leaves no page to return
        throw NullPointerException()
    }

    private fun composeBaseQueryParam(): Map<String, String?> {
        val baseQueryParam: MutableMap<String, String?> = HashMap()
        // The device language code is uppercased with the default locale, so "it" is sent as "IT".
        baseQueryParam["language"] = Locale.getDefault().language.uppercase(Locale.getDefault())

        // The user and wallet keys are added only while a user is logged in, and walletBrand may
        // still map to null.
        SessionManager.userLogged?.let {
            baseQueryParam["loggedUser"] = it.username
            baseQueryParam["walletBrand"] = SessionManager.currentWallet?.brand
        }
        return baseQueryParam
    }

    /**
     * Any Throwable from the request is printed and wrapped as Error. When offline, it returns
     * NoInternetConnection without switching dispatcher.
     */
    suspend fun <T> apiCall(apiCall: suspend () -> T): ResultWrapper<out T> {
        if (!NetworkConnectionMonitor.isConnected) {
            return ResultWrapper.NoInternetConnection
        }
        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                ResultWrapper.Error(throwable)
            }
        }
    }
}
