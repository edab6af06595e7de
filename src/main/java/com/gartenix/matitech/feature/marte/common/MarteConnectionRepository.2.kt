package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteDummyItem
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.toInt

/**
 * Builds the rows of the Marte parameter screen from a VMI. Each function appends to the caller's
 * list, and insertion order is display order: a header is followed by the items that belong under
 * it.
 */
class MarteConnectionRepository : BaseRepository() {

    /**
     * Appends the Cloud, Log and Telemetry sections, all tagged with the CLOUD_TELEMETRY group.
     * The Cloud section has three or four rows, the fourth depending on the user role. The Log
     * section has one or two rows, depending on whether log.evadts is set.
     */
    private fun parseMarteCloudTelemetryParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val cloudTabHeader = MarteHeaderParamItem(
            title = MatiTechApplication.appContext.getString(R.string.cloud),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(cloudTabHeader)

        // The item id and each pair's first field both come from the same MarteParamId ordinal.
        // Reordering that enum changes these values.
        val cloudRFTTechItem = MarteSelectParamItem(
            id = MarteParamId.CLOUD_RFTTECH_COMP.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.marte_rftech_comp),
            description = MatiTechApplication.appContext.getString(R.string.marte_rftech_comp),
            currentValue = (vmi.configuration.card.isMDBLogRFT.toInt(vmi.configuration.card.isMDBLogRFT)).toString(),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
            availablePairs = listOf(
                OptionItem(MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(), "0", "1"), //YES
            ),
            selectedPair = OptionItem(
                MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(),
                "0",
                (vmi.configuration.card.isMDBLogRFT.toInt(vmi.configuration.card.isMDBLogRFT)).toString()
            )
        )

        marteParams.add(cloudRFTTechItem)

