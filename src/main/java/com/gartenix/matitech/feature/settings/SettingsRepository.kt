/*
 * Repository for the settings feature that adds nothing to BaseRepository.
 */
package com.gartenix.matitech.feature.settings

import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject

class SettingsRepository @Inject constructor() : BaseRepository()
