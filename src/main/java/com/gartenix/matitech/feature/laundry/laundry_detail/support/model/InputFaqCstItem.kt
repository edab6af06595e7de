/*
 * Marks a TypeForm for FaqCstDetailAdapter's editable text-input holder.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import com.gartenix.matitech.network.models.TypeForm

class InputFaqCstItem(item: TypeForm) : FaqCstItem(item)
