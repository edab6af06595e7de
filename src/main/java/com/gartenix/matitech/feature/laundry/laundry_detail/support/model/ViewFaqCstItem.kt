/*
 * Marks a TypeForm for FaqCstDetailAdapter's plain label-and-text holder.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import com.gartenix.matitech.network.models.TypeForm

class ViewFaqCstItem(item: TypeForm) : FaqCstItem(item)
