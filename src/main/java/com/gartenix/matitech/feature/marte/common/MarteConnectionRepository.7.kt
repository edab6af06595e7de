package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import RenmeTor.Configuration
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
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.toInt

/**
 * Builds the parameter rows for the peripheral, cash, cashless and bonus recharge sections.
 */
class MarteConnectionRepository(
    private val marteSessionUtils: MarteSessionUtils
) : BaseRepository() {

    /**
     * Appends rows to marteParams in the order the screen lists them. The caller owns the list,
     * and nothing already in it is removed or replaced. Every row carries the PROTOCOLS_PERIPHERAL
     * group, and the header rows split that group into options, cash, cashless and bonus recharge
     * parts. Ids are MarteParamId ordinals, so reordering that enum changes the id of every row
     * built here.
     */
    private fun parseMartePeripheralParams(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        // The configuration is read once and shared by every row. The protocol row that follows is
        // added for any firmware version. Its options are 0 for MDB, 1 for Executive and 2 for
        // None, and setPeripheralProtocol picks the selected entry from the raw protocol value.
        val configuration: Configuration = vmi.configuration
        // Protocolos & Periféricos
        marteParams.add(
            MarteSelectParamItem(
                id = MarteParamId.PERIPHERAL_PROTOCOL.ordinal,
                title = MatiTechApplication.appContext.getString(R.string.marte_param_protocol),
                subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_protocol),
                value = configuration.peripheral.protocol.toString(),
                group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                options = listOf(
                    OptionItem(MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(), "0", "MDB"),
                    OptionItem(
                        MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(),
                        "1",
                        "Executive"
                    ),
                    OptionItem(MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(), "2", "None")
                ),
                selectedOption = setPeripheralProtocol(
                    configuration.peripheral.protocol
                )
            )
        )
        // This header is added before the version check, so on older firmware it stands with no
        // rows under it.
        marteParams.add(
            MarteHeaderParamItem(
                title = MatiTechApplication.appContext.getString(R.string.options),
                group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
            )
        )
        // The threshold comes from parseVersion and is compared with the number from
        // getVersionNumber, so both must use the same encoding for the comparison to hold.
        val targetVersion = parseVersion("0", "03", "39")
        // The session may report no version. It then counts as 0, which is below the threshold, so
        // only the protocol selector and the options header are built and every row after them is
        // left out.
        if ((marteSessionUtils.getVersionNumber() ?: 0) >= targetVersion) {
            // Boolean settings are shown as "0" or "1" through toInt. Each option carries the
            // row's ordinal as its first argument, which ties a choice back to this row. The same
            // pattern holds for every two-option select below.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.CARD_DISPENSER.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_dispenser),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_dispenser),
                    value = configuration.peripheral.cardDispenser.toInt(
                        configuration.peripheral.cardDispenser
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.CARD_DISPENSER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CARD_DISPENSER.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.CARD_DISPENSER.ordinal.toString(),
                        "0",
                        configuration.peripheral.cardDispenser.toInt(
                            configuration.peripheral.cardDispenser
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.COIN_ACCEPTOR.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_coin_acceptor),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_coin_acceptor),
                    value = configuration.peripheral.coinAcceptor.toInt(
                        configuration.peripheral.cardDispenser
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.COIN_ACCEPTOR.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.COIN_ACCEPTOR.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.COIN_ACCEPTOR.ordinal.toString(),
                        "0",
                        configuration.peripheral.coinAcceptor.toInt(
                            configuration.peripheral.coinAcceptor
                        ).toString()
                    )
                )
            )
            // This is built as a read-only item with no option list, but it still shows the power
            // board flag as 0 or 1.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.CCTALK_POWERBOARD.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_cctalk_powerboard),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cctalk_powerboard),
                    value = configuration.peripheral.ccTalkPowerBoard.toInt(
                        configuration.peripheral.ccTalkPowerBoard
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // Age control is a number rather than a flag. The three options cover 0, 1 and 2, and
            // setAgeCheck picks the matching entry from the raw value.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.AGE_CHECK.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_age_check),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_age_check),
                    value = configuration.peripheral.ageControl.toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "0", "No"),
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "1", "Default"),
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "2", "18")
                    ),
                    selectedOption = setAgeCheck(
                        configuration.peripheral.ageControl
                    )
                )
            )
            // The rows from here up to the cashless header read configuration.cash.
            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext.getString(R.string.cash),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The cash and cashless multivend rows share one title string. Only the ids
            // CASH_MULTIVEND and CASHLESS_MULTIVEND tell them apart.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.CASH_MULTIVEND.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    value = configuration.cash.multiVend.toInt(
                        configuration.cash.multiVend
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.CASH_MULTIVEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASH_MULTIVEND.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.CASH_MULTIVEND.ordinal.toString(),
                        "0",
                        configuration.cash.multiVend.toInt(
                            configuration.cash.multiVend
                        ).toString()
                    )
                )
            )
            // Commit-to-vend is a cash setting here, even though a similar flag could be expected
            // under cashless.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.COMMIT_VEND.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_commit_vend),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_commit_vend),
                    value = configuration.cash.isCommitToVend.toInt(configuration.cash.isCommitToVend).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.COMMIT_VEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.COMMIT_VEND.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.COMMIT_VEND.ordinal.toString(), "0", configuration.cash.isCommitToVend.toInt(
                            configuration.cash.isCommitToVend
                        ).toString()
                    )
                )
            )
            // The timeout is shown as a plain number with no currency formatting. Its value and
            // hint are the same current setting.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.CASH_TIMEOUT.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_cash_timeout),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cash_timeout),
                    value = configuration.cash.timeout.toString(),
                    isNumeric = true,
                    hintText = configuration.cash.timeout.toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // Money amounts pass through marteNumericParamWithSymbol together with vmi, and the
            // value and the hint get the same formatted text. This row reads cash.maxCredit.value.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.MAX_CREDIT.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    value = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.cash.maxCredit.value.toString()
                    ),
                    isNumeric = true,
                    hintText = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.cash.maxCredit.value.toString()
                    ),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The rows from here up to the bonus header read configuration.card.
            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext.getString(R.string.marte_cashless),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // This row reads card.isMultiVend, not the cash multiVend field used above.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.CASHLESS_MULTIVEND.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    value = configuration.card.isMultiVend.toInt(
                        configuration.card.isMultiVend
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(),
                        "0",
                        configuration.card.isMultiVend.toInt(
                            configuration.card.isMultiVend
                        ).toString()
                    )
                )
            )
            // The MDB transfer and app transfer flags are separate card settings, each offered as
            // 0 or 1.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.CASHLESS_MDB_TRANSFER.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_mdb_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_mdb_transfer),
                    value = configuration.card.isMDBTransfer.toInt(
                        configuration.card.isMDBTransfer
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "0", configuration.card.isMDBTransfer.toInt(
                            configuration.card.isMDBTransfer
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.CASHLESS_APP_TRANSFER.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_app_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_app_transfer),
                    value = configuration.card.isAPPTransfer.toInt(
                        configuration.card.isAPPTransfer
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "0", configuration.card.isAPPTransfer.toInt(
                            configuration.card.isAPPTransfer
                        ).toString()
                    )
                )
            )
            // This repeats the outer condition with the same arguments, so whenever the outer
            // block runs, both MDB no-recharge rows are added too. They always sit between the app
            // transfer row and the always-idle row.
            if ((marteSessionUtils.getVersionNumber() ?: 0) >= parseVersion("0", "03", "39")) {
                // The MDB1 and MDB2 flags come from getter calls instead of properties. Each
                // getter runs once for the value and once more for the selected option.
                marteParams.add(
                    MarteSelectParamItem(
                        id = MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb1_no_recharge),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb1_no_recharge),
                        value = configuration.card.getMDB1NoRecharge().toInt(
                            configuration.card.getMDB1NoRecharge()
                        ).toString(),
                        group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                        options = listOf(
                            OptionItem(MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "0", "0"),
                            OptionItem(MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "1", "1")
                        ),
                        selectedOption = OptionItem(
                            MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "0", configuration.card.getMDB1NoRecharge().toInt(
                                configuration.card.getMDB1NoRecharge()
                            ).toString()
                        )
                    )
                )
                marteParams.add(
                    MarteSelectParamItem(
                        id = MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal,
                        title = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb2_no_recharge),
                        subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb2_no_recharge),
                        value = configuration.card.getMDB2NoRecharge().toInt(
                            configuration.card.getMDB2NoRecharge()
                        ).toString(),
                        group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                        options = listOf(
                            OptionItem(MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "0", "0"),
                            OptionItem(MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "1", "1")
                        ),
                        selectedOption = OptionItem(
                            MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "0", configuration.card.getMDB2NoRecharge().toInt(
                                configuration.card.getMDB2NoRecharge()
                            ).toString()
                        )
                    )
                )
            }
            // The always-idle recharge flag follows the MDB rows, so its position does not depend
            // on the inner check.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_in_always_idle),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_in_always_idle),
                    value = configuration.card.isAlwaysIdleRecharge.toInt(
                        configuration.card.isAlwaysIdleRecharge
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(),
                        "0",
                        configuration.card.isAlwaysIdleRecharge.toInt(
                            configuration.card.isAlwaysIdleRecharge
                        ).toString()
                    )
                )
            )
            // This shares its title with the cash max credit row and differs only by id. It reads
            // card.maxCredit instead of cash.maxCredit.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.CASHLESS_MAX_CREDIT.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    value = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxCredit.value.toString()
                    ),
                    isNumeric = true,
                    hintText = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxCredit.value.toString()
                    )
                    , group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The cashless maximum recharge is a money amount, formatted like the credit rows.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.CASHLESS_MAX_RECHARGE.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_max_recharge),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_max_recharge),
                    value = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxRecharge.value.toString()
                    ),
                    isNumeric = true,
                    hintText = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxRecharge.value.toString()
                    )
                    , group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The recharge transfer amount comes from card.transferRecharge.value and uses the
            // same money formatting.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.CASHLESS_RECHARGE_TRANSFER.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_recharge_transfer),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_recharge_transfer),
                    value = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.transferRecharge.value.toString()
                    ),
                    isNumeric = true,
                    hintText = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.transferRecharge.value.toString()
                    )
                    , group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // This header opens the bonus recharge part, which is the last section built here.
            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext
                        .getString(R.string.marte_param_header_bonus_recharge),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The threshold is a money amount and gets the symbol formatting. It is read from
            // bonusRecharge.threshold directly rather than through a value field.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.BONUS_RECHARGE_RECHARGE_THRESHOLD.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_threshold),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_threshold),
                    value = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.bonusRecharge.threshold.toString()
                    ),
                    isNumeric = true,
                    hintText = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.bonusRecharge.threshold.toString()
                    )
                    , group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The percentage is shown as a raw number, without the symbol formatting the threshold
            // above gets.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.BONUS_RECHARGE_PERCENTAGE.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_percentage),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_percentage),
                    value = configuration.card.bonusRecharge.percentage.toString(),
                    isNumeric = true,
                    hintText = configuration.card.bonusRecharge.percentage.toString()
                    , group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The cumulative flag is the last row added, and nothing follows it for any version.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal,
                    title = MatiTechApplication.appContext.getString(R.string.marte_param_cumulative),
                    subtitle = MatiTechApplication.appContext.getString(R.string.marte_param_cumulative),
                    value = configuration.card.bonusRecharge.cumulative.toInt(
                        configuration.card.bonusRecharge.cumulative
                    ).toString(),
                    group = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    options = listOf(
                        OptionItem(MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "1", "1")
                    ),
                    selectedOption = OptionItem(
                        MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "0", configuration.card.bonusRecharge.cumulative.toInt(
                            configuration.card.bonusRecharge.cumulative
                        ).toString()
                    )
                )
            )
        }
    }
}
