package com.gartenix.matitech.utils

/**
 * Enum containing the different ACL rules.
 */
enum class AclRules {
    // Service rules
    SERVICE_ACCEPT_PAYMENTS,
    /**
     * Names are compared as strings with the wallet's ACL rules, and the SERVICE and OVERVIEW
     * prefixes select rule groups.
     */
    SERVICE_ACCEPT_RECHARGE,
    SERVICE_ASSOCIATE_TAG,
    SERVICE_ENABLE_INGRESS,

    // Home rules
    VEND_DATA,
    VEND_DATA_GRAPHS,
    HOME_ADD_MODULE,
    HOME_NEWS,

    // Overview rules
    OVERVIEW_ACTIVITY_LOG,
    OVERVIEW_CAPTURE_LAYOUT,
    OVERVIEW_FRIDGE_REFILL,
    OVERVIEW_PRICE_CONFIG,
    OVERVIEW_PRODUCT_LIST,
    OVERVIEW_VM_SETTINGS,

    // Main AclRules
    HOME_DASHBOARD,
    MARTE,
    LAUNDRY
}
