/*
 * Builds the action menu for a vending machine screen and sends the request that disables a module
 * on the server. The action list is rebuilt on each call from the machine type, the caller's flags
 * and the ACL state held by AclUtils and SessionManager, so it reflects the current session. The
 * disable call reads the logged user and current wallet from SessionManager at call time. Two
 * small helpers sort a numeric system version into SystemVersion groups.
 */
package com.gartenix.matitech.feature.vm_action

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.vm_action.models.VmActionItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.DisableModuleRequest
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import java.util.Locale
import javax.inject.Inject

class VmActionRepository @Inject constructor() : BaseRepository() {

    /**
     * Order matters: with vmType 8 only the two fridge items come first; otherwise the filtered
     * base items come first, then product list, price and disable entries, each behind its own ACL
     * or super-user check. Stock, movements and recipes entries go at the end in both branches.
     */
    fun getVmActionItems(vmType: Int, isMaster: Boolean = false, refillEnabled: Boolean = false, stocksManageEnabled: Boolean = false) : List<VmActionItem> {
        // Items bound to an ACL rule are kept only if the rule is active or the user is a super user
        return mutableListOf<VmActionItem>().apply {
            if (vmType == 8) {
                addAll(listOf(
                    VmActionItem(R.string.vm_action_refill_fridge, R.drawable.ic_confirm_refill, VmActionItem.REFILL_FRIDGE, AclRules.OVERVIEW_FRIDGE_REFILL),
                    VmActionItem(R.string.product_list, R.drawable.ic_check_status, VmActionItem.STATUS_FRIDGE)
                ).filter { it.rule == null || AclUtils.isAclRuleActive(it.rule) || SessionManager.userLogged?.role == "ROLE_SUPER" })
            } else {
                addAll(listOf(
                    VmActionItem(R.string.overview_tab_name, R.drawable.ic_check_status, VmActionItem.CHECK_STATUS),
                    VmActionItem(R.string.operations_history, R.drawable.history_icon_circle, VmActionItem.HISTORY_OPERATION, AclRules.OVERVIEW_ACTIVITY_LOG),
                    VmActionItem(R.string.vm_action_send_command, R.drawable.ic_send_command, VmActionItem.SEND_COMMAND, AclRules.OVERVIEW_VM_SETTINGS),
                    VmActionItem(R.string.vm_action_config_params, R.drawable.ic_config, VmActionItem.EDIT_PARAMS, AclRules.OVERVIEW_VM_SETTINGS),
                    VmActionItem(R.string.vm_action_reset_sd_card, R.drawable.ic_download, VmActionItem.DOWNLOAD_FIRMWARE, AclRules.OVERVIEW_VM_SETTINGS),
                    VmActionItem(R.string.vm_action_capture, R.drawable.ic_camera, VmActionItem.CAPTURE_REFILL)
                ).filter { it.rule == null || AclUtils.isAclRuleActive(it.rule) || SessionManager.userLogged?.role == "ROLE_SUPER" })
                // Needs both the caller's refillEnabled flag and the ACL or super-user check;
                // either alone adds nothing.
                if (refillEnabled && (AclUtils.isAclRuleActive(AclRules.OVERVIEW_PRODUCT_LIST) || SessionManager.userLogged?.role == "ROLE_SUPER")) add(VmActionItem(R.string.product_list, R.drawable.tag_price_icon_circle, VmActionItem.REFILL))
                // The else below binds to the inner if (isMaster), so a permitted master gets
                // SELECTION_PRICE, a permitted non-master gets CUSTOM_PRICE, and without
                // permission neither is added.
                if (AclUtils.isAclRuleActive(AclRules.OVERVIEW_PRICE_CONFIG) || SessionManager.userLogged?.role == "ROLE_SUPER")
                    if (isMaster)
                        add(VmActionItem(R.string.vm_action_selection_price, R.drawable.tag_price_icon_circle, VmActionItem.SELECTION_PRICE))
                    else
                        add(VmActionItem(R.string.vm_action_selection_price_custom, R.drawable.tag_price_icon_circle, VmActionItem.CUSTOM_PRICE))
                if (AclUtils.isAclRuleActive(AclRules.OVERVIEW_VM_SETTINGS) || SessionManager.userLogged?.role == "ROLE_SUPER")
                    add(VmActionItem(R.string.vm_action_disable_module, R.drawable.ic_power_off, VmActionItem.DISABLE_MODULE))
            }
            // No ACL or role check here: stocksManageEnabled alone adds the three entries, even
            // for vmType 8.
            if (stocksManageEnabled) {
                add(VmActionItem(R.string.stock, R.drawable.ic_power_off, VmActionItem.OCS_SUPPLY))
                add(VmActionItem(R.string.movements, R.drawable.ic_power_off, VmActionItem.OCS_MOVEMENTS))
                add(VmActionItem(R.string.recipes, R.drawable.ic_power_off, VmActionItem.OCS_RECIPES))
            }
        }
    }

    suspend fun disableModule(serialMht : String) : ResultWrapper<BaseResponse> {
        // The language code is uppercased, e.g. "it" becomes "IT"; username and brand are passed
        // as null when there is no logged user or no current wallet.
        val request = DisableModuleRequest(Locale.getDefault().language.uppercase(),
            SessionManager.userLogged?.username,
            serialMht,
            SessionManager.currentWallet?.brand,
            "6.1.0.10",
            getDeviceId(MatiTechApplication.appContext))
        // The API call runs inside BaseRepository's authenticatedApiCall, and its ResultWrapper is
        // returned to the caller as is.
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.disableModule(request)
        }
    }

    /**
     * True for META_CC or EXE_MDB_META_CC; any other value, including unknown ones, gives false.
     */
    fun isMetaCC(sysVersion: Int): Boolean {
        return sysVersion == SystemVersion.META_CC.sysVersion
            || sysVersion == SystemVersion.EXE_MDB_META_CC.sysVersion
    }

    /**
     * Gives true for EXE_MDB_META and EXE_MDB_META_CC and false for META_CC and every other value;
     * branches are checked in order, so the first matching entry decides.
     */
    fun checkSysVersion(sysVersion: Int): Boolean {
        return when (sysVersion) {
            SystemVersion.EXE_MDB_META.sysVersion -> true
            SystemVersion.META_CC.sysVersion -> false
            else -> sysVersion == SystemVersion.EXE_MDB_META_CC.sysVersion
        }
    }
}
