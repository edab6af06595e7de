/*
 * Marks a TypeForm for FaqCstDetailAdapter's tappable download-link holder.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import com.gartenix.matitech.network.models.TypeForm

class LinkFaqCstItem(item: TypeForm) : FaqCstItem(item)
