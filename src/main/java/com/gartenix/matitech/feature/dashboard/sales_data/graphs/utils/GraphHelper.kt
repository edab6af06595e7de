/*
 * Sets up Vico composed column charts from a GraphData. Each public build function wraps each
 * column-entry list in its own ChartEntryModelProducer and composes them, in order, into one
 * producer set on the chart. It then builds a horizontal legend by pairing a fixed colour list
 * with data.legend labels by index, and styles the bottom and start axes. Nothing is kept between
 * calls: every setting is assigned onto the passed chart, so calling a build function again
 * replaces the producer, legend and axis settings. The chart must already have bottom and start
 * axes, or the casts to Axis fail with an exception.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphData
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.chart.values.ChartValuesManager
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.chart.edges.FadingEdges
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.composed.ComposedChartEntryModelProducer
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.legend.LegendItem
import com.patrykandpatrick.vico.views.chart.ComposedChartView
import com.patrykandpatrick.vico.views.dimensions.dimensionsOf
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Holds no fields beyond the pattern constant, so one instance can configure any number of charts.
 */
object GraphHelper {
    /**
     * Used with HALF_EVEN rounding for start-axis values, which keeps at most one decimal and
     * drops a trailing zero: 2.0 shows "2", 2.75 shows "2.8" (7 is odd, so it rounds up) and 2.25
     * shows "2.2".
     */
    const val PATTERN = "#.#"

    private fun formatValue(value: Float, chartValues: ChartValues) =
        if (value == chartValues.maxY && value == chartValues.minY) {
            value.roundToInt().toString()
        } else {
            ceil(value).roundToInt().toString()
        }

    /**
     * One composed layer per producer, in the order given.
     */
    private fun compose(vararg producers: ChartEntryModelProducer) =
        ComposedChartEntryModelProducer.build { producers.forEach { add(it.requireModel().entries) } }

    /**
     * The size of this list sets how many legend items the two-column graphs get, so data.legend
     * needs at least two labels, read by index, or building the legend throws
     * IndexOutOfBoundsException.
     */
    private fun colorLegendList(): List<Int> {
        return listOf(
            R.color.colorPrimary,
            R.color.colorPrimaryDark
        )
    }

    /**
     * Gives four legend items, and the fourth reuses the first colour resource, so those two items
     * share a colour; data.legend must hold at least four labels.
     */
    private fun colorLegendListChannelLaundry(): List<Int> {
        return listOf(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.yellow,
            R.color.colorPrimary
        )
    }

    /**
     * Gives three legend items, so data.legend must hold at least three labels.
     */
    private fun colorLegendListChannel(): List<Int> {
        return listOf(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.yellow
        )
    }

    /**
     * Draws two column layers and the matching two-item legend; x labels wrap around data.xAxis,
     * so an x value past the last label starts again from the first.
     */
    fun buildVendGraphData(
        context: Context,
        chart: ComposedChartView,
        data: GraphData
    ) {

        // A null entry list throws NullPointerException here. The compose order fixes the order of
        // the models in the composed producer.
        val firstColumnProducer = ChartEntryModelProducer(data.firstColumnEntries!!)

        val secondColumnProducer = ChartEntryModelProducer(data.secondColumnEntries!!)
        val composedModelProducer =
            compose(firstColumnProducer, secondColumnProducer)


        chart.entryProducer = composedModelProducer

        // Colours come from chart.resources with no theme, and the font is fetched again for each
        // item; labels beyond the colour count are not shown.
        val legendItems = colorLegendList().mapIndexed { i, colorRes ->

            val color = ResourcesCompat.getColor(chart.resources, colorRes, null)
            val icon = ShapeComponent(Shapes.pillShape, color)
            val typeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
            val label = TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 14f
                this.typeface = typeFace
            }.build()

            LegendItem(
                icon = icon,
                label = label,
                labelText = data.legend!![i]
            )
        }

