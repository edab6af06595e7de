package com.gartenix.matitech.utils

import com.gartenix.matitech.feature.home.models.WalletServices
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.svg.AclScreenView

/**
 * Every check reads SessionManager at call time, so results follow whichever wallet and user are
 * current.
 */
object AclUtils {
    /**
     *  Method to check if the passed [AclRules.name] is in the current wallet ACL rules.
     *  When the current wallet has no ACL rules, every rule is considered active.
     *
     * @param rule [AclRules] rule to check if exists in current wallet acl rules.
     *
     * @return [Boolean] true if exists in the list, false otherwise.
     */
    fun isAclRuleActive(rule: AclRules): Boolean =
        SessionManager.currentWallet?.aclRules.isNullOrEmpty() ||
                SessionManager.currentWallet?.aclRules?.any { it == rule.name } ?: false

    /**
     *  Method to get the list of activated rules for each fragment of [AclScreenView], based on the ACL rules
     *  saved for current wallet. This map will be used by the specifics fragment views to enable/disable their
     *  view elements.
     *
     * @param screen [AclScreenView] Current screen from which the method is called.
     *
     * @return [Map<AclRules,Boolean>] Hash map containing all the active rules.
     */
    fun getActiveRulesForFragment(screen: AclScreenView): Map<AclRules, Boolean> {
        // Only granted rules are inserted. A missing key means disabled, and the map never holds
        // false.
        val rulesMap = mutableMapOf<AclRules, Boolean>()
        // Any screen other than Dashboard, Home or Overview gets an empty map.
        when (screen) {
            is AclScreenView.Dashboard, is AclScreenView.Home -> {
                // Only add the rule if is enabled
                val mainRules = listOf(AclRules.VEND_DATA, AclRules.VEND_DATA_GRAPHS, AclRules.HOME_NEWS, AclRules.HOME_ADD_MODULE)
                mainRules.forEach {
                    // ROLE_SUPER users get every listed rule whatever the wallet ACL says. A
                    // wallet with no or empty ACL list also grants everything through
                    // isAclRuleActive.
                    if (isAclRuleActive(it) || SessionManager.userLogged?.role == "ROLE_SUPER") {
                        rulesMap[it] = true
                    }
                }
            }
            is AclScreenView.Overview -> {
                // Get all overview rules
                AclRules.entries.filter { it.name.startsWith("OVERVIEW", ignoreCase = true) }.forEach {
                    if (isAclRuleActive(it) || SessionManager.userLogged?.role == "ROLE_SUPER") {
                        rulesMap[it] = true
                    }
                }
            }
            else -> Unit
        }

        return rulesMap
    }

    /**
     *  Method to get the list of activated rules for services screen based on the ACL rules
     *  saved for current wallet. This map will be used by the specifics fragment views to enable/disable their
     *  view elements.
     *
     * @return [Map<AclRules,Boolean>] Hash map containing all the active rules.
     */
    private fun getActiveRuleForServices(): Map<AclRules, Boolean> {
        val rulesMap = mutableMapOf<AclRules, Boolean>()
        // Get all services rules
        AclRules.entries.filter { it.name.startsWith("SERVICE", ignoreCase = true) }.forEach {
            if (isAclRuleActive(it) || SessionManager.userLogged?.role == "ROLE_SUPER") {
                rulesMap[it] = true
            }
        }

        return rulesMap
    }

    /**
     *  Method to get the [WalletServices] object for the user current wallet. This model represents
     *  a filtered list of services, only exposing the services that the user can operate with.
     *
     * @return [WalletServices] Object encapsulating the services allowed to operate.
     */
    fun getWalletServices() = getActiveRuleForServices().let {
        // A missing key compares unequal to true, so each service stays off unless its rule was
        // added.
        WalletServices(
            serviceEnableIngress = it[AclRules.SERVICE_ENABLE_INGRESS] == true,
            serviceAssociateTags = it[AclRules.SERVICE_ASSOCIATE_TAG] == true,
            serviceAcceptRecharges = it[AclRules.SERVICE_ACCEPT_RECHARGE] == true,
            serviceAcceptPayments = it[AclRules.SERVICE_ACCEPT_PAYMENTS] == true
        )
    }
}
