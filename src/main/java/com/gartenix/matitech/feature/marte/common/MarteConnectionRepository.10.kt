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
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.toInt

// Part of MarteConnectionRepository. This section appends the reader, application,
// password, controlled-vend and LED rows to the parameter list that the repository builds.
// Members used here but declared in other parts of the class:
// private fun setVolume(volume: String): OptionItem
// private fun setFormat(format: String): OptionItem
// private fun setExpDateEnabled(application: RftApplication): OptionItem
// private fun setEmptyExpDateValue(application: RftApplication): String
class MarteConnectionRepository(private val marteSessionUtils: MarteSessionUtils) :
    BaseRepository() {

    /**
     * Appends the reader, application, password, controlled-vend and LED rows to marteParams in a
     * fixed order, and the list order is the display order. Each row's id is the ordinal of its
     * MarteParamId constant. Inserting or reordering enum constants therefore shifts the ids of
     * every later row. Most values are read from RenmeTor.RFT rather than from the vmi
     * argument. Only the timeout, the passwords, the change-data check and the force-conversion
     * value go through vmi.configuration.
     */
    private fun parseMarteConnectionReader(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        // localizedString is reassigned before each header is added, so the initial empty string
        // is never shown.
        var localizedString = ""
        val configuration = vmi.configuration

        // READER

        /** Reader title */
        localizedString = MatiTechApplication.appContext.getString(R.string.options)
        // Headers take no id, only the group and the localized title. Every row in this section
        // belongs to the READER group.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        /** EasyKey */
        MarteParamId.CARD_RFT_EASYKEY.ordinal.apply {
            // Toggle rows turn the flag into a string through toInt, so the row value and the
            // selected option are both built from that one string. This keeps the selection
            // consistent with the current flag.
            val value = RenmeTor.RFT.isEasyKey.toInt(RenmeTor.RFT.isEasyKey).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_easykey),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_easykey),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Transfers on MDB */
        MarteParamId.CARD_RFT_MDB1TRANSFER.ordinal.apply {
            val value = RenmeTor.RFT.isMDB1Transfer.toInt(RenmeTor.RFT.isMDB1Transfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb1_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb1_transfer),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Transfers on MDB2 */
        MarteParamId.CARD_RFT_MDB2TRANSFER.ordinal.apply {
            val value = RenmeTor.RFT.isMDB2Transfer.toInt(RenmeTor.RFT.isMDB2Transfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb2_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb2_transfer),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** App transfer */
        MarteParamId.CARD_RFT_APPTRANSFER.ordinal.apply {
            val value = RenmeTor.RFT.isAPPTransfer.toInt(RenmeTor.RFT.isAPPTransfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_app_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_app_transfer),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Free vend */
        MarteParamId.CARD_RFT_FREEVEND.ordinal.apply {
            val value = RenmeTor.RFT.isFreeVend.toInt(RenmeTor.RFT.isFreeVend).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_freevend),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_freevend),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** no Recharge */
        MarteParamId.CARD_RFT_NORECHARGE.ordinal.apply {
            val value = RenmeTor.RFT.noRecharge.toInt(RenmeTor.RFT.noRecharge).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_no_recharge),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_no_recharge),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Volume */
        MarteParamId.CARD_RFT_VOLUME.ordinal.apply {
            // Volume is carried as its string form. Option keys run from "0" to "5": "0" is the
            // default, "1" is disabled, and "2" to "5" are labelled as volume plus the number, for
            // example "Volume 3". setVolume maps the stored string to one of these options.
            val value = RenmeTor.RFT.volume.toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.volume),
                    subtitle = MatiTechApplication.appContext.getString(R.string.volume),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(
                            id,
                            "0",
                            MatiTechApplication.appContext.getString(R.string.default_string)
                        ),
                        OptionItem(
                            id,
                            "1",
                            MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_volume_disabled)
                        ),
                        OptionItem(
                            id,
                            "2",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 2"
                        ),
                        OptionItem(
                            id,
                            "3",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 3"
                        ),
                        OptionItem(
                            id,
                            "4",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 4"
                        ),
                        OptionItem(
                            id,
                            "5",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 5"
                        )
                    ),
                    valueItem = setVolume(RenmeTor.RFT.volume.toString())
                )
            )
        }

        /** Timeout */
        MarteParamId.CARD_TIMEOUT.ordinal.apply {
            // Timeout becomes an empty string when card or timeout is null. The same text is used
            // as both value and hint, so the editor starts with the current value as its
            // placeholder.
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_session_timeout),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_session_timeout),
                    value = configuration.card?.timeout?.toString() ?: "",
                    group = MarteDetailParamGroups.READER,
                    hint = configuration.card?.timeout?.toString() ?: "",
                    isClickable = true
                )
            )
        }

        // Application title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_header_application)
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        /** Royalty */
        if (marteSessionUtils.getConnectionType() != MarteConnectionType.REMOTE) {
            if (RenmeTor.RFT.application.royalty != null) {
                MarteParamId.CARD_RFT_APPLICATION_ROYALTY.ordinal.apply {
                    marteParams.add(
                        MarteReadOnlyParamItem(
                            id = this,
                            title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_royalty),
                            subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_royalty),
                            value = RenmeTor.RFT.application.royalty.toString(),
                            group = MarteDetailParamGroups.READER
                        )
                    )
                }
            }
        }
        /** Add/Remove credit */
        MarteParamId.CARD_RFT_APPLICATION_ISADD.ordinal.apply {
            // This flag uses the same pattern as the reader toggles: toInt gives the string used
            // as both value and selected option.
            val value = RenmeTor.RFT.application.isAdd
                .toInt(RenmeTor.RFT.application.isAdd).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Add Only Empty */
        MarteParamId.CARD_RFT_APPLICATION_ISADDONLYEMPTY.ordinal.apply {
            // This is the same two-option toggle pattern, applied to add-only-empty.
            val value = RenmeTor.RFT.application.isAddOnlyEmpty
                .toInt(RenmeTor.RFT.application.isAddOnlyEmpty).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add_only_empty),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add_only_empty),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Control on cloud */
        MarteParamId.CARD_RFT_APPLICATION_CLOUDBLACK.ordinal.apply {
            // This is the same two-option toggle pattern, applied to the cloud control flag.
            val value = RenmeTor.RFT.application.isCloudBlack
                .toInt(RenmeTor.RFT.application.isCloudBlack).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_cloudblack),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_cloudblack),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Bypass carduser */
        MarteParamId.CARD_RFT_APPLICATION_BYPASSUSER.ordinal.apply {
            // This is the same two-option toggle pattern, applied to bypassing the card user.
            val value = RenmeTor.RFT.application.isBypassUser
                .toInt(RenmeTor.RFT.application.isBypassUser).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_user),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_user),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Bypass reader data */
        MarteParamId.CARD_RFT_APPLICATION_BYPASSREADER.ordinal.apply {
            // This is the same two-option toggle pattern, applied to bypassing reader data.
            val value = RenmeTor.RFT.application.isBypassReader
                .toInt(RenmeTor.RFT.application.isBypassReader).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_reader),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_reader),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = OptionItem(id, "0", value)
                )
            )
        }

        /** Change codes */
        if (RenmeTor.RFT.application.changeCodes != null) {
            // Change codes is listed only when the flag itself is non-null. When it is null the
            // row is left out entirely instead of being shown as "0".
            MarteParamId.CARD_RFT_APPLICATION_CHANGECODES.ordinal.apply {
                val value = RenmeTor.RFT.application.changeCodes
                    .toInt(RenmeTor.RFT.application.changeCodes).toString()
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changecodes),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changecodes),
                        value = value,
                        group = MarteDetailParamGroups.READER,
                        paramsList = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "0", "1")
                        ),
                        valueItem = OptionItem(id, "0", value)
                    )
                )
            }
        }

        /** Change data */
        if (configuration.card?.RFT?.application?.changeData != null) {
            // The row appears only when configuration.card, RFT, application and changeData are
            // all non-null, because any null in the chain skips it. The value shown is read from
            // RenmeTor.RFT.application.changeData, not from that chain.
            MarteParamId.CARD_RFT_APPLICATION_CHANGEDATA.ordinal.apply {
                val value = RenmeTor.RFT.application.changeData
                    .toInt(RenmeTor.RFT.application.changeData).toString()
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changedata),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changedata),
                        value = value,
                        group = MarteDetailParamGroups.READER,
                        paramsList = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "0", "1")
                        ),
                        valueItem = OptionItem(id, "0", value)
                    )
                )
            }
        }

        /** Exp Date Enabled */
        MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.apply {
            // The fixed "0" is only the row's value field. The selected option comes from
            // setExpDateEnabled, which derives it from the whole application object.
            val value = "0"
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_expdate),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_expdate),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    valueItem = setExpDateEnabled(RenmeTor.RFT.application)
                )
            )
        }

        /** Exp Date value */
        if (RenmeTor.RFT.application.expDate != null) {
            // This row exists only when expDate is non-null. Its value and its selected option
            // both come from setEmptyExpDateValue, which is called twice with the same
            // application.
            MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal.apply {
                val value = setEmptyExpDateValue(RenmeTor.RFT.application)
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
                        value = value,
                        group = MarteDetailParamGroups.READER,
                        paramsList = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "1", "1")
                        ),
                        valueItem = OptionItem(
                            id,
                            "0",
                            setEmptyExpDateValue(RenmeTor.RFT.application)
                        )
                    )
                )
            }
        }

        /** Format */
        MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.apply {
            // Option keys are "0" accept old and new, "1" accept new, and "2" convert old to new.
            // setFormat maps the format's string form to the selected option. That same string
            // form decides whether the force-conversion row below is shown.
            val value = RenmeTor.RFT.application.format.toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format),
                    value = value,
                    group = MarteDetailParamGroups.READER,
                    paramsList = listOf(
                        OptionItem(id, "0", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_accept_old_and_new)),
                        OptionItem(id, "1", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_accept_new)),
                        OptionItem(id, "2", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_convert_old_to_new))
                    ),
                    valueItem = setFormat(RenmeTor.RFT.application.format.toString())
                )
            )
        }

        /** Force convertion value */
        if (RenmeTor.RFT.application.format.toString() == "Convert") {
            // Force conversion is listed only when the format's string form is exactly "Convert"
            // and forceConvertion is non-null. Any other format, or a different spelling or case,
            // hides the row.
            if (RenmeTor.RFT.application.forceConvertion != null) {
                MarteParamId.CARD_RFT_APPLICATION_FORCECONVERSION.ordinal.apply {
                    // Unlike the surrounding rows, this value is read through the configuration
                    // argument, while the null check above reads RenmeTor.RFT. The two
                    // sources must agree for the row to show a meaningful value.
                    val value = configuration
                        .card.RFT.application.forceConvertion
                        .toInt(RenmeTor.RFT.application.forceConvertion).toString()
                    val id: String = this.toString()
                    marteParams.add(
                        MarteSelectParamItem(
                            id = this,
                            title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_force_convertion),
                            subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_force_convertion),
                            value = value,
                            group = MarteDetailParamGroups.READER,
                            paramsList = listOf(
                                OptionItem(id, "0", "0"),
                                OptionItem(id, "0", "1")
                            ),
                            valueItem = OptionItem(id, "0", value)
                        )
                    )
                }
            }
        }

        /** App data */
        MarteParamId.CARD_RFT_APPLICATION_APPLICATION_DATA.ordinal.apply {
            // Dummy rows carry only a localized title and an empty value, and they hold no
            // configuration data.
            marteParams.add(
                MarteDummyItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_app_data),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_app_data),
                    value = "",
                    group = MarteDetailParamGroups.READER
                )
            )
        }

        /** Bonus */
        MarteParamId.CARD_RFT_APPLICATION_BONUS.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bonus),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bonus),
                    value = "",
                    group = MarteDetailParamGroups.READER
                )
            )
        }

        /** NFC online */
        MarteParamId.CARD_RFT_APPLICATION_NFCONLINE.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_nfconline),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_nfconline),
                    value = "",
                    group = MarteDetailParamGroups.READER
                )
            )
        }

        // The password header and its three rows are added only for these four role strings, and
        // the match is exact and case-sensitive. With no logged-in user, getUserLogged() yields
        // null, so the role is null, nothing matches, and the whole password block is left out.
        // getUserLogged() is called once per comparison, up to four times.
        if (SessionManager.getUserLogged()?.role == "ROLE_SUPER" ||
            SessionManager.getUserLogged()?.role == "ROLE_ADMIN" ||
            SessionManager.getUserLogged()?.role == "ROLE_ADMINPRO" ||
            SessionManager.getUserLogged()?.role == "ROLE_TECHNICIAN"
        ) {
            // Password title
            localizedString = MatiTechApplication.appContext.getString(R.string.password)
            // The password header is added inside the role check, so it never appears without its
            // rows.
            marteParams.add(
                MarteHeaderParamItem(
                    group = MarteDetailParamGroups.READER,
                    title = localizedString
                )
            )

            /** Password Admin */
            MarteParamId.CARD_RFT_PWD_ADMIN.ordinal.apply {
                marteParams.add(
                    MarteInputParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_admin),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_admin),
                        value = configuration.card?.RFT?.pwd?.admin?.toString() ?: "",
                        group = MarteDetailParamGroups.READER,
                        isClickable = true,
                        hint = configuration.card?.RFT?.pwd?.admin?.toString() ?: ""
                    )
                )
            }

            /** Password Location */
            MarteParamId.CARD_RFT_PWD_LOCATION.ordinal.apply {
                // A missing location becomes an empty value and hint.
                marteParams.add(
                    MarteInputParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_location),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_location),
                        value = configuration.card?.RFT?.pwd?.location?.toString() ?: "",
                        group = MarteDetailParamGroups.READER,
                        isClickable = true,
                        hint = configuration.card?.RFT?.pwd?.location?.toString() ?: ""
                    )
                )
            }

            /** Password Level */
            MarteParamId.CARD_RFT_PWD_LEVEL.ordinal.apply {
                // A missing level becomes an empty value and hint.
                marteParams.add(
                    MarteInputParamItem(
                        id = this,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_level),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_level),
                        value = configuration.card?.RFT?.pwd?.level?.toString() ?: "",
                        group = MarteDetailParamGroups.READER,
                        isClickable = true,
                        hint = configuration.card?.RFT?.pwd?.level?.toString() ?: ""
                    )
                )
            }
        }

        // CONTROLLED VEND
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_price_line_sale_controlled)
        // The controlled-vend rows are input rows, so the stored card values are edited as free
        // text. Their current string form serves as both value and hint.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        // ID 1
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD1.ordinal.apply {
            // The three controlled-vend ids map to labels in this order: card1 is the standard
            // cashless, card2 is cashless 1, and card3 is cashless 2.
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless_standard),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless_standard),
                    value = RenmeTor.RFT.controlledVend.card1.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.controlledVend.card1.toString()
                )
            )
        }

        // ID 2
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD2.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless1),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless1),
                    value = RenmeTor.RFT.controlledVend.card2.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.controlledVend.card2.toString()
                )
            )
        }

        // ID 3
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD3.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless2),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless2),
                    value = RenmeTor.RFT.controlledVend.card3.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.controlledVend.card3.toString()
                )
            )
        }

        // READER ULTRA
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_ultra_usb)
        // This header is followed directly by the LED1 header, so it has no rows of its own in
        // this section.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        // LEDS

        // LED1 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_1)
        // Each LED gets its own header, followed by its R, G and B rows in that order. LED2 and
        // LED3 repeat the same layout.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        // LED1 R
        MarteParamId.CARD_RFT_LED1_R.ordinal.apply {
            // The R, G and B titles are literal strings and are not localized. Each LED channel is
            // edited as its own input row, with the current value doubling as the hint.
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "R",
                    subtitle = "R",
                    value = RenmeTor.RFT.RGB.led1.r.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led1.r.toString()
                )
            )
        }

        // LED1 G
        MarteParamId.CARD_RFT_LED1_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "G",
                    subtitle = "G",
                    value = RenmeTor.RFT.RGB.led1.g.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led1.g.toString()
                )
            )
        }

        // LED1 B
        MarteParamId.CARD_RFT_LED1_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "B",
                    subtitle = "B",
                    value = RenmeTor.RFT.RGB.led1.b.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led1.b.toString()
                )
            )
        }

        // LED2 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_2)
        // LED2 uses the same header and R, G, B layout as LED1, reading from led2.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        // LED2 R
        MarteParamId.CARD_RFT_LED2_R.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "R",
                    subtitle = "R",
                    value = RenmeTor.RFT.RGB.led2.r.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led2.r.toString()
                )
            )
        }

        // LED2 G
        MarteParamId.CARD_RFT_LED2_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "G",
                    subtitle = "G",
                    value = RenmeTor.RFT.RGB.led2.g.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led2.g.toString()
                )
            )
        }

        // LED2 B
        MarteParamId.CARD_RFT_LED2_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "B",
                    subtitle = "B",
                    value = RenmeTor.RFT.RGB.led2.b.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led2.b.toString()
                )
            )
        }

        // LED3 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_3)
        // LED3 uses the same header and R, G, B layout as LED1, reading from led3.
        marteParams.add(
            MarteHeaderParamItem(
                group = MarteDetailParamGroups.READER,
                title = localizedString
            )
        )

        // LED3 R
        MarteParamId.CARD_RFT_LED3_R.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "R",
                    subtitle = "R",
                    value = RenmeTor.RFT.RGB.led3.r.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led3.r.toString()
                )
            )
        }

        // LED3 G
        MarteParamId.CARD_RFT_LED3_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "G",
                    subtitle = "G",
                    value = RenmeTor.RFT.RGB.led3.g.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led3.g.toString()
                )
            )
        }

        // LED3 B
        MarteParamId.CARD_RFT_LED3_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    id = this,
                    title = "B",
                    subtitle = "B",
                    value = RenmeTor.RFT.RGB.led3.b.toString(),
                    group = MarteDetailParamGroups.READER,
                    isClickable = true,
                    hint = RenmeTor.RFT.RGB.led3.b.toString()
                )
            )
        }

        // The LED default row is a dummy with an empty value. It is added last, after all three
        // LED groups.
        MarteParamId.CARD_RFT_LED_DEFAULT.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    id = this,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_default),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_default),
                    value = "",
                    group = MarteDetailParamGroups.READER
                )
            )
        }
    }
}
