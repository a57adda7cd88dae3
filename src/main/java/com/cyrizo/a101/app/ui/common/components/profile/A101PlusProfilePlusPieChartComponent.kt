/*
 * Draws a user's savings breakdown as a donut chart with a two-line center text, and changes that
 * text when a slice is tapped. The data-binding adapter passes non-null stats to setPieChart,
 * which stores them, builds one slice and one color per transaction, widens thin slices and
 * configures the chart. The selection callbacks then read the stored stats: onValueSelected finds
 * the transaction whose amount text equals the tapped slice's label, and onNothingSelected
 * restores the total-savings text. buildCenterText styles the two lines for all three.
 */
package com.cyrizo.a101.app.ui.common.components.profile

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.UsageStatistics
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.databinding.ComponentA101PlusProfilePlusPiechartBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Acts as its own chart selection listener, so the callbacks below only have effect after
 * setPieChart has run.
 */
class A101PlusProfilePlusPieChartComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), OnChartValueSelectedListener {

    private val binding: ComponentA101PlusProfilePlusPiechartBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_profile_plus_piechart,
            this,
            true
        )

    /**
     * Stays null until setPieChart runs; both selection callbacks read it.
     */
    private var usageStatistics: UsageStatistics? = null

    companion object {

        @JvmStatic
        @BindingAdapter("setPieChart")
        fun setPieChartTitle(view: A101PlusProfilePlusPieChartComponent?, stats: UsageStatistics?) {
            // A null stats or view leaves any chart drawn earlier untouched.
            if(stats != null && view != null) {
                view.setPieChart(stats)
            }
        }

        // Styles the text before the first line break and the text after it differently.
        fun buildCenterText(str: String, isBold: Boolean): SpannableStringBuilder {
            // The string must contain a line break, because every span uses indexOf("\n") as a
            // boundary and -1 would make setSpan throw; every caller inserts one. With isBold
            // false, the first line gets size 48 bold and the rest, from the break on, size 32
            // normal, and both share one dark color.
            val spannableString = SpannableStringBuilder(str)
            spannableString.setSpan(
                AbsoluteSizeSpan(if(isBold) 32 else 48, true),
                0,
                str.indexOf("\n"),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#091829")),
                0,
                str.indexOf("\n"),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(if(isBold) Typeface.NORMAL else Typeface.BOLD),
                0,
                str.indexOf("\n"),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(if(isBold) 48 else 32, true),
                str.indexOf("\n"),
                str.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#091829")),
                str.indexOf("\n"),
                str.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(if(isBold) Typeface.BOLD else Typeface.NORMAL),
                str.indexOf("\n"),
                str.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return spannableString
        }
    }

    private fun setPieChart(stats: UsageStatistics?) {
        binding.apply {
            pieChart.setOnChartValueSelectedListener(this@A101PlusProfilePlusPieChartComponent)
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            // Kept so the selection callbacks can map a tapped slice back to its transaction.
            usageStatistics = stats
            stats?.transactions?.forEach {
                // Every transaction needs a non-null ratio: a null one throws here and aborts the
                // whole chart setup. The amount text becomes the slice label that onValueSelected
                // later matches against.
                var percent: Float = it.ratioToTotalSavings!!

                entries.add(PieEntry(percent, it.transactionAmountText.toString()))
                // Colors are added in step with entries, so index i colors slice i; a missing
                // color gives an invisible slice.
                colors.add(it.transactionColor?.let { color -> Color.parseColor(color) } ?: Color.TRANSPARENT)
            }
            val pieDataSet = PieDataSet(entries, "")
            pieDataSet.apply {
                setColors(colors)
                setDrawValues(false)
                sliceSpace = 10f
                selectionShift = 5f
                setAutomaticallyDisableSliceSpacing(false)
            }

            // The total comes from the original values, before any slice is widened below.
            var total = 0f
            entries.forEach {
                total += it.value
            }

            // Enlarge slices narrower than 30 degrees so they stay visible.
            pieDataSet.values.forEach {
                // Example: with a total of 100, a value of 5 spans 18 degrees, so y becomes
                // 30*100/360 ≈ 8.33. Values are changed in place in the data set. When every value
                // is 0 the ratio is NaN, the test fails and nothing changes.
                if (it.y / total * 360f < 30) {
                    it.y = (30f * total / 360f)
                }
            }
            val pieData = PieData(pieDataSet)
            val centerText =
                buildCenterText(stats?.totalSavingsAmountText.toString() + "\nTasarruf", false)

            pieChart.apply {
                data = pieData
                setCenterTextTypeface(Typeface.DEFAULT_BOLD)
                setCenterTextSize(24f)
                setCenterText(centerText)
                setMinAngleForSlices(20f)
                setCenterTextRadiusPercent(0f)
                setDrawHoleEnabled(true)
                setHoleRadius(74f)
                legend.isEnabled = false
                setTransparentCircleRadius(55f)
                description.isEnabled = false
                isRotationEnabled = false
                setDrawEntryLabels(false)

                // Redraws the chart so the new data and settings show.
                invalidate()
            }

        }

    }

    override fun onNothingSelected() {
        // Restores the same text and size 24 that setPieChart sets, from the stored stats.
        val centerText =
            buildCenterText(usageStatistics?.totalSavingsAmountText.toString() + "\nTasarruf", false)
        binding.apply {
            pieChart.setCenterText(centerText)
            pieChart.setCenterTextSize(24f)
            pieChart.invalidate()
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry must be a PieEntry; a null entry fails this cast and throws.
        val pieEntry = e as PieEntry
        usageStatistics?.transactions?.forEach {
            // The match is by amount text, so if two transactions share it, each match rewrites
            // the center text and the last one in the list wins.
            if (it.transactionAmountText == pieEntry.label) {
                val centerText =
                    buildCenterText(it.transactionAmountText.toString() + "\n" + it.transactionText.toString(), false)
                binding.apply {
                    pieChart.setCenterText(centerText)
                    // This size is smaller than the 24 used for the total, since transaction text
                    // is longer.
                    pieChart.setCenterTextSize(20f)
                    pieChart.invalidate()
                }
            }
        }
    }
}
