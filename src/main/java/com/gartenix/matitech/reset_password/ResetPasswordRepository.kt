/*
 * Sends the account-recovery code request and the password update request to the API, returning
 * each response wrapped in ResultWrapper.
 */
package com.gartenix.matitech.reset_password

import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.UpdatePasswordRequest
import com.gartenix.matitech.network.models.UpdatePasswordResponse
import com.gartenix.matitech.repo.AuthRepository
import javax.inject.Inject

class ResetPasswordRepository @Inject constructor() : AuthRepository() {
  suspend fun getRecoveryCode(
    email: String? = null,
    username: String? = null
  ): ResultWrapper<BaseResponse> {
    // The recovery-code request goes through apiCall, not authenticatedApiCall. It uses the base
    // query parameters without a device id. Email and username are passed as given, so either may
    // be null.
    return apiCall {
      HttpClientSelector.matiTechApi.getRecoveryCode(
        composeBaseQueryParamNoDeviceId(),
        email,
        username
      )
    }
  }

  suspend fun updatePassword(newPassword: String): ResultWrapper<UpdatePasswordResponse> {
    // The language and appVersion values are read from this map by key. A missing key yields null
    // in the request.
    val queryParams = composeBaseQueryParam()
    return authenticatedApiCall {
      HttpClientSelector.matiTechApi.updatePassword(
        UpdatePasswordRequest(
          queryParams["language"],
          SessionManager.userLogged?.username,
          queryParams["appVersion"],
          newPassword
        )
      )
    }
  }
}
