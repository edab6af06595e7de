package com.gartenix.matitech.feature.home

import com.gartenix.matitech.commons.models.Wallet

/**
 * Compares wallets by name using a provided comparator.
 */
class WalletNameComparator(private val comparator: Comparator<Any?>) : Comparator<Wallet> {
    /**
     * Ordering, including any null names, is entirely up to the wrapped comparator.
     */
    override fun compare(a: Wallet, b: Wallet): Int = comparator.compare(a.name, b.name)
}
