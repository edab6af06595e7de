/*
 * Base wrapper holding one TypeForm; its subclass decides how FaqCstDetailAdapter renders that
 * form.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import com.gartenix.matitech.network.models.TypeForm

abstract class FaqCstItem(val item: TypeForm)
