/*
 * Builds a reusable row from a switch, a title, a description and a divider, configured through
 * XML attributes. Construction first inflates the layout into this view, then the init block reads
 * title, description and showDivider from the styled attributes. showDivider defaults to true when
 * the attribute is absent. After that, callers work the switch through setCheck, setListener and
 * isCheck, which all act on the same inner switch.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.databinding.ComponentA101SwitchLineBinding

class A101SwitchLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ComponentA101SwitchLineBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.A101SwitchLine)
        try {
            val visible = typedArray.getBoolean(R.styleable.A101SwitchLine_showDivider, true)
            val title = typedArray.getString(R.styleable.A101SwitchLine_title)
            val description = typedArray.getString(R.styleable.A101SwitchLine_description)
            binding.tvTitle.text =title
            binding.tvDesc.text=description
            binding.divider.visibleInvisibleIf(visible)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Changing the state in code also fires any listener set through setListener, but only when
     * the state actually changes.
     */
    fun setCheck(isCheck:Boolean){
        binding.sw.isChecked=isCheck
    }

    fun setListener(listener: CompoundButton.OnCheckedChangeListener?){
        binding.sw.setOnCheckedChangeListener(listener)
    }

    fun isCheck():Boolean{
        return binding.sw.isChecked
    }

}
