/*
 * Shows a survey rate in an inflated layout: a binding adapter forwards the rate to setSurveyRate,
 * which sets both the raw number and a formatted string on the binding.
 */
package com.cyrizo.a101.app.ui.common.components.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ComponentA101PlusProfileSurveyBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class A101PlusProfileSurveyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ComponentA101PlusProfileSurveyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_profile_survey,
            this,
            true
        )


    fun setSurveyRate(surveyRate: Int) {
        binding.apply {

            this.rate = surveyRate
            // For 75 the string is "<b>%75</b>", with the percent sign before the number inside a
            // bold tag.
            this.rateString = "<b>%" + surveyRate.toString() + "</b>"
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["setProfileSurveyRate"], requireAll = false)
        fun setProfileSurveyRate(view: A101PlusProfileSurveyComponent?, surveyRate: Int) {
            // A null view is skipped silently.
            view?.setSurveyRate(surveyRate)
        }
    }
}