        val cloudMDBCardItem = MarteSelectParamItem(
            id = MarteParamId.CLOUD_MDB_CARD.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.marte_media_control),
            description = MatiTechApplication.appContext.getString(R.string.marte_media_control),
            currentValue = (vmi.configuration.cloud.isMDBCard.toInt(vmi.configuration.cloud.isMDBCard)).toString(),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
            availablePairs = listOf(
                OptionItem(MarteParamId.CLOUD_MDB_CARD.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.CLOUD_MDB_CARD.ordinal.toString(), "0", "1")  //YES
            ),
            selectedPair = OptionItem(
                MarteParamId.CLOUD_MDB_CARD.ordinal.toString(),
                "0",
                (vmi.configuration.cloud.isMDBCard.toInt(vmi.configuration.cloud.isMDBCard)).toString()
            )
        )

        marteParams.add(cloudMDBCardItem)

        val mdbCashSalePriceListItem = MarteSelectParamItem(
            id = MarteParamId.MDB_CASH_PRICE_LIST.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.mdb_cash_sale_price_list),
            description = MatiTechApplication.appContext.getString(R.string.mdb_cash_sale_price_list),
            currentValue = vmi.configuration.vmc.option.mdbCashSalePriceList.toString(),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
            availablePairs = listOf(
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.no)),
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.standard)),
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.plus_one))
            ),
            selectedPair = OptionItem(
                MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(),
                "0",
                when(vmi.configuration.vmc.option.mdbCashSalePriceList.toString()){
                    "No" -> MatiTechApplication.appContext.getString(R.string.no)
                    "Standard" -> MatiTechApplication.appContext.getString(R.string.standard)
                    "PlusOne" -> MatiTechApplication.appContext.getString(R.string.plus_one)
                    else -> ""
                }
            )
        )
        marteParams.add(mdbCashSalePriceListItem)

        // This row is added only for a logged user whose role is exactly "ROLE_SUPER". With no
        // logged user the safe call yields null and the row is skipped.
        if (SessionManager.getUserLogged()?.role == "ROLE_SUPER"){
            val telemetryDataConfMaskItem = MarteInputParamItem(
                id = MarteParamId.TELEMETRY_DATA_CONF_MASK.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_telemetry_data_conf_mask),
                description = MatiTechApplication.appContext.getString(R.string.marte_telemetry_data_conf_mask),
                currentValue = vmi.configuration.gartenix.confBits,
                isReadOnly = true,
                initialValue = vmi.configuration.gartenix.confBits,
                groupId = MarteDetailParamGroups.CLOUD_TELEMETRY
            )
            marteParams.add(telemetryDataConfMaskItem)
        }

        val logTabHeader = MarteHeaderParamItem(
            title = MatiTechApplication.appContext.getString(R.string.log),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(logTabHeader)

        val exportEvadtsLogValue = vmi?.configuration?.log?.evadts
        // When log.evadts is null the export row is omitted entirely. The Log header and the
        // memory-full row are still added.
        if (exportEvadtsLogValue != null) {
            val exportEvadtsLog = MarteSelectParamItem(
                id = MarteParamId.EXPORT_EVADTS_LOG.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.export_evadts_log),
                description = MatiTechApplication.appContext.getString(R.string.export_evadts_log),
                currentValue = vmi.configuration.log.evadts.toInt(vmi.configuration.log.evadts).toString(),
                groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
                availablePairs = listOf(
                    OptionItem(MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(), "0", "0"), //NO
                    OptionItem(MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(), "0", "1")  //YES
                ),
                selectedPair = OptionItem(
                    MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(),
                    "0",
                    vmi.configuration.log.evadts.toInt(vmi.configuration.log.evadts).toString()
                )
            )

            marteParams.add(exportEvadtsLog)
        }

        val logMemoryFullItem = MarteSelectParamItem(
            id = MarteParamId.MEMORY_FULL.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.marte_memory_full),
            description = MatiTechApplication.appContext.getString(R.string.marte_memory_full),
            currentValue = vmi.configuration.log.memoryFull.toString(),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
            availablePairs = listOf(
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.stop_log)),
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.system_lock)),
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.overwrite))
            ),
            selectedPair = OptionItem(
                MarteParamId.MEMORY_FULL.ordinal.toString(),
                "0",
                when(vmi.configuration.log.memoryFull.toString()){
                    "StopLog" -> MatiTechApplication.appContext.getString(R.string.stop_log)
                    "StopWork" -> MatiTechApplication.appContext.getString(R.string.system_lock)
                    "Overwrite" -> MatiTechApplication.appContext.getString(R.string.overwrite)
                    else -> ""
                }
            )
        )

        marteParams.add(logMemoryFullItem)

        val telemetryTabHeader = MarteHeaderParamItem(
            title = MatiTechApplication.appContext.getString(R.string.telemetry),
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(telemetryTabHeader)

        // This row carries no value: currentValue is empty and it has no pairs, only an id and a
        // label.
        val telemetryClick = MarteDummyItem(
            id = MarteParamId.TELEMETRY.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.telemetry_settings),
            description = MatiTechApplication.appContext.getString(R.string.telemetry_settings),
            currentValue = "",
            groupId = MarteDetailParamGroups.CLOUD_TELEMETRY,
        )
        marteParams.add(telemetryClick)
    }

    /**
     * Appends the DDCMP and EVA-DTS sections under the ACCOUNTING group. There are five rows in
     * fixed order: DDCMP header, security code, password, EVA-DTS header, card fields.
     */
    private fun parseMarteAccountabilityParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val ddcmpTabHeader = MarteHeaderParamItem(
            title = MatiTechApplication.appContext.getString(R.string.ddcmp),
            groupId = MarteDetailParamGroups.ACCOUNTING
        )
        marteParams.add(ddcmpTabHeader)

        val ddcmpSecurity = MarteInputParamItem(
            id = MarteParamId.DDCMP_SECURITY_CODE.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.security_code),
            description = MatiTechApplication.appContext.getString(R.string.security_code),
            currentValue = vmi.configuration.evadts.ddcmp.security.toString(),
            isReadOnly = true,
            initialValue = vmi.configuration.evadts.ddcmp.security.toString(),
            hasChanged = true,
            groupId = MarteDetailParamGroups.ACCOUNTING,
        )
        marteParams.add(ddcmpSecurity)

        val ddcmpPassword = MarteInputParamItem(
            id = MarteParamId.DDCMP_PASSWORD.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.password),
            description = MatiTechApplication.appContext.getString(R.string.password),
            currentValue = vmi.configuration.evadts.ddcmp.password.toString(),
            isReadOnly = true,
            initialValue = vmi.configuration.evadts.ddcmp.password.toString(),
            hasChanged = true,
            groupId = MarteDetailParamGroups.ACCOUNTING,
        )
        marteParams.add(ddcmpPassword)

        val evadtsTabHeader = MarteHeaderParamItem(
            title = MatiTechApplication.appContext.getString(R.string.evadts),
            groupId = MarteDetailParamGroups.ACCOUNTING
        )
        marteParams.add(evadtsTabHeader)

        val cardEvadtsItem = MarteSelectParamItem(
            id = MarteParamId.EVADTS_CARD.ordinal,
            label = MatiTechApplication.appContext.getString(R.string.enable_evadts_card_fields),
            description = MatiTechApplication.appContext.getString(R.string.enable_evadts_card_fields),
            currentValue = (vmi.configuration.card.isPA7DBDE.toInt(vmi.configuration.card.isPA7DBDE)).toString(),
            groupId = MarteDetailParamGroups.ACCOUNTING,
            availablePairs = listOf(
                OptionItem(MarteParamId.EVADTS_CARD.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.EVADTS_CARD.ordinal.toString(), "0", "1")  //YES
            ),
            selectedPair = OptionItem(
                MarteParamId.EVADTS_CARD.ordinal.toString(),
                "0",
                (vmi.configuration.card.isPA7DBDE.toInt(vmi.configuration.card.isPA7DBDE)).toString()
            )
        )

        marteParams.add(cardEvadtsItem)
    }

    // Packs a dotted version into one comparable number: major * 100000 + minor * 1000 + patch.
    private fun parseVersion(major: String, minor: String, patch: String): Int {
        // Example: "1", "2", "3" gives 100000 + 2000 + 3 = 102003. Ordering holds only while minor
        // stays below 100 and patch below 1000, since larger parts spill into the next field. A
        // non-numeric or empty part throws NumberFormatException.
        return major.toInt() * 100000 + minor.toInt() * 1000 + patch.toInt()
    }
}
