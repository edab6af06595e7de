/*
 * Loads the commands available for one device serial into commandItems and sends the command the
 * user taps, showing a loading state and alert dialogs around each call. init must run before
 * commandItemClicked because it sets the lateinit serial that sendCommand reads. If the list fails
 * to load, the screen navigates back after the alert; if a send fails, only an alert is shown.
 */
package com.gartenix.matitech.feature.send_command

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.models.CommandItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class SendCommandViewModel @Inject constructor(private val repository: SendCommandRepository) : BaseViewModel() {

    private lateinit var serialMht: String

    val commandItems: MutableLiveData<List<BaseCommandItem>> by lazy { MutableLiveData<List<BaseCommandItem>>() }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    suspend fun init(serialMht: String) {
        this.serialMht = serialMht
        showLoading()
        // The call is awaited, so hideLoading runs only after the list request has finished,
        // whatever its outcome.
        val response = wrapApiCall { repository.getCommandList(serialMht) }
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                response.response.let {
                    if (it.isOk()) {
                        val items: MutableList<BaseCommandItem> = mutableListOf()
                        // A null responseContent leaves the list empty, and that empty list is
                        // still posted.
                        it.responseContent?.forEach { cmdInfo ->
                            items.add(CommandItem(cmdInfo.cmdDescription, cmdInfo.cmdCode, cmdInfo.cmdIcon))
                        }
                        // postValue is used because this suspend function may not be running on
                        // the main thread.
                        commandItems.postValue(items)
                    } else {
                        // The request reached the server, but it answered with a non-OK response;
                        // manageError decides how to show this.
                        manageError(it)
                    }
                }
            }
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert { onBackPressed() }
            else -> {
                showGenericErrorAlert { onBackPressed() }
            }
        }
    }

    suspend fun commandItemClicked(commandItem: BaseCommandItem) {
        // Only a CommandItem carries a code, so any other BaseCommandItem is ignored and no
        // loading state is shown.
        if (commandItem !is CommandItem) return
        showLoading()
        val response = wrapApiCall { repository.sendCommand(serialMht, commandItem.code) }
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                response.response.let {
                    if (it.isOk()) {
                        // The success alert is wrapped in an Event so that observers handle it
                        // only once.
                        alertDialog.postValue(Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                R.string.send_command_success,
                                R.string.ok
                            )
                        ))
                    } else {
                        manageError(it)
                    }
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert { }
            else -> {}
        }
    }
}
