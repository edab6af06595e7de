/*
 * Draws a filled arch: a cubic curve from the bottom-left to the bottom-right corner, pulled
 * upward by a control point above the top edge, then closed along the bottom edge. The fill colour
 * comes from the fillColor styleable attribute, falling back to colorPrimary. Each constructor
 * reads the colour first and then calls init, so paint and path exist before any draw.
 */
package com.gartenix.matitech.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.gartenix.matitech.R

class BezierCurve : View {
    private var color = 0
    lateinit var paint: Paint
    lateinit var path: Path

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The TypedArray must be recycled once the colour is read, so nothing reads from it after
        // recycle.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BezierCurve, defStyle, 0)
        color = array.getColor(
            R.styleable.BezierCurve_fillColor,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        array.recycle()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BezierCurve)
        color = array.getColor(
            R.styleable.BezierCurve_fillColor,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        array.recycle()
        init()
    }

    /**
     * No attributes are read here, so color stays 0, which draws fully transparent.
     */
    constructor(context: Context) : super(context, null) {
        init()
    }

    private fun init() {
        paint = Paint()
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = color
        paint.isAntiAlias = true
        path.moveTo(0f, height.toFloat())
        // With control points (0,h) and (w/2,-h), y(t) = h(1 - 6t² + 6t³), which is lowest at t =
        // 2/3, giving a peak at about (0.52w, h/9); for h = 90 the top of the arch sits at y = 10,
        // not at the view's top edge.
        path.cubicTo(0f, height.toFloat(), width.toFloat() / 2, -height.toFloat(), width.toFloat(), height.toFloat())
        // Runs back to the start along the bottom edge, so the filled region is bounded by the
        // curve above and the bottom edge below.
        path.lineTo(0f, height.toFloat())
        canvas.drawPath(path, paint)
    }
}
