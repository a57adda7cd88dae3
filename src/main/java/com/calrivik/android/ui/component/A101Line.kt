/*
 * Builds a value row with an optional icon, chevron, divider and count badge, configured from XML
 * attributes once during init; afterwards only setBadge changes it.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.calrivik.android.R
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.databinding.ComponentA101LineBinding

@StabilityInferred(parameters = 0)
class A101Line @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentA101LineBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.A101Line)

        // Styleable indices: 0 text color, 1 value text, 2 icon, 3 chevron, 4 divider
        try {
            binding.tvValue.text = styledAttrs.getString(1)
            // The description is the same attribute string plus a fixed suffix; without the
            // attribute, both the text and the description stay null.
            binding.tvValue.contentDescription =
                styledAttrs.getString(1)?.let { "$it Metni" }
            // Both flags default to true, so the divider and chevron show unless the XML turns
            // them off.
            val divider = styledAttrs.getBoolean(4, true)
            val chevron = styledAttrs.getBoolean(3, true)

            binding.divider.visibleIf(divider)
            binding.ivChevron.visibleIf(chevron)

            // A missing icon attribute gives 0, which setIcon ignores, leaving the icon view as
            // the layout defines it.
            setIcon(styledAttrs.getResourceId(2, 0))

            binding.tvValue.setTextColor(
                styledAttrs.getColor(0, Color.BLACK),
            )
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            styledAttrs.recycle()
        }
    }

    private fun setIcon(@DrawableRes icon: Int) {
        if (icon == 0) return

        binding.ivIcon.setImageResource(icon)
        binding.ivIcon.visible()
    }

    fun setBadge(count: Int) {
        // Only zero hides the badge; negative counts still show, for example -2 displays as "-2".
        binding.tvBadge.visibleIf(count != 0)
        binding.tvBadge.text = count.toString()
    }
}
