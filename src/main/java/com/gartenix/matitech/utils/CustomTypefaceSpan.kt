/*
 * A text span that applies a given Typeface when text is both measured and drawn, and fakes bold
 * or italic when the earlier style needs one that the new face lacks.
 */
package com.gartenix.matitech.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan : TypefaceSpan {
    private val newType: Typeface?

    /**
     * Uses an empty font family; only the given typeface is applied.
     * @param type
     */
    constructor(type: Typeface?) : super("") {
        newType = type
    }

    constructor(family: String, type: Typeface?) : super(family) {
        newType = type
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyCustomTypeFace(textPaint, newType)
    }

    /**
     * Applying the face during measuring as well keeps layout widths in step with the drawn
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        val old = paint.typeface
        // A paint with no typeface counts as plain style 0.
        val oldStyle = old?.style ?: 0
        if (tf == null) return

        // This keeps the style bits the old face had but the new one lacks. For example, old
        // BOLD|ITALIC (3) against new BOLD (1) gives 3 and ~1 = 2, so only italic is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
