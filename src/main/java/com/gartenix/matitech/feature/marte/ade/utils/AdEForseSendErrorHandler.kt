/*
 * Turns the numeric error codes of AdE operations into user-facing text taken from the app's
 * string resources. Each instance builds a fixed table for codes 0 through 32 when it is
 * constructed. getErrorMessage reads from that table and falls back to a generic dialog message
 * for any other code. Construction reads MatiTechApplication.appContext, so that context must be
 * set before an instance is created.
 */
package com.gartenix.matitech.feature.marte.ade.utils

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R

/**
 * Associa i codici di errore AdE ai relativi messaggi.
 */
class AdEForseSendErrorHandler() {
    /**
     * Keys run contiguously from 0 to 32, and 0 holds a success text rather than an error. All 33
     * strings are resolved once, at construction, so they stay in the language active at that
     * moment even if the configuration changes later; building a new instance picks up the current
     * one.
     */
    private val errorMap: Map<Int, String> = mapOf(
        0 to MatiTechApplication.appContext.getString(R.string.ade_ok),
        1 to MatiTechApplication.appContext.getString(R.string.ade_err_dns),
        2 to MatiTechApplication.appContext.getString(R.string.ade_err_keymem),
        3 to MatiTechApplication.appContext.getString(R.string.ade_err_nokey),
        4 to MatiTechApplication.appContext.getString(R.string.ade_err_key),
        5 to MatiTechApplication.appContext.getString(R.string.ade_err_keytype),
        6 to MatiTechApplication.appContext.getString(R.string.ade_err_keypub),
        7 to MatiTechApplication.appContext.getString(R.string.ade_err_noconn),
        8 to MatiTechApplication.appContext.getString(R.string.ade_err_send),
        9 to MatiTechApplication.appContext.getString(R.string.ade_err_digest),
        10 to MatiTechApplication.appContext.getString(R.string.ade_err_digest_enc),
        11 to MatiTechApplication.appContext.getString(R.string.ade_err_digest_len),
        12 to MatiTechApplication.appContext.getString(R.string.ade_err_signhash),
        13 to MatiTechApplication.appContext.getString(R.string.ade_err_sign),
        14 to MatiTechApplication.appContext.getString(R.string.ade_err_sign_enc),
        15 to MatiTechApplication.appContext.getString(R.string.ade_err_sign_len),
        16 to MatiTechApplication.appContext.getString(R.string.ade_err_cert),
        17 to MatiTechApplication.appContext.getString(R.string.ade_err_receive),
        18 to MatiTechApplication.appContext.getString(R.string.ade_err_http_ok),
        19 to MatiTechApplication.appContext.getString(R.string.ade_err_http_header),
        20 to MatiTechApplication.appContext.getString(R.string.ade_err_http_parse),
        21 to MatiTechApplication.appContext.getString(R.string.ade_err_noid),
        22 to MatiTechApplication.appContext.getString(R.string.ade_err_gprs),
        23 to MatiTechApplication.appContext.getString(R.string.ade_err_gprs_geo),
        24 to MatiTechApplication.appContext.getString(R.string.ade_err_dns_corr),
        25 to MatiTechApplication.appContext.getString(R.string.ade_err_no_corr),
        26 to MatiTechApplication.appContext.getString(R.string.ade_err_cert_parse),
        27 to MatiTechApplication.appContext.getString(R.string.ade_err_cert_name),
        28 to MatiTechApplication.appContext.getString(R.string.ade_err_cert_name_size),
        29 to MatiTechApplication.appContext.getString(R.string.ade_err_geo_key),
        30 to MatiTechApplication.appContext.getString(R.string.ade_err_geo_key_data),
        31 to MatiTechApplication.appContext.getString(R.string.ade_err_corr_key),
        32 to MatiTechApplication.appContext.getString(R.string.ade_err_corr_key_data)
    )

    /**
     * Restituisce il messaggio di errore corrispondente.
     */
    fun getErrorMessage(errorCode: Int): String {
        // A known code returns its stored text; for example, 7 gives the ade_err_noconn string. A
        // negative code, or one above 32 such as 33, misses the map and gets the generic message,
        // which is looked up fresh on each call.
        return errorMap[errorCode] ?: MatiTechApplication.appContext.getString(R.string.dialog_generic_error_message)
    }
}
