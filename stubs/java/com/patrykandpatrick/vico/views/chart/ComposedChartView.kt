// Stand-in for vico views 1.x (com.patrykandpatrick.vico:views, not served here) ComposedChartView: a plain View
// that keeps the vico core producer, chart, legend, axes and settings it is given, and draws the producer's entries
// as simple columns, one per series side by side, coloured like the legend's icons. Vico's renderer is not rebuilt.
package com.patrykandpatrick.vico.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.composed.ComposedChartEntryModel
import com.patrykandpatrick.vico.core.chart.edges.FadingEdges
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartModelProducer
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.legend.Legend

class ComposedChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var entryProducer: ChartModelProducer<ComposedChartEntryModel<ChartEntryModel>>? = null
        set(value) {
            field = value
            invalidate()
        }
    var chart: Chart<ComposedChartEntryModel<ChartEntryModel>>? = null
    var legend: Legend? = null
        set(value) {
            field = value
            invalidate()
        }
    var runInitialAnimation: Boolean = true
    var fadingEdges: FadingEdges? = null

    // The library's layout attributes give the view a bottom and a start axis; these are those defaults.
    var bottomAxis: AxisRenderer<AxisPosition.Horizontal.Bottom>? = HorizontalAxis(AxisPosition.Horizontal.Bottom)
    var startAxis: AxisRenderer<AxisPosition.Vertical.Start>? = VerticalAxis(AxisPosition.Vertical.Start)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = entryProducer?.getModel() ?: return
        val series = model.composedEntryCollections.flatMap { it.entries }
        if (series.isEmpty() || model.maxY <= 0f) return
        val colors = (legend as? HorizontalLegend)?.items?.map { (it.icon as? ShapeComponent)?.color ?: Color.GRAY }
        val xStep = if (model.xGcd > 0f) model.xGcd else 1f
        val slotWidth = width / ((model.maxX - model.minX) / xStep + 1)
        val barWidth = slotWidth / series.size
        series.forEachIndexed { i, entries ->
            paint.color = colors?.getOrNull(i) ?: Color.GRAY
            entries.forEach { entry ->
                val left = (entry.x - model.minX) / xStep * slotWidth + i * barWidth
                canvas.drawRect(left, height * (1 - entry.y / model.maxY), left + barWidth, height.toFloat(), paint)
            }
        }
    }
}
