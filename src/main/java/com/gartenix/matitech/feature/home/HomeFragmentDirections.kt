/*
 * Builds a NavDirections value for each navigation action that leaves the home screen. Most
 * actions carry no arguments and use ActionOnlyNavDirections. goToVmActionAction instead wraps its
 * arguments in a private data class that writes them into a Bundle when asked. The outer
 * constructor is private, so callers reach all of these only through the companion's factory
 * functions.
 */
package com.gartenix.matitech.feature.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

public class HomeFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal arguments compare equal, and the three
   * booleans default to false when omitted.
   */
  private data class GoToVmActionAction(
    public val serial: String,
    public val mht: String,
    public val vmType: Int,
    public val sysVersion: Int,
    public val isFromRefill: Boolean = false,
    public val refillEnabled: Boolean = false,
    public val stocksManageEnabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_vm_action_action

    /**
     * A fresh Bundle is built on every read. Its keys repeat the property names exactly, so
     * renaming a key here changes what the destination finds.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serial", this.serial)
        result.putString("mht", this.mht)
        result.putInt("vmType", this.vmType)
        // Values are written in a different order than the constructor declares them. Bundle
        // lookups go by key, so the order has no effect.
        result.putBoolean("isFromRefill", this.isFromRefill)
        result.putInt("sysVersion", this.sysVersion)
        result.putBoolean("refillEnabled", this.refillEnabled)
        result.putBoolean("stocksManageEnabled", this.stocksManageEnabled)
        return result
      }
  }

  public companion object {
    public fun goToMarteBleConnection(): NavDirections =
        ActionOnlyNavDirections(R.id.goToMarteBleConnection)

    public fun goToMarteOverview(): NavDirections = ActionOnlyNavDirections(R.id.goToMarteOverview)

    public fun goToLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_login_action)

    public fun goToSettingsAction(): NavDirections =
        ActionOnlyNavDirections(R.id.go_to_settings_action)

    /**
     * The defaults mirror the data class, so a caller can pass only serial, mht, vmType and
     * sysVersion.
     */
    public fun goToVmActionAction(
      serial: String,
      mht: String,
      vmType: Int,
      sysVersion: Int,
      isFromRefill: Boolean = false,
      refillEnabled: Boolean = false,
      stocksManageEnabled: Boolean = false,
    ): NavDirections = GoToVmActionAction(
      serial,
      mht,
      vmType,
      sysVersion,
      isFromRefill,
      refillEnabled,
      stocksManageEnabled
    )

    public fun payDestination(): NavDirections = ActionOnlyNavDirections(R.id.pay_destination)

    public fun rechargeDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.recharge_destination)

    public fun goAccessDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.goAccessDestination)

    public fun associateTagsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.associateTagsDestination)

    public fun goToSupport(): NavDirections = ActionOnlyNavDirections(R.id.go_to_support)

    public fun goToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.goToDashboard)

    public fun goToNews(): NavDirections = ActionOnlyNavDirections(R.id.goToNews)
  }
}
