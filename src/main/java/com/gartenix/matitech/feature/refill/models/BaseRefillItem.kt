/*
 * Declares the empty abstract base that the refill model classes extend.
 */
package com.gartenix.matitech.feature.refill.models

abstract class BaseRefillItem
