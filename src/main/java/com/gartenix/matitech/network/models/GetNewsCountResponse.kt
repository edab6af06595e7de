/*
 * Maps the news count reply, whose "response" object carries one integer counter, while
 * BaseResponse keeps the status code and error text.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetNewsCountResponse(responseCode: Int, errorDescription: String?,
                           @SerializedName("response") val response: NewsCounter):
    BaseResponse(responseCode, errorDescription) {

    class NewsCounter(
        @SerializedName("newsCounter") val newsCounter: Int? = 0
    )
}
