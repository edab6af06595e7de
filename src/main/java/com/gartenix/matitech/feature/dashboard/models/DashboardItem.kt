/*
 * Common base type for every dashboard entry; it declares no members.
 */
package com.gartenix.matitech.feature.dashboard.models

abstract class DashboardItem
