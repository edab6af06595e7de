/*
 * Common supertype that lets command rows and headers share one adapter list.
 */
package com.gartenix.matitech.feature.send_command.models

abstract class BaseCommandItem