        // Icon size, icon padding, spacing and the padding on all four sides are all given in dp.
        val legend = HorizontalLegend(
            items = legendItems,
            iconSizeDp = 8f,
            iconPaddingDp = 10f,
            spacingDp = 8f,
            padding = dimensionsOf(8f)
        )

        chart.legend = legend

        chart.runInitialAnimation = true

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = null
        // Both edges fade over 24. The bottom formatter below truncates x to an Int and takes it
        // modulo the label count: with 7 labels, x = 9.0 shows data.xAxis[2]. An empty xAxis list
        // throws ArithmeticException on the modulo, and a null one throws NullPointerException.
        chart.fadingEdges = FadingEdges(24f, 24f)

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).valueFormatter =
            AxisValueFormatter { value, _ -> data.xAxis!![value.toInt() % (data.xAxis!!.size)].toString() }

        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).valueFormatter =
            DecimalFormatAxisValueFormatter(PATTERN, RoundingMode.HALF_EVEN)

        // Axis labels use the same font and colour as the legend, but at 12 sp instead of 14. The
        // font is loaded separately for each axis.
        val bottomAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).label = TextComponent.Builder().apply {
            this.color = Color.BLACK
            this.textSizeSp = 12f
            this.typeface = bottomAxisTypeFace
        }.build()

        val startAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).label = TextComponent.Builder().apply {
            this.color = Color.BLACK
            this.textSizeSp = 12f
            this.typeface = startAxisTypeFace
        }.build()
    }

    /**
     * Matches buildVendGraphData, except that it pushes chart values once right after the producer
     * is set.
     */
    fun buildMonthlyVendGraphData(
        context: Context,
        chart: ComposedChartView,
        data: GraphData
    ) {

        val firstColumnProducer = ChartEntryModelProducer(data.firstColumnEntries!!)

        val secondColumnProducer = ChartEntryModelProducer(data.secondColumnEntries!!)
        val composedModelProducer =
            compose(firstColumnProducer, secondColumnProducer)

        chart.entryProducer = composedModelProducer

        // When chart.chart is null, the whole call is skipped and the argument data.xAxis!! is
        // never evaluated. Otherwise a fresh ChartValuesManager receives the composed model and
        // the label count as a float, so 12 labels give 12f.
        chart.chart?.updateChartValues(
            ChartValuesManager(), composedModelProducer.requireModel(), data.xAxis!!.size.toFloat()
        )

        val legendItems = colorLegendList().mapIndexed { i, colorRes ->

            val color = ResourcesCompat.getColor(chart.resources, colorRes, null)
            val icon = ShapeComponent(Shapes.pillShape, color)
            val typeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
            val label = TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 14f
                this.typeface = typeFace
            }.build()

            LegendItem(
                icon = icon,
                label = label,
                labelText = data.legend!![i]
            )
        }

        val legend = HorizontalLegend(
            items = legendItems,
            iconSizeDp = 8f,
            iconPaddingDp = 10f,
            spacingDp = 8f,
            padding = dimensionsOf(8f)
        )

        chart.legend = legend

        chart.runInitialAnimation = true

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = null
        chart.fadingEdges = FadingEdges(24f, 24f)

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).valueFormatter =
            AxisValueFormatter { value, _ -> data.xAxis!![value.toInt() % (data.xAxis!!.size)].toString() }

        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).valueFormatter =
            DecimalFormatAxisValueFormatter(PATTERN, RoundingMode.HALF_EVEN)

        val bottomAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).label =
            TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 12f
                this.typeface = bottomAxisTypeFace
            }.build()

        val startAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).label =
            TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 12f
                this.typeface = startAxisTypeFace
            }.build()
    }

    /**
     * Draws three required column layers plus an optional fourth. Unlike the two vend builders,
     * its x labels do not wrap around.
     */
    fun buildChannelGraphData(
        context: Context,
        chart: ComposedChartView,
        data: GraphData
    ) {

        val firstColumnProducer = ChartEntryModelProducer(data.firstColumnEntries!!)

        val secondColumnProducer = ChartEntryModelProducer(data.secondColumnEntries!!)

        val thirdColumProducer = ChartEntryModelProducer(data.thirdColumnEntries!!)

        // An empty fourth list counts as absent, just like null. The !! on the next branch can
        // only see a non-empty list.
        val composedModelProducer = if (data.fourthColumnEntries.isNullOrEmpty()) {
            compose(firstColumnProducer, secondColumnProducer, thirdColumProducer)
        } else {
            val fourthProducer = ChartEntryModelProducer(data.fourthColumnEntries!!)
            compose(firstColumnProducer, secondColumnProducer, thirdColumProducer, fourthProducer)
        }


        chart.entryProducer = composedModelProducer

        // The four-colour legend is used only when there is a fourth column and at least four labels
        val mLegend = if (data.fourthColumnEntries.isNullOrEmpty() || (data.legend?.size ?: 0) < 4) {
            // Three-item legend. It is also chosen when a fourth column exists but fewer than four
            // labels were given, in which case the chart draws four layers while the legend names
            // three.
            val legendItems = colorLegendListChannel().mapIndexed { i, colorRes ->

                val color = ResourcesCompat.getColor(chart.resources, colorRes, null)
                val icon = ShapeComponent(Shapes.pillShape, color)
                val typeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
                val label = TextComponent.Builder().apply {
                    this.color = Color.BLACK
                    this.textSizeSp = 14f
                    this.typeface = typeFace
                }.build()

                LegendItem(
                    icon = icon,
                    label = label,
                    labelText = data.legend!![i]
                )
            }

            HorizontalLegend(
                items = legendItems,
                iconSizeDp = 8f,
                iconPaddingDp = 10f,
                spacingDp = 8f,
                padding = dimensionsOf(8f)
            )
        } else {
            // Reached only when the fourth column is non-empty and data.legend has four or more
            // labels, so the index reads below stay in range.
            val legendItems = colorLegendListChannelLaundry().mapIndexed { i, colorRes ->

                val color = ResourcesCompat.getColor(chart.resources, colorRes, null)
                val icon = ShapeComponent(Shapes.pillShape, color)
                val typeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
                val label = TextComponent.Builder().apply {
                    this.color = Color.BLACK
                    this.textSizeSp = 14f
                    this.typeface = typeFace
                }.build()

                LegendItem(
                    icon = icon,
                    label = label,
                    labelText = data.legend!![i]
                )
            }

            HorizontalLegend(
                items = legendItems,
                iconSizeDp = 8f,
                iconPaddingDp = 10f,
                spacingDp = 8f,
                padding = dimensionsOf(8f)
            )
        }


        chart.legend = mLegend

        chart.runInitialAnimation = true

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).guideline = null
        // The bottom formatter below indexes data.xAxis directly, with no wrapping. Every drawn x
        // value, truncated to an Int, must lie between 0 and size − 1: with 5 labels, x = 5.0
        // throws IndexOutOfBoundsException.
        chart.fadingEdges = FadingEdges(24f, 24f)

        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).valueFormatter =
            AxisValueFormatter { value, _ -> data.xAxis!![value.toInt()].toString() }

        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).valueFormatter =
            DecimalFormatAxisValueFormatter(PATTERN, RoundingMode.HALF_EVEN)

        // Axis labels are styled the same way as in the other two builders: black, 12 sp, with one
        // font load per axis.
        val bottomAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.bottomAxis as Axis<AxisPosition.Horizontal.Bottom>).label =
            TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 12f
                this.typeface = bottomAxisTypeFace
            }.build()

        val startAxisTypeFace = ResourcesCompat.getFont(context, R.font.gilroy_regular)
        (chart.startAxis as Axis<AxisPosition.Vertical.Start>).label =
            TextComponent.Builder().apply {
                this.color = Color.BLACK
                this.textSizeSp = 12f
                this.typeface = startAxisTypeFace
            }.build()
    }
}
