/*
 * Holds one module status row; subtitle and date may be absent.
 */
package com.gartenix.matitech.network.models

data class ModuleState(val itemTitle: String, val itemSubtitle: String?, val itemDate: Long?, val itemIcon: String)
