/*
 * A ConstraintLayout that shows a single text line, either a formatted countdown or any text the
 * caller sets.
 */
package com.cyrizo.story.ui.components.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cyrizo.story.R
import com.cyrizo.story.databinding.LayoutCountdownViewBinding
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

class CountDownCustomView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutCountdownViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_countdown_view,this, true)

    private val formatter: PeriodFormatter?

    init {
        val builder: PeriodFormatterBuilder = PeriodFormatterBuilder()
        // Hours and minutes are always printed with two digits each, separated by a colon, and
        // seconds are dropped.
        builder.printZeroAlways().minimumPrintedDigits(2).appendHours().appendSeparator(":")
        builder.appendMinutes().appendSeparator(":")
        formatter = builder.toFormatter()
    }

    fun setCountdown(duration: Long) {
        // Period(duration) reads the value as milliseconds, so 5,400,000 prints as "01:30".
        binding.tvCountDown.text = formatter?.print(Period(duration))
    }

    fun setText(text: String) {
        binding.tvCountDown.text = text
    }
}
