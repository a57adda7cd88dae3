/*
 * Draws a padded bubble background around a single text line with an optional start icon, both
 * configured from the A101Bubble styleable. The constructor sets the background and padding first,
 * then reads the title text, icon and font by index; only setTitleText can change the content
 * afterwards.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentA101BubbleBinding

@StabilityInferred(parameters = 0)
class A101Bubble @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ComponentA101BubbleBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = context.resDrawable(R.drawable.bg_bubble)
        // 10dp is converted to pixels once and applied to all four sides, e.g. 30px each at a
        // density of 3.
        val padding = 10.dpToPx()
        setPadding(padding, padding, padding, padding)
        context.obtainStyledAttributes(attrs, R.styleable.A101Bubble).run {
            try {
                setTitleText(getString(0))
                setStartIcon(getResourceId(2, 0))
                // Index 1 holds a font resource; a 0 id means none was set, so the layout's
                // typeface stays in place.
                getResourceId(1, 0)
                    .takeIf { it != 0 }?.let { font ->
                        val typeface = ResourcesCompat.getFont(context, font)
                        binding.tvValue.typeface = typeface
                    }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Private, so the icon can only come from the XML attribute at index 2; a 0 id leaves the icon
     * view unchanged.
     */
    private fun setStartIcon(resourceId: Int) {
        if (resourceId != 0) {
            binding.ivStart.setImageResource(resourceId)
            binding.ivStart.visible()
        }
    }

    fun setTitleText(text: String?) {
        binding.tvValue.text = text
    }
}
