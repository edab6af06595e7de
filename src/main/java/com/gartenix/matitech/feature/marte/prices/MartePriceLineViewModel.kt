/*
 * Keeps the editable list of price lines for a vending configuration screen in step with the
 * shared session object, and turns it into the configuration's price selections when applied. The
 * list is read from the repository at construction and stored in
 * marteSessionUtils.martePriceLineList. Each change posts emptyVisible along with a priceLines
 * event so the view can redraw. resume reloads the list from the session only when the sizes
 * differ. applyPriceLines cuts the list to a limit derived from the timer interface and VMC
 * protocol, writes the count and Selection list into the session vmi, then posts a success alert.
 */
package com.gartenix.matitech.feature.marte.prices

import Utilities.VMI

import RenmeTor.CardN
import RenmeTor.CardOption
import RenmeTor.ItemN
import RenmeTor.Selection
import RenmeTor.SelectionCash

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.selection_price.models.ActionOption
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

class MartePriceLineViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    val priceLines by lazy { MutableLiveData<Event<List<MartePriceLineItem>>>() }
    val emptyVisible by lazy { MutableLiveData<Boolean>() }

    val actionsOptionItem by lazy { MutableLiveData<Event<List<ActionOption>>>() }
    val actionsOptionShown by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Declared before the init block, so Kotlin has already assigned it from the repository by the
     * time init reads it.
     */
    var priceLineList: MutableList<MartePriceLineItem> = marteConnectionRepository.getPriceLine()

    init {
        super.init()

        // Hands the list to the session so that resume and the apply step read the same lines.
        marteSessionUtils.martePriceLineList = priceLineList

        // When the original snapshot has no prices, it is seeded from the current vmi prices,
        // giving it a baseline before any edits.
        if (marteSessionUtils.vmiOriginal?.configuration?.prices.isNullOrEmpty()) {
            marteSessionUtils.vmiOriginal?.configuration?.prices =
                marteSessionUtils.vmi?.configuration?.prices
        }

        if (priceLineList.isEmpty()) {
            emptyVisible.postValue(true)
            priceLines.postValue(Event(emptyList()))
        } else {
            emptyVisible.postValue(false)
            priceLines.postValue(Event(priceLineList))
        }
    }

    /**
     * The getter prefers the session vmi and falls back to the parent's. The setter stores the
     * session vmi whenever one exists and ignores the passed value, so getMaxPriceLines reads the
     * session configuration when present.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) { super.vmi = marteSessionUtils.vmi ?: value }

    /**
     * Each read returns a new empty buffer, so nothing appended to it persists between accesses.
     */
    override val sb: StringBuffer
        get() = StringBuffer()

    fun resume() {
        // Returns early only when the session list exists and matches the local size. For example,
        // 3 local lines against 3 session lines posts nothing, even if the contents differ. A null
        // session list falls through, keeps the local list and reposts it.
        if (marteSessionUtils.martePriceLineList != null &&
            priceLineList.size == marteSessionUtils.martePriceLineList?.size) return
        priceLineList = marteSessionUtils.martePriceLineList ?: priceLineList
        if (priceLineList.isEmpty()) {

            emptyVisible.postValue(true)
            priceLines.postValue(Event(emptyList()))

        } else {

            emptyVisible.postValue(false)
            priceLines.postValue(Event(priceLineList))

        }
    }

    fun actionsClick() {
        // Each option pairs an icon, a label and a key string. The option list and the shown flag
        // go out as two separate events.
        actionsOptionItem.postValue(Event(arrayListOf(
            ActionOption(
                R.drawable.mp_settings_big_list_icon,
                R.string.marte_price_line_configure_blocks,
                "CONFIGURE_BLOCKS"
            ),
            ActionOption(
                R.drawable.mp_drive_icon,
                R.string.marte_price_line_configure_lines,
                "CONFIGURE_LINES"
            ),
            ActionOption(
                R.drawable.marte_matitech_primary,
                R.string.apply_price_line,
                "SEND_TO_SERVER"
            )
        )))
        actionsOptionShown.postValue(Event(true))
    }

    fun handleRemoveItemActions() {
        // On an empty list nothing is removed and the empty view stays shown.
        priceLineList.removeLastOrNull()
        if (priceLineList.isEmpty()) {
            emptyVisible.postValue(true)
            priceLines.postValue(Event(emptyList()))
        } else {
            emptyVisible.postValue(false)
            priceLines.postValue(Event(priceLineList))
        }

        // Stores the shortened list back in the session after every removal, including the no-op
        // on an empty list.
        marteSessionUtils.martePriceLineList = priceLineList
    }

    fun handleAddLinePriceActions() {

        // The id is computed before the add, so 3 existing lines give the new line id "4". Because
        // removal only drops the last line, ids stay 1..n. Every cash and card slot is sized by
        // MAXN with default options.
        priceLineList.add(
            MartePriceLineItem(
                (priceLineList.size + 1).toString(),
                SelectionCash(MarteConnectionRepository.MAXN.toInt(), CardOption()),
                CardN(MarteConnectionRepository.MAXN.toInt(), CardOption()),
                CardN(MarteConnectionRepository.MAXN.toInt(), CardOption()),
                CardN(MarteConnectionRepository.MAXN.toInt(), CardOption()),
                ItemN(MarteConnectionRepository.MAXN.toInt())
            )
        )

        // Right after an add the list can never be empty, so only the else branch runs here.
        if (priceLineList.isEmpty()) {
            emptyVisible.postValue(true)
        } else {
            emptyVisible.postValue(false)
            priceLines.postValue(Event(priceLineList))
        }

        marteSessionUtils.martePriceLineList = priceLineList
    }

    fun applyPriceLines(activity: Activity) {

        SessionManager.isFromMarteFwUpdate = false

        showLoading.postValue(Event(true))

        if (priceLineList.size > getMaxPriceLines()) {

            marteSessionUtils.vmi?.configuration?.numPrices?.num = getMaxPriceLines()
            marteSessionUtils.vmi?.configuration?.prices =
                priceLineList.subList(0, getMaxPriceLines()).map { martePriceLineItem ->
                    Selection(
                        martePriceLineItem.id.toInt(),
                        martePriceLineItem.priceCash,
                        martePriceLineItem.priceCard1,
                        martePriceLineItem.priceCard2,
                        martePriceLineItem.priceCard3,
                        martePriceLineItem.itemN
                    )
                }.toCollection(ArrayList())

            // The session receives a subList view of the local list. priceLineList itself still
            // holds every line, including those beyond the limit.
            marteSessionUtils.martePriceLineList = priceLineList.subList(0, getMaxPriceLines())

            priceLines.postValue(Event(priceLineList.subList(0, getMaxPriceLines())))

        } else {

            marteSessionUtils.vmi?.configuration?.numPrices?.num = priceLineList.size
            marteSessionUtils.vmi?.configuration?.prices =
                priceLineList.map { martePriceLineItem ->
                    Selection(
                        martePriceLineItem.id.toInt(),
                        martePriceLineItem.priceCash,
                        martePriceLineItem.priceCard1,
                        martePriceLineItem.priceCard2,
                        martePriceLineItem.priceCard3,
                        martePriceLineItem.itemN
                    )
                }.toCollection(ArrayList())

            marteSessionUtils.martePriceLineList = priceLineList

        }

        // The loader is hidden and success is reported in the same call, right after the session
        // configuration is updated.
        showLoading.postValue(Event(false))
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.ok
                )
            )
        )
    }

    // Limit comes from the timer interface, then the VMC protocol may override it
    private fun getMaxPriceLines(): Int {
        // Starts from numPrices.max. Timer interfaces 0, 1, 3 and 4 replace it, and any other
        // interface value keeps it. A recognised protocol then overrides both. Example: protocol
        // "Other" with interface 1 and isBinary true returns 15, while "MDB" returns 200 whatever
        // the timer.
        var max = vmi.configuration.numPrices.max
        if (vmi.configuration.timerConf != null) {
            when (vmi.configuration.timerConf?.`interface`) {
                0 -> max = 2
                1 -> max = if (vmi.configuration.timerConf?.isBinary == true) 15 else 16
                3 -> max = if (vmi.configuration.timerConf?.isBinary == true) 3 else 2
                4 -> max = 32
            }
        }
        return when (vmi.configuration.vmc.protocol) {
            "MDB", "Executive", "CciCsi" -> {
                200
            }
            "CarWash" -> {
                32
            }
            "Interface" -> {
                2
            }
            else -> {
                max
            }
        }
    }

}
