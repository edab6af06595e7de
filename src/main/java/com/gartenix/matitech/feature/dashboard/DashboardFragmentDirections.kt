/*
 * Builds the navigation directions for actions that start from the dashboard screen. Actions that
 * take no arguments come back as ActionOnlyNavDirections, which carry only an action id. The two
 * actions that take arguments are private data classes; each time their arguments are read, they
 * write their fields into a new Bundle under keys matching the property names. The outer class has
 * a private constructor, so callers use only the companion's factory functions. These functions
 * return the NavDirections interface and keep the concrete types hidden.
 */
package com.gartenix.matitech.feature.dashboard

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class DashboardFragmentDirections private constructor() {
  private data class GoToAddNewModuleAction(
    val moduleType: String,
    val moduleName: Int
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_add_new_module_action

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle never flow back into
     * this action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("moduleType", this.moduleType)
        result.putInt("moduleName", this.moduleName)
        return result
      }
  }

  private data class GoToVmActionAction(
    val serial: String,
    val mht: String,
    val vmType: Int,
    val sysVersion: Int,
    val refillEnabled: Boolean = false,
    val isFromRefill: Boolean = false,
    val stocksManageEnabled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_vm_action_action

    /**
     * The key strings must stay in step with the argument names the destination reads, because a
     * renamed key would leave that argument unset there.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serial", this.serial)
        result.putString("mht", this.mht)
        result.putInt("vmType", this.vmType)
        result.putInt("sysVersion", this.sysVersion)
        result.putBoolean("refillEnabled", this.refillEnabled)
        result.putBoolean("isFromRefill", this.isFromRefill)
        result.putBoolean("stocksManageEnabled", this.stocksManageEnabled)
        return result
      }
  }

  companion object {
    fun goToMarteBleConnection(): NavDirections =
        ActionOnlyNavDirections(R.id.goToMarteBleConnection)

    fun goToNews(): NavDirections = ActionOnlyNavDirections(R.id.goToNews)

    fun goToSalesPointList(): NavDirections =
        ActionOnlyNavDirections(R.id.goToSalesPointList)

    fun goToSalesData(): NavDirections = ActionOnlyNavDirections(R.id.goToSalesData)

    fun goToAddNewModuleAction(moduleType: String, moduleName: Int): NavDirections =
        GoToAddNewModuleAction(moduleType, moduleName)

    fun rechargeDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.recharge_destination)

    fun payDestination(): NavDirections = ActionOnlyNavDirections(R.id.pay_destination)

    fun associateTagsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.associateTagsDestination)

    /**
     * These defaults match the data class's own defaults. Omitting the three flags therefore puts
     * false for each of them into the Bundle.
     */
    fun goToVmActionAction(
      serial: String,
      mht: String,
      vmType: Int,
      sysVersion: Int,
      refillEnabled: Boolean = false,
      isFromRefill: Boolean = false,
      stocksManageEnabled: Boolean = false
    ): NavDirections = GoToVmActionAction(
        serial,
        mht,
        vmType,
        sysVersion,
        refillEnabled,
        isFromRefill,
        stocksManageEnabled
        )

    fun goToMarteOverview(): NavDirections = ActionOnlyNavDirections(R.id.goToMarteOverview)
  }
}
