/*
 * Marks a TypeForm for rendering as HTML in FaqCstDetailAdapter's WebView holder.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import com.gartenix.matitech.network.models.TypeForm

class HtmlFaqCstItem(item: TypeForm) : FaqCstItem(item)
