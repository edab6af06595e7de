/*
 * Runs a contactless payment in three steps: parse the screen's amount text, verify the card from
 * an NFC tag intent with the server, then confirm the charge using the user id that verification
 * returned. init must run first, because transactionAmount starts at zero. confirmPayment sends
 * nfcUserId, which stays 0 until a verify call succeeds. Both server calls follow one pattern:
 * show loading, call through wrapApiCall, hide loading, then post an event on success. A non-ok
 * response goes to manageError, and an error result shows the generic alert.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcA
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.home.models.CardNfcInfo
import com.gartenix.matitech.feature.pay_action.PayRepository
import com.gartenix.matitech.managers.NfcManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class PayContactlessViewModel @Inject constructor(
    private val repository: PayRepository,
    private val nfcManager: NfcManager
) : BaseViewModel() {

    val showCardInfo by lazy {
        MutableLiveData<Event<Int>>()
    }
    val showResult by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    var transactionAmount = BigDecimal(0.0)
    var transactionReason: String? = null
    var nfcUserId: Int = 0

    fun init(amount: String, causal: String?) {
        val symbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
        // With a wallet symbol of "€", the text "€ 12,50" becomes "12.50" and then BigDecimal
        // 12.50. Text that is still not numeric after stripping makes the BigDecimal constructor
        // throw NumberFormatException.
        val textAmount = amount
            .replace(symbol, "")
            .replace(",", ".")
            .replace("\\s+".toRegex(), "")
        transactionAmount = BigDecimal(textAmount)
        transactionReason = causal
    }

    fun toolbarNavigationClicked() {
        // Toolbar navigation goes through the same loading guard as back presses.
        onBackPressed()
    }

    suspend fun confirmPayment() {
        showLoading()
        val result = wrapApiCall {
            repository.doContactless(
                transactionAmount,
                transactionReason,
                nfcUserId
            )
        }

        hideLoading()
        // Any other ResultWrapper case is ignored, with no alert and no result event.
        when (result) {
            is ResultWrapper.Success -> {
                if (result.response.isOk()) {
                    showResult.postValue(Event(true))
                } else {
                    manageError(result.response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    suspend fun parseNfcCardInfo(intent: Intent): Map<CardNfcInfo, Boolean> {
        // This is null when the intent carries no NDEF messages extra.
        val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)

        val resultParsed = nfcManager.parseNdefData(rawMessages)
        var hasDeleteCommand = false

        // One parsed value containing the marker substring is enough to set the flag. The loop
        // keeps scanning, but the outcome does not change.
        for (entry in resultParsed.entries) {
            val value = entry.value
            if (value.contains("A0:43:DB")) {
                hasDeleteCommand = true
            }
        }

        val detectedTag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        var serialNumber = ""

        // The serial stays empty when the intent has no tag ID extra.
        intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)?.let { byteArrayExtra ->
            serialNumber = nfcManager.byteArrayToHexString(byteArrayExtra)
        }

        // The result has exactly one entry, the card info mapped to the flag, or is empty if any
        // step below throws.
        return try {
            val nfca = NfcA.get(detectedTag)
            val atqa = nfca.atqa
            val sak = nfca.sak
            val convertedATQA = nfcManager.convertFromLittleEndianToUnsigned(atqa)


            val cardInfo = mapOf(
                Pair(
                    CardNfcInfo(
                        serialNumber, sak.toLong(), convertedATQA
                    ), hasDeleteCommand
                )
            )
            // The verify call finishes before the map is returned, so callers get the card info
            // only after the server round trip. Its error results are reported inside
            // startNfcCardPayment, not through the returned map.
            startNfcCardPayment(
                nfca.sak.toInt(),
                convertedATQA.toInt(),
                serialNumber
            )

            cardInfo
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into an error alert and an
            // empty map.
            throw e
        } catch (e: Exception) {
            // A tag without NfcA support, or no tag at all, gets the generic error alert.
            showGenericErrorAlert()
            emptyMap()
        }
    }

    private suspend fun startNfcCardPayment(
        nfcSak: Int,
        nfcAtqa: Int,
        nfcUid: String
    ) {

        showLoading()
        val result = wrapApiCall {
            repository.getVerifyContactless(
                transactionAmount,
                nfcSak,
                nfcAtqa,
                nfcUid
            )
        }

        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                if (result.response.isOk()) {
                    // The id is both posted to observers and kept for the later confirmPayment
                    // call.
                    showCardInfo.postValue(Event(result.response.response.nfcUserId))
                    nfcUserId = result.response.response.nfcUserId
                } else {
                    manageError(result.response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> {}
        }
    }

    override fun onBackPressed() {
        // While isLoading is set, the back request is dropped rather than deferred.
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }
}
