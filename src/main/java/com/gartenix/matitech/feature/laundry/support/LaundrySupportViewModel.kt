/*
 * Loads the news list once when the view model is created and posts the results to LiveData
 * events. After a successful load, list holds the parsed items as the unfiltered source for
 * filterNews. The loading flag is set to true before the repository call and to false after it,
 * whatever the outcome. Button clicks only post navigation events for an observer to act on.
 */
package com.gartenix.matitech.feature.laundry.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.news_docs.NewsAndDocRepository
import com.gartenix.matitech.feature.news_docs.NewsFilter
import com.gartenix.matitech.feature.news_docs.NewsItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class LaundrySupportViewModel @Inject constructor(
    private val repository: NewsAndDocRepository
) : BaseViewModel() {

    /**
     * Stays null until a load returns a non-empty list, so calling filterNews before then shows
     * the empty state.
     */
    var list: List<NewsItem>? = null
    val laundryNews by lazy { MutableLiveData<Event<List<NewsItem>>>() }
    val emptyVisible by lazy { MutableLiveData<Event<Boolean>>() }

    val faqNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val downloadPdfNavigation by lazy { MutableLiveData<Event<Unit>>() }

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            getLaundryNewsList()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while isLoading is true.
        if (!isLoading)
            goBack.postValue(Event(Unit))
    }

    suspend fun getLaundryNewsList() {
        showLoading.postValue(Event(true))
        val newsListResponse = repository.getNewsList()
        showLoading.postValue(Event(false))

        when (newsListResponse) {
            is ResultWrapper.Success -> {
                if (newsListResponse.response.isOk()) {
                    // A null list gives null here and falls to the run branch. An empty list gives
                    // false. Both cases show the empty state, and list keeps its previous value.
                    val isListSizeGreaterThanZero =
                        newsListResponse.response.response.newsList?.isNotEmpty()
                    isListSizeGreaterThanZero?.let { listExist ->
                        if (listExist) {
                            emptyVisible.postValue(Event(false))
                            list = repository.parseNewsItem(newsListResponse.response.response)
                            laundryNews.postValue(Event(list!!))
                        } else {
                            emptyVisible.postValue(Event(true))
                        }
                    } ?: run {
                        emptyVisible.postValue(Event(true))
                    }
                } else {
                    // A server reply that is not OK goes to manageError with a callback that posts
                    // goBack.
                    manageError(newsListResponse.response) {
                        goBack.postValue(Event(Unit))
                    }
                }
            }

            is ResultWrapper.Error -> {
                showGenericErrorAlert {}
            }

            else -> {
                showGenericErrorAlert {}
            }
        }
    }

    /**
     * Filters the cached list without changing it, so switching filters always starts from the
     * full set. For example, with categories GENERAL, DOCUMENT, GENERAL, NEWS posts two items and
     * DOCS posts one. Any other filter value gives null, which shows the empty state.
     */
    fun filterNews(filterType: NewsFilter) {
        val filteredList: List<NewsItem>?

        when (filterType) {
            NewsFilter.NEWS -> {
                filteredList = list?.filter { it.category == "GENERAL" }
            }

            NewsFilter.DOCS -> {
                filteredList = list?.filter { it.category == "DOCUMENT" }
            }

            else -> {
                filteredList = null
            }
        }

        // Covers a null list, an unloaded list and a filter with no matches. laundryNews is not
        // posted in that case, so it keeps its last value.
        if (filteredList.isNullOrEmpty()) {
            emptyVisible.postValue(Event(true))
        } else {
            emptyVisible.postValue(Event(false))
            laundryNews.postValue(Event(filteredList!!))
        }
    }

    fun supportFaqClicked() {
        faqNavigation.postValue(Event(Unit))
    }

    fun downloadPdfClicked() {
        downloadPdfNavigation.postValue(Event(Unit))
    }
}
