/*
 * Loads the news list once when the view model is created, keeps the parsed items in memory and
 * sends filtered subsets to the screen. Loading, empty-state and item updates go out as one-shot
 * Event values posted to LiveData, so they can be sent from any thread. filterNews works only on
 * items already kept by getNewsList, so before a successful load every filter shows the empty
 * state.
 */
package com.gartenix.matitech.feature.news_docs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsAndDocListViewModel @Inject constructor(
    private val repository: NewsAndDocRepository
) : BaseViewModel() {
    var list: List<NewsItem>? = null
    val news: MutableLiveData<Event<List<NewsItem>?>> by lazy { MutableLiveData<Event<List<NewsItem>?>>() }
    val emptyVisible: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    init {
        viewModelScope.launch {
            getNewsList()
        }
    }

    override fun onBackPressed() {
        // Back navigation is ignored while isLoading is true.
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }

    suspend fun getNewsList() {
        showLoading.postValue(Event(true))
        val response = repository.getNewsList()
        showLoading.postValue(Event(false))
        when (response) {
            is ResultWrapper.Success -> {
                if (response.response.isOk()) {
                    // An empty or missing list shows the empty state and leaves the stored list
                    // unchanged, so later filtering still uses any earlier items.
                    if (response.response.response.newsList.isNullOrEmpty()) {
                        emptyVisible.postValue(Event(true))
                    } else {
                        emptyVisible.postValue(Event(false))
                        list = repository.parseNewsItem(response.response.response)
                        news.postValue(Event(list))
                    }
                } else {
                    // A reply that is not ok goes to manageError, with a callback that navigates
                    // back.
                    manageError(response.response) {
                        goBack.postValue(Event(Unit))
                    }
                }
            }

            is ResultWrapper.Error -> showGenericErrorAlert {

            }

            else -> showGenericErrorAlert {

            }
        }
    }

    fun filterNews(filterType: NewsFilter) {

        var filteredList: List<NewsItem>? = emptyList<NewsItem>()

        when (filterType) {
            NewsFilter.ALL -> filteredList = list
            // Matches are exact, case-sensitive string comparisons, and items with a null status
            // or category never match.
            NewsFilter.TO_READ -> filteredList = list?.filter { it.status == "NEW" }
            NewsFilter.NEWS -> filteredList = list?.filter { it.category == "GENERAL" }
            NewsFilter.DOCS -> filteredList = list?.filter { it.category == "DOCUMENT" }
        }

        if (filteredList.isNullOrEmpty()) {
            emptyVisible.postValue(Event(true))
        } else {
            emptyVisible.postValue(Event(false))
            news.postValue(Event(filteredList))
        }
    }
}
