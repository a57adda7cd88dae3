/*
 * Fills a four-cell savings grid from a list of label/value pairs supplied through data binding,
 * and assigns each pair to one corner variable of the inflated layout.
 */
package com.cyrizo.a101.app.ui.common.components.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ComponentA101PlusSavingsBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class A101PlusProfilePlusSavingsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ComponentA101PlusSavingsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_savings,
            this,
            true
        )


    companion object {
        @JvmStatic
        @BindingAdapter("setDataList")
        fun setDataList(view: A101PlusProfilePlusSavingsComponent, dataList: ArrayList<Pair<String,String>>?) {
            if (dataList != null) {
                    view.binding.topLeft = dataList[0]
                    view.binding.topRight = dataList[1]
                    view.binding.bottomLeft = dataList[2]
                    view.binding.bottomRight = dataList[3]
            }
        }
    }
}
