package com.gartenix.matitech.utils

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class AwesomeFontManager {

    val ROOT_DIRECTORY = "fonts/"

    val FONT_AWESOME_PRO_LIGHT_300 = ROOT_DIRECTORY + "font-awesome-pro-light-300.otf"

    /**
     * Return the typeface (i.e. font face) from a given asset path.
     */
    fun getTypeface(context: Context, font: String?): Typeface {
        // The path is relative to the app assets, e.g. FONT_AWESOME_PRO_LIGHT_300 resolves to
        // "fonts/font-awesome-pro-light-300.otf".
        return Typeface.createFromAsset(context.assets, font)
    }

    /**
     * Sets the given typeface on the view, or on every TextView nested inside it.
     */
    fun markAsIconContainer(v: View, typeface: Typeface?) {
        // Recurses through nested groups. Subclasses of TextView, such as buttons, are restyled
        // too, and any other view is left untouched.
        when (v) {
            is ViewGroup -> {
                (0 until v.childCount).forEach { i ->
                    val child = v.getChildAt(i)
                    markAsIconContainer(child, typeface)
                }
            }
            is TextView -> {
                v.typeface = typeface
            }
            else -> Unit
        }
    }
}
