/*
 * Declares the machine detail screen's view model, which gets a LaundryUtil and a send-command
 * repository by injection and exposes only the LaundryUtil.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import javax.inject.Inject

class LaundryMachineDetailViewModel @Inject constructor(
  val laundryUtil: LaundryUtil,
  private val sendCommandRepository: SendCommandRepository,
) : BaseViewModel() {

}
