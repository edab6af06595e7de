package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.extension.toInt

/**
 * Repository that turns a VMI configuration into Marte connection parameter entries. Which entries
 * are editable depends on the Marte ACL rule, the current wallet brand and the QR-code connection
 * setting.
 */
class MarteConnectionRepository : BaseRepository() {

    // Builds the connection entries of the Marte parameter list (Bluetooth, its name, the cloud code and
    // the Satispay token) and adds them to the given list.
    private fun parseMarteConnectionVariousParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        // Read once, then used throughout. btle and cloud are dereferenced directly, while
        // satispay is treated as nullable further down.
        val configuration = vmi.configuration

        // Entries are appended after whatever the list already holds, in the order added here, so
        // this header comes before every connection entry.
        marteParams.add(
            MarteHeaderParamItem(
                stringText = MatiTechApplication.appContext.getString(R.string.connections),
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
            )
        )

        // BTLE ENABLE/DISABLE
        if (AclUtils.isAclRuleActive(AclRules.MARTE) && SessionManager.getCurrentWallet()
                ?.brand == "00"
        ) {
            // The selected option is built from the same expression as paramValue. Since the two
            // options differ only in their last argument, "0" or "1", the selection lines up with
            // one of them.
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.BTLE_ISENABLED.ordinal,
                    paramTitle = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramDescription = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramValue = configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString(),
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS,
                    paramOptions = listOf(
                        OptionItem(MarteParamId.BTLE_ISENABLED.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.BTLE_ISENABLED.ordinal.toString(), "0", "1")
                    ),
                    optionValueSelected = OptionItem(
                        MarteParamId.BTLE_ISENABLED.ordinal.toString(),
                        "0",
                        configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString()
                    )
                )
            )

            // BTLE NAME
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.BTLE_NAME.ordinal,
                    paramTitle = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramDescription = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramValue = configuration.btle.name.toString(),
                    isProtected = false,
                    paramShortDescription = configuration.btle.name.toString(),
                    isPrivacySensitive = false,
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
        } else {
            // Bluetooth read only
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.BTLE_ISENABLED.ordinal,
                    paramTitle = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramDescription = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramValue = configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString(),
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )

            // Bluetooth name
            if (SessionManager.getAppQrCodeConnectionEnabled() == true) {
                // The comparison with true treats a null setting as false. That case falls through
                // to the editable entry below. Only this read-only form shows the name uppercased.
                marteParams.add(
                    MarteReadOnlyParamItem(
                        paramId = MarteParamId.BTLE_NAME.ordinal,
                        paramTitle = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramDescription = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramValue = configuration.btle.name.toString().uppercase(),
                        paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                    )
                )
            } else {
                // This is the editable name. It keeps the stored case and uses the same string for
                // value and short description.
                marteParams.add(
                    MarteInputParamItem(
                        paramId = MarteParamId.BTLE_NAME.ordinal,
                        paramTitle = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramDescription = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramValue = configuration.btle.name.toString(),
                        isProtected = false,
                        paramShortDescription = configuration.btle.name.toString(),
                        isPrivacySensitive = false,
                        paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                    )
                )
            }
        }

        // BTLE FREE DDCMP
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.BTLE_FREE_DDCMP.ordinal,
                paramTitle = MatiTechApplication.appContext.getString(R.string.marte_param_btle_free_ddcmp),
                paramDescription = MatiTechApplication.appContext.getString(R.string.marte_param_btle_free_ddcmp),
                paramValue = configuration.btle.isDdcmpFree.toInt(configuration.btle.isDdcmpFree).toString(),
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS,
                paramOptions = listOf(
                    OptionItem(MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(), "0", "0"),
                    OptionItem(MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(), "0", "1")
                ),
                optionValueSelected = OptionItem(
                    MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(),
                    "0",
                    configuration.btle.isDdcmpFree.toInt(configuration.btle.isDdcmpFree).toString()
                )
            )
        )

        // Repeats the guard used for the Bluetooth entries. When it is false, or there is no
        // current wallet (the safe call makes the brand comparison false), the cloud code header
        // and input are left out entirely rather than shown read-only.
        if (AclUtils.isAclRuleActive(AclRules.MARTE) && SessionManager.getCurrentWallet()
                ?.brand == "00"
        ) {
            // CLOUDCODE
            marteParams.add(
                MarteHeaderParamItem(
                    stringText = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
            // This is the only entry here built with isProtected = true. Its short description is
            // the raw code, the same string as its value.
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CLOUD_CODE.ordinal,
                    paramTitle = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramDescription = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramValue = configuration.cloud.code.toString(),
                    isProtected = true,
                    paramShortDescription = configuration.cloud.code.toString(),
                    isPrivacySensitive = false,
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
        }

        // SATISPAY
        marteParams.add(
            MarteHeaderParamItem(
                stringText = MatiTechApplication.appContext.getString(R.string.marte_header_satispay),
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS,
            )
        )
        // Either a null satispay section or a null token yields an empty value rather than a
        // literal "null". isPrivacySensitive is not passed, so the constructor default applies.
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.SATISPAY_TOKEN.ordinal,
                paramTitle = MatiTechApplication.appContext.getString(R.string.marte_param_satispay_token),
                paramDescription = MatiTechApplication.appContext.getString(R.string.marte_param_satispay_token),
                paramValue = configuration.satispay?.token?.toString() ?: "",
                isProtected = false,
                paramShortDescription = configuration.satispay?.token?.toString() ?: "",
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
            )
        )
    }
}
