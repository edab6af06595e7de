package com.gartenix.matitech.feature.edit_params

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.edit_params.models.ParamAnagModel
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.feature.edit_params.models.SelectParamItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetParamListResponse
import com.gartenix.matitech.network.models.UpdateParamsResponse
import com.gartenix.matitech.utils.Event
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ViewModel della view relativa alla modifica dei parametri del terminale
 *
 * @property repository relativo all'insieme dei dati relativi alla feature
 */
class EditParamsViewModel @Inject constructor(
    private val repository: EditParamsRepository
) : BaseViewModel() {
    private lateinit var paramItems: List<ParamItem>
    lateinit var paramAnag: List<ParamAnagModel>
    private lateinit var serialMht: String

    /**
     * Dati relativi agli elementi inseriti nella view
     */
    val paramListUpdate: MutableLiveData<List<ParamItem>> by lazy { MutableLiveData() }
    val paramItemUpdate: MutableLiveData<ParamItem> by lazy { MutableLiveData() }
    val fieldItems: MutableLiveData<List<OptionItem>> by lazy { MutableLiveData() }
    val fieldItemsShow: MutableLiveData<Event<Pair<Boolean, String>>> by lazy { MutableLiveData() }
    val paramAnagListItems: MutableLiveData<Event<List<ParamAnagModel>>> by lazy { MutableLiveData() }
    val paramListUpdateOnError: MutableLiveData<List<ParamItem>> by lazy { MutableLiveData() }

    /**
     * Metodo chiamato al click della navigation del toolbar
     */
    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Metodo chiamato al cambiare pagina del viewpager
     *
     * @param group nome del parametro selezionato
     */
    fun onPageSelected(group: String) {
        // If no anag entry matches the page name, selectedGroup is null and only items whose group
        // is null are shown.
        val selectedGroup = paramAnag.firstOrNull { it.paramName == group }?.paramGroup
        paramListUpdate.postValue(paramItems.filter { it.group == selectedGroup })
    }

    /**
     * Metodo per inizializzare il viewmodel
     *
     * @param serialMht seriale usato per recuperare i parametri
     */
    @SuppressLint("CheckResult")
    suspend fun init(serialMht: String) {
        // Kept for applyClicked, which saves under the same serial, so init must complete before
        // applyClicked runs.
        this.serialMht = serialMht
        showLoading()
        val result = repository.getParamList(serialMht)
        // The loader is hidden before branching so that any alert opens without it.
        hideLoading()
        when (result) {
            is ResultWrapper.Success<GetParamListResponse> -> {
                if(result.response.isOk()){
                    paramItems = repository.convertGetParamResponse(result.response.response).toMutableList()
                    val paramAnagList = repository.convertGetParamAnag(result.response.response)
                    paramAnag = paramAnagList?.toMutableList() ?: mutableListOf()
                    paramAnagListItems.postValue(Event(paramAnag))
                    // With an empty paramAnag no group is selected and only items whose group is
                    // null are shown; otherwise the first anag group is shown at start.
                    paramListUpdate.postValue(paramItems.filter{ it.group ==  paramAnag.firstOrNull()?.paramGroup})
                }else{
                    manageError(result.response)
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert {
                    onBackPressed()
                }
            }
            else -> {
                    showGenericErrorAlert {
                        onBackPressed()
                    }
            }
        }
    }

    /**
     * Metodo chiamato quando si conferma la modifica dei parametri
     *
     */
    @SuppressLint("CheckResult")
    suspend fun applyClicked() {
        showLoading()
        val result = wrapApiCall {
            repository.saveParams(serialMht, paramItems)
        }
        hideLoading()
        when(result) {
            is ResultWrapper.Success<UpdateParamsResponse> -> {
                if (result.response.isOk()) {
                    alertDialog.postValue(Event(Alert.Simple(
                        Alert.SUCCESS,
                        R.string.config_params_saved_success,
                        primaryButtonRes = R.string.ok,
                        primaryButtonClick = {
                            onBackPressed()
                        }
                    )))
                }else{
                    manageError(result.response)
                    // Only input errors rebuild the list with the errors attached; other failures
                    // rely on manageError alone.
                    if(result.response.areErrorsOnInput()){
                        paramItems =
                            repository.retrieveError(paramItems, result.response.errorList)
                                .toMutableList()
                        // Set synchronously with value rather than postValue, so this must run on
                        // the main thread.
                        paramListUpdateOnError.value = paramItems
                    }else{
                        Observable.just(Unit)
                    }
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    /**
     * Metodo chiamato al click di un elemento nella view
     *
     * @param item elemento cliccato
     */
    fun paramItemClicked(item: ParamItem) {
        (item as? SelectParamItem)?.apply {
            fieldItems.postValue(options)
            // true opens the option selector, titled with the parameter description.
            fieldItemsShow.postValue(Event(true to item.description))
        }
    }

    /**
     * Metodo chiamato al click sulle opzioni
     *
     * @param item opzione selezionata
     */
    fun optionItemClicked(item: OptionItem) {
        // false with an empty title closes the selector.
        fieldItemsShow.postValue(Event(false to ""))
        // Options are matched to their parameter by selectId; with no match nothing is posted, but
        // the selector is still closed.
        paramItems.firstOrNull { it.id == item.selectId }?.let {
            (it as? SelectParamItem)?.optionSelected = item
            // The same instance is posted after being changed in place, so observers receive an
            // object they already hold.
            paramItemUpdate.postValue(it)
        }
    }
}
