package com.gartenix.matitech.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component beside AppModule. The network clients are the
 * HttpClientSelector object, which the repositories reach directly, so nothing is bound here.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
