/*
 * Passes the serial typed in edtSerial to viewModel.confirmClicked.
 */
package com.gartenix.matitech.feature.home

internal suspend fun HomeFragment.confirmSerial(): Unit {
  viewModel.confirmClicked(binding.edtSerial.getText().toString())
}
