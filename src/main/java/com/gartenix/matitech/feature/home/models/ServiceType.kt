/*
 * Lists the service kinds; ServicesAdapter gives only four of them a label and icon.
 */
package com.gartenix.matitech.feature.home.models

enum class ServiceType {
    SERVICE_INSERT_MTH,
    SERVICE_ADD_MODULE,
    SERVICE_ENABLE_INGRESS,
    SERVICE_ASSOCIATE_TAGS,
    SERVICE_ACCEPT_RECHARGES,
    SERVICE_ACCEPT_PAYMENTS,
    SERVICE_DASHBOARD,
    NEWS,
}
