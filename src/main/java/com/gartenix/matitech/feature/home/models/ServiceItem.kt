/*
 * Wraps one ServiceType as an entry for the services list.
 */
package com.gartenix.matitech.feature.home.models

data class ServiceItem(val serviceType: ServiceType)
