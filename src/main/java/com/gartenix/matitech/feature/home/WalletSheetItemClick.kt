/*
 * Adapts a Wallet click callback by handing each clicked wallet to HomeFragment.onSheetItemClick.
 */
package com.gartenix.matitech.feature.home

import com.gartenix.matitech.commons.models.Wallet

private class WalletSheetItemClick(
  private val fragment: HomeFragment,
) : (Wallet) -> Unit {
  override fun invoke(wallet: Wallet) = fragment.onSheetItemClick(wallet)
}
