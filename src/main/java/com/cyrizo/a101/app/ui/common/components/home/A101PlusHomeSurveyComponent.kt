/*
 * Displays survey progress by passing the rate to its layout both as a number and as a bold HTML
 * string. The setSurveyRate binding adapter lets a layout attribute drive it.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ComponentA101PlusHomeSurveyProgressBinding

class A101PlusHomeSurveyComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(
    context, attrs
) {
    private val binding: ComponentA101PlusHomeSurveyProgressBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.component_a101_plus_home_survey_progress, this, true
        )
    }

    fun setSurveyRate(rate: Int) {
        binding.rate = rate
        // For a rate of 40 this gives "<b>%40</b>", with the percent sign placed before the
        // number.
        binding.rateString = "<b>%$rate</b>"
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["setSurveyRate"], requireAll = false)
        fun setSurveyRate(view: A101PlusHomeSurveyComponent?, surveyRate: Int) {
            // A null view is ignored.
            view?.setSurveyRate(surveyRate)
        }
    }
}
