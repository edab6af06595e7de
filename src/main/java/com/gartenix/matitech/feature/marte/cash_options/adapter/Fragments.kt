/*
 * Names four cash option pages: coins, bills, exact change, conversion rate.
 */
package com.gartenix.matitech.feature.marte.cash_options.adapter

enum class Fragments {
        COIN,
        BILLS,
        EXACT_CHANGE,
        CONVERSION_RATE
    }
