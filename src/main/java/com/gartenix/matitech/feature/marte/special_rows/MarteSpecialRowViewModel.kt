/*
 * An empty view model with no state. The special-row fragment uses MarteSettingsViewModel instead.
 */
package com.gartenix.matitech.feature.marte.special_rows

import androidx.lifecycle.ViewModel

class MarteSpecialRowViewModel : ViewModel()
