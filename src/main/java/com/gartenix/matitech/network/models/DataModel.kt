/*
 * Captures the session's logged-in username when the object is constructed, or null when no user
 * is logged in.
 */
package com.gartenix.matitech.network.models

import com.gartenix.matitech.managers.SessionManager

open class DataModel (
    val webUser: String? = SessionManager.userLogged?.username
)
