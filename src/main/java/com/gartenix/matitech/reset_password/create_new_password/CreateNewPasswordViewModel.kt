/*
 * Drives the new-password screen: it sends the new password through ResetPasswordRepository,
 * reports the outcome as an UpdatePasswordResult, and can then log the user in and signal
 * navigation home. Both methods suspend, toggle the loading state inherited from BaseViewModel
 * around the network call, and post one-shot Event values so observers react once.
 */
package com.gartenix.matitech.reset_password.create_new_password

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.login.LoginRepository
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LoginResponse
import com.gartenix.matitech.network.models.UpdatePasswordResponse
import com.gartenix.matitech.reset_password.ResetPasswordRepository
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

class CreateNewPasswordViewModel @Inject constructor(
    private val repository: ResetPasswordRepository,
    private val loginRepository: LoginRepository,
) : BaseViewModel() {

    val homeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Checks connectivity first so no request is made offline; on Success the response, username
     * and new password have already been passed to handleUpdatePasswordResponse.
     */
    suspend fun updatePassword(newPassword: String): UpdatePasswordResult {
        if (!NetworkConnectionMonitor.isConnected) {
            showNetworkErrorAlert()
            return UpdatePasswordResult.Error()
        }

        showLoading.postValue(Event(true))
        val response = repository.updatePassword(newPassword)
        showLoading.postValue(Event(false))
        if (response is ResultWrapper.Success) {
             val data = response.response as UpdatePasswordResponse
             if(data.isOk()) {
                 repository.handleUpdatePasswordResponse(data, data.profileUsername, newPassword)
                 return UpdatePasswordResult.Success
             } else {
                 // A response that is not ok still returns Error, carrying the server's
                 // errorDescription, and shows no generic alert.
                 return UpdatePasswordResult.Error(data.errorDescription)
             }
        } else {
            showGenericErrorAlert {}
            return UpdatePasswordResult.Error()
        }
    }

    /**
     * On success the login response and credentials go to the repository before homeNavigation
     * fires; dismissing the generic error alert posts goBack.
     */
    suspend fun loginButtonClicked(username: String, password: String) {
        hideKeyboard.postValue(Event(Unit))
        showLoading()
        val response = repository.login(username, password)
        hideLoading()
        if (response is ResultWrapper.Success) {
            val data = response.response as LoginResponse
            repository.handleLoginResponseSuccess(data, username, password)
            homeNavigation.postValue(Event(Unit))
        } else if (response is ResultWrapper.NoInternetConnection) {
            showNetworkErrorAlert { }
        } else if (response is ResultWrapper.Error) {
            showGenericErrorAlert { goBack.postValue(Event(Unit)) }
        }

        return
    }
}
