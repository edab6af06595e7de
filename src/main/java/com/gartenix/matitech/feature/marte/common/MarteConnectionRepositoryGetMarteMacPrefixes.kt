/*
 * Fetches the list of MAC prefixes from the marteApi client.
 */
package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.network.HttpClientSelector

suspend fun getMarteMacPrefixes(): List<String> {
    return  HttpClientSelector.marteApi.getMarteMACPrefixes()
}
