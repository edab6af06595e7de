package com.gartenix.matitech.utils

import com.gartenix.matitech.managers.SessionManager

import java.util.Locale

class NetworkUtils {
    companion object {
        /**
         * Helper method to get a map with the base list of global query parameters to be sent to the backend.
         *
         * @return [Map] Hash-map with query params.
         */
        fun composeBaseQueryParam(): Map<String, String?> {
            // Values are nullable, so loggedUser or walletBrand may be present but null.
            val map = hashMapOf<String, String?>()
            // Upper-cased device language
            map["language"] = Locale.getDefault().language.uppercase(Locale.getDefault())

            // Only for requests with logged user
            if (SessionManager.userLogged != null) {
                // Sent only when a user is logged in, so anonymous requests carry just the
                // language.
                map["loggedUser"] = SessionManager.userLogged?.username

                map["walletBrand"] = SessionManager.currentWallet?.brand
            }

            return map
        }
    }
}
