package com.gartenix.matitech.feature.splash

import com.gartenix.matitech.repo.AuthRepository

import javax.inject.Inject

/**
 * Splash screen repository.
 *
 */
class SplashRepository @Inject constructor() : AuthRepository()
