/*
 * Runs a contactless recharge: init sets the amount and reason, parseNfcCardInfo reads the scanned
 * tag's ID, SAK and ATQA, and then verifies the card with the repository. That check stores
 * nfcUserId, which confirmRecharge later sends with the amount and reason. Results reach the UI as
 * one-shot Events on showCardInfo and showResult. Backend refusals go to manageError, and failed
 * calls show the generic alert. init must run before scanning, and confirmRecharge needs a
 * successful verification first, or nfcUserId stays 0.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_contactless

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcA
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.home.models.CardNfcInfo
import com.gartenix.matitech.feature.recharge_action.RechargeRepository
import com.gartenix.matitech.managers.NfcManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.VerifyContactlessResponse
import com.gartenix.matitech.utils.Event
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class RechargeContactlessViewModel @Inject constructor(
    private val repository: RechargeRepository,
    private val nfcManager: NfcManager
) :
    BaseViewModel() {

    val showCardInfo by lazy { MutableLiveData<Event<Int>>() }
    val showResult by lazy { MutableLiveData<Event<Boolean>>() }

    var nfcUserId = 0
    var transactionReason: String? = null
    var transactionAmount: BigDecimal = BigDecimal(0.0)

    fun init(amount: String, causal: String?) {
        // Removes the current wallet's currency symbol, turns commas into dots and drops all
        // whitespace. For example, with symbol "€", "12,50 €" becomes "12.50".
        val amountFinal = amount.replace(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "", "")
            .replace(",", ".")
            .replace(Regex("\\s+"), "")
        // Throws NumberFormatException if the cleaned text is not a plain number. For example,
        // "1.234,50" becomes "1.234.50", which fails.
        transactionAmount = BigDecimal(amountFinal)
        transactionReason = causal
    }


    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Sends the nfcUserId stored by startNfcCardRecharge, so a scan must be verified before this
     * call.
     */
    suspend fun confirmRecharge() {
        showLoading()
        val res = wrapApiCall {
            repository.doContactless(transactionAmount, transactionReason, nfcUserId)
        }
        hideLoading()
        // Other ResultWrapper variants are ignored, and the UI gets no event.
        when (res) {
            is ResultWrapper.Success -> {
                if (res.response.isOk()) {
                    showResult.postValue(Event(true))
                } else {
                    manageError(res.response)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    @Throws
    suspend fun parseNfcCardInfo(intent: Intent): Map<CardNfcInfo, Boolean> {
        val ndefMessagesIntent = nfcManager.parseNdefData(
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        )
        var ndefMessages = false
        // The flag becomes true if any parsed NDEF entry value contains the fixed marker string,
        // and it is returned as the map's value.
        for (entry in ndefMessagesIntent) {
            if (entry.value.contains("A0:43:DB")) {
                ndefMessages = true
            }
        }
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        var cardName = ""
        // cardName is the tag ID as hex, and stays empty when the intent has no ID extra.
        intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)?.let {
            cardName = nfcManager.byteArrayToHexString(it)
        }
        return try {
            // NfcA.get returns null for tags without NfcA support; the resulting failure is caught
            // and shown as the generic error alert.
            val nfcATech = NfcA.get(tag)
            val sak = nfcATech.sak
            val atqaUshort = nfcATech.atqa
            val atqa = nfcManager.convertFromLittleEndianToUnsigned(atqaUshort)
            val nfcCardInfo = CardNfcInfo(cardName, sak.toLong(), atqa)
            val infoMap = mapOf(nfcCardInfo to ndefMessages)
            // The backend check finishes before the map is returned. Its own failures are handled
            // inside and do not change the returned map.
            startNfcCardRecharge(sak.toInt(), atqa.toInt(), cardName)
            infoMap
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showGenericErrorAlert()
            emptyMap()
        }
    }

    private suspend fun startNfcCardRecharge(
        sak: Int,
        atqa: Int,
        cardName: String,
    ) {
        showLoading()
        val res = wrapApiCall {
            repository.getVerifyContactless(transactionAmount, sak, atqa, cardName)
        }
        hideLoading()
        when (res) {
            is ResultWrapper.Success -> {
                if (res.response.isOk()) {
                    // The event is delivered later on the main thread, while nfcUserId is stored
                    // right away for confirmRecharge.
                    showCardInfo.postValue(Event(res.response.response.nfcUserId))
                    nfcUserId = res.response.response.nfcUserId
                } else {
                    manageError(res.response)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Back navigation is ignored while isLoading is true.
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }
}
