package com.gartenix.matitech.feature.home

internal suspend fun HomeFragment.confirmSerialClick6(): Unit {
  // Same as confirmSerialClick4: the raw field text goes to the view model.
  viewModel.confirmClicked(binding.edtSerial.getText().toString())
}
