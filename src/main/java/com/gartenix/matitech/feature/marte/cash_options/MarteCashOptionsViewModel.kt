/*
 * Exposes and edits the cash-handling part of a VMI configuration: coin and bill options, the
 * per-denomination coin and bill lists, exact-change settings and a second-value conversion rate.
 * Each init and get method reads from the vmi property and posts the result, wrapped in Event, to
 * its LiveData for the screen to observe. Each save method writes into that same configuration
 * object in place, so later reads see the change without any reload. The vmi property resolves to
 * the session's VMI when marteSessionUtils holds one, so reads and writes then go to that shared
 * object rather than the locally held one.
 */
package com.gartenix.matitech.feature.marte.cash_options

import Utilities.VMI
import RenmeTor.BillOption
import RenmeTor.CoinOption
import RenmeTor.ExactChange
import RenmeTor.SecondValue
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.cash_options.model.CashModel
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.isValidNumberInput
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteCashOptionsViewModel @Inject constructor(
  override val marteConnectionRepository: MarteConnectionRepository,
  override val marteSessionUtils: MarteSessionUtils,
  override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

  /**
   * -----------------------------------
   * LiveData
   * -----------------------------------
   */
  val coinOptions: MutableLiveData<Event<CoinOption>> by lazy { MutableLiveData() }
  val billOptions: MutableLiveData<Event<BillOption>> by lazy { MutableLiveData() }
  val coins: MutableLiveData<Event<List<CashModel.Coin>>> by lazy { MutableLiveData() }
  val bills: MutableLiveData<Event<List<CashModel.Bill>>> by lazy { MutableLiveData() }
  val exactChange: MutableLiveData<Event<ExactChange>> by lazy { MutableLiveData() }
  val alternativePayout: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }
  val secondValue: MutableLiveData<Event<SecondValue>> by lazy { MutableLiveData() }
  /**
   * Posts true when saveConversionRate rejects its input and false when it accepts it.
   */
  val setConversionRateError: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }

  /**
   * -----------------------------------
   * LifeCycle
   * -----------------------------------
   */
  init {
    super.init()
  }

  // The session's VMI, when present, takes precedence over the locally held one
  override var vmi: VMI
    get() = marteSessionUtils.vmi ?: super.vmi
    set(value) {
      // When the session holds a VMI, the assigned value is discarded and the session's VMI is
      // stored instead; the given value takes effect only when the session has none.
      super.vmi = marteSessionUtils.vmi ?: value
    }

  /**
   * -----------------------------------
   * UseCases
   * -----------------------------------
   */
  fun initCoinOptions() {
    coinOptions.postValue(Event(vmi.configuration.cash.coinOption))
  }

  fun initBillOptions() {
    billOptions.postValue(Event(vmi.configuration.cash.billOption))
  }

  fun initExactChangeOptions(){
    secondValue.postValue(Event(vmi.configuration.cash.secondValue))
    exactChange.postValue(Event(vmi.configuration.cash.exactChange))
    // The alternative payout flag lives on the coin options, not on the exact-change settings, so
    // it is read from there.
    alternativePayout.postValue(Event(vmi.configuration.cash.coinOption.isAlternativePayout))
  }

  fun getCoins() {
    // Builds a fresh list of CashModel.Coin from the configured coins, copying number, value,
    // enabled and second-value flags; an empty coin list posts an empty list.
    coins.postValue(
      Event(vmi.configuration.cash.coins.map{ coin ->
        CashModel.Coin(coin.n, coin.value, coin.isEnabled, coin.isSecondValue)
      }))
  }

  fun getBills() {
    bills.postValue(
      Event(vmi.configuration.cash.bills.map{ bill ->
        CashModel.Bill(bill.n, bill.value, bill.isEnabled, bill.isSecondValue)
      })
    )
  }

  /**
   * An argument left null keeps its current setting, so a caller can change one flag per call:
   * saveCoinOptions(token = true) touches only the token flag.
   */
  fun saveCoinOptions(all:Boolean? = null, onlyWithCard:Boolean? = null, token:Boolean? = null) {
    all?.let {
      vmi.configuration.cash.coinOption.isAll = it
    }
    onlyWithCard?.let {
      vmi.configuration.cash.coinOption.setOnlyWithCard(it)
    }
    token?.let {
      vmi.configuration.cash.coinOption.setToken(it)
    }
  }

  /**
   * Follows the same partial-update rule as saveCoinOptions; ccTalkBill is stored as given,
   * without checks.
   */
  fun saveBillOptions(all:Boolean? = null, onlyWithCard:Boolean? = null, ccTalkBill: String? = null) {
    all?.let {
      vmi.configuration.cash.billOption.isAll = it
    }
    onlyWithCard?.let {
      vmi.configuration.cash.billOption.setOnlyWithCard(it)
    }
    ccTalkBill?.let {
      vmi.configuration.cash.billOption.ccTalkBill = it
    }
  }

  fun saveTubesLevel(tubesLevel: Int){
    // Stored directly with no range check, so any Int the caller passes is kept.
    vmi.configuration.cash.exactChange.tubesLevel = tubesLevel
  }

  fun saveValue(value: Int){
    vmi.configuration.cash.exactChange.value = value
  }

  /**
   * Only a true flag changes accept, and the checks run in the order Standard, OnlyTubes,
   * TubesValue, so the last true one wins: standard = true with tubesValue = true stores
   * "TubesValue". A false flag leaves accept as it was.
   */
  fun saveExactChangeOptions(standard:Boolean? = null, onlyTubes:Boolean? = null, tubesValue:Boolean? = null, alternativePayout:Boolean? = null){
    standard?.let {
      if(it)
        vmi.configuration.cash.exactChange.accept = "Standard"
    }
    onlyTubes?.let {
      if(it)
        vmi.configuration.cash.exactChange.accept = "OnlyTubes"
    }
    tubesValue?.let {
      if(it)
        vmi.configuration.cash.exactChange.accept = "TubesValue"
    }
    alternativePayout?.let {
      vmi.configuration.cash.coinOption.isAlternativePayout = it
    }
  }

  /**
   * A null argument does nothing and posts no event.
   */
  fun saveConversionRate(conversionRate: String?){
    conversionRate?.let {
      if (it.isValidNumberInput()) {
        // secondValue is created on first use, so a rate can be stored on a configuration that had
        // none.
        if(vmi.configuration.cash.secondValue == null)
          vmi.configuration.cash.secondValue = SecondValue()
        // The comma is turned into a dot before parsing, so "1,25" is stored as 1.25f.
        vmi.configuration.cash.secondValue.changeRate = conversionRate.replace(',', '.').toFloat()
        setConversionRateError.postValue(Event(false))
      } else {
        setConversionRateError.postValue(Event(true))
      }
    }
  }

  fun saveRoundType(roundType: Int){
    // Uses the same lazy creation as saveConversionRate, so either save can run first.
    if(vmi.configuration.cash.secondValue == null)
      vmi.configuration.cash.secondValue = SecondValue()
    vmi.configuration.cash.secondValue.roundType = roundType
  }

  /**
   * Clears the firmware-update flag in SessionManager, toggles the loading indicator and posts a
   * success alert whose button does nothing.
   */
  fun writeParams(activity: Activity) {
    SessionManager.isFromMarteFwUpdate = false
    showLoading.postValue(Event(true))
    showLoading.postValue(Event(false))
    alertDialog.postValue(Event(
      Alert.Simple(
        type = Alert.SUCCESS,
        messageRes = R.string.marte_param_config_saved_success,
        primaryButtonRes = R.string.ok,
        primaryButtonClick = {}
      )
    ))
  }
}
