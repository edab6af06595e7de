/*
 * A repository with no members of its own; it only makes BaseRepository available for constructor
 * injection.
 */
package com.gartenix.matitech.feature.support

import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject

class SupportRepository @Inject constructor() : BaseRepository()
