/*
 * Reads the cash price and three loyalty card prices from the price config screen, normalizes each
 * to a plain decimal string and converts it. The results go into the cached machine's price list
 * and are then sent through the view model. LM1 machines always update slot 1 and the first list
 * entry. LM2 machines update the entry whose slot id matches the fragment's currentSlot. Empty
 * fields become null prices, and any other machine type saves nothing.
 */
package com.gartenix.matitech.feature.laundry.price_config

import com.gartenix.matitech.databinding.LaundryPriceConfigFragmentBinding
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.network.models.LaundryMachinePrice
import java.text.DecimalFormatSymbols

suspend fun LaundryPriceConfigFragment.savePrices(binding: LaundryPriceConfigFragmentBinding) {
    val cashValue = if (binding.cashValueText.text.isNotEmpty()) {
        // Strip the currency symbol and whitespace, drop thousands separators and use '.' as decimal separator
        val normalizedCashValue = this.binding.cashValueText.text.toString()
            .replace(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "", "")
            .replace("\\s+".toRegex(), "")
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')
        performCashConversion(normalizedCashValue, LinePriceOperator.Edit)
    } else {
        // An empty field sends no cash price.
        null
    }

    // Applies the same normalization as the cash field to loyalty card 1; cards 2 and 3 below
    // repeat it.
    val fidelityValue1 = if (binding.fidelity1Txt.text.isNotEmpty()) {
        val normalizedCashValue = this.binding.fidelity1Txt.text.toString()
            .replace(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "", "")
            .replace("\\s+".toRegex(), "")
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')
        performCashConversion(normalizedCashValue, LinePriceOperator.Edit)
    } else {
        null
    }

    val fidelityValue2 = if (binding.fidelity2Txt.text.isNotEmpty()) {
        val normalizedCashValue = this.binding.fidelity2Txt.text.toString()
            .replace(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "", "")
            .replace("\\s+".toRegex(), "")
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')
        performCashConversion(normalizedCashValue, LinePriceOperator.Edit)
    } else {
        null
    }

    val fidelityValue3 = if (binding.fidelity3Txt.text.isNotEmpty()) {
        val normalizedCashValue = this.binding.fidelity3Txt.text.toString()
            .replace(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "", "")
            .replace("\\s+".toRegex(), "")
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')
        performCashConversion(normalizedCashValue, LinePriceOperator.Edit)
    } else {
        null
    }

    // With no machine loaded, the when falls to the empty branch and nothing is saved or sent.
    when (viewModel.laundryUtil.machine?.machineTypeCod) {
        LaundryInfoResponseObject.MachineType.LM1 -> {
            // LM1 has a single price set, stored as slot 1 with no slot time.
            val laundryMachinePrice = LaundryMachinePrice(
                machineCashPrice = cashValue,
                machineCard1Price = fidelityValue1,
                machineCard2Price = fidelityValue2,
                machineCard3Price = fidelityValue3,
                machineSlotId = 1,
                machineSlotTime = null
            )

            val listOfPrices =
                viewModel.laundryUtil.machine?.machinePrices?.toMutableList()

            // Only the first entry is overwritten, and only if one exists. An empty or missing
            // list is left as is, but the prices are still sent below.
            if (listOfPrices?.isNotEmpty() == true) {
                listOfPrices[0] = laundryMachinePrice
                viewModel.laundryUtil.machine?.machinePrices = listOfPrices.toList()
            }

            // Uses the machine serial number as the product code and fixes the slot at 1.
            viewModel.setPricesLaundry(
                productCode = viewModel.laundryUtil.machine?.machineSerialNumber,
                slot = 1L,
                cashPrice = cashValue,
                card1Price = fidelityValue1,
                card2Price = fidelityValue2,
                card3Price = fidelityValue3,
            )
        }

        LaundryInfoResponseObject.MachineType.LM2 -> {
            val listOfPrices = viewModel.laundryUtil.machine?.machinePrices?.toMutableList()
            if (listOfPrices?.isNotEmpty() == true) {
                // Looks up the existing entry for the slot being edited so that its slot time
                // carries over.
                val currentPrice =
                    viewModel.laundryUtil.machine?.machinePrices?.firstOrNull { it.machineSlotId == currentSlot }
                val currentPriceIndex = viewModel.laundryUtil.machine?.machinePrices?.indexOf(currentPrice)
                val laundryMachinePriceUpdated =
                    LaundryMachinePrice(
                        machineCashPrice = cashValue,
                        machineCard1Price = fidelityValue1,
                        machineCard2Price = fidelityValue2,
                        machineCard3Price = fidelityValue3,
                        machineSlotId = currentSlot,
                        machineSlotTime = currentPrice?.machineSlotTime,
                    )
                // indexOf gives -1 when no entry matched, so nothing is replaced; the list is
                // still reassigned as a copy.
                if (currentPriceIndex != null && currentPriceIndex >= 0)
                    listOfPrices[currentPriceIndex] = laundryMachinePriceUpdated
                viewModel.laundryUtil.machine?.machinePrices = listOfPrices.toList()
            }

            // Sent even when the local list was empty or had no matching slot.
            viewModel.setPricesLaundry(
                productCode = viewModel.laundryUtil.machine?.machineSerialNumber,
                slot = currentSlot,
                cashPrice = cashValue,
                card1Price = fidelityValue1,
                card2Price = fidelityValue2,
                card3Price = fidelityValue3,
            )
        }

        else -> {}
    }
}
