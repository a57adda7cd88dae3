/*
 * Survey card view that inflates its data-binding layout directly into itself and lets XML layouts
 * pass a rating through the setSurvey binding attribute.
 */
package com.cyrizo.a101.app.ui.common.components.survey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ComponentA101PlusSurveyBinding

class A101PlusSurveyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout, and
     * the cast relies on the layout's generated binding class.
     */
    private val binding: ComponentA101PlusSurveyBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from( context),
            R.layout.component_a101_plus_survey,
            this,
            true
        ) as ComponentA101PlusSurveyBinding

    companion object{
        @BindingAdapter(value = ["setSurvey"], requireAll = false)
        @JvmStatic
        fun setSurvey(view: A101PlusSurveyComponent?, surveyRate: Int) {
            // A null view is ignored, and the rate is forwarded to the layout's binding variable.
            view?.binding?.setRate(surveyRate)
        }
    }
}
