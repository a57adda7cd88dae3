/*
 * A custom compound button that inflates its own layout and reads its label, icon, text size and
 * style from XML attributes. The constructor passes those attributes through the same public
 * setters a caller would use, so XML and code give the same result. setType changes the
 * background, label color and enabled/clickable state together, so a later call replaces the style
 * that came from XML.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.changeDrawableColor
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.databinding.ComponentA101ButtonBinding

class A101Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is initialized before the init block runs, so the setters called from init can already
     * reach the inflated views.
     */
    private val binding = ComponentA101ButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.A101Button)
        styledAttrs.apply {
            // The try/finally recycles the TypedArray even if reading an attribute or a setter
            // throws.
            try {
                setButtonText(getString(R.styleable.A101Button_a101ButtonText))
                setIcon(getResourceId(R.styleable.A101Button_a101ButtonSrc, 0))
                // The attribute is read as pixels and applied with a pixel unit. When it is
                // absent, the fallback is 14 passed through dpToPx.
                binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(R.styleable.A101Button_a101ButtonTextSize, 14.dpToPx()).toFloat())
                // Attribute value 0 maps to PRIMARY, which is also the default when the attribute
                // is unset. Value 1 maps to SECONDARY, 2 maps to DARK_GRAY_BORDERED, and any other
                // number maps to LIGHT_GRAY_BORDERED.
                if (getInt(R.styleable.A101Button_a101ButtonType, 0) == 0) {
                    setType(ButtonType.PRIMARY)
                } else if (getInt(R.styleable.A101Button_a101ButtonType, 0) == 1) {
                    setType(ButtonType.SECONDARY)
                } else if (getInt(R.styleable.A101Button_a101ButtonType, 0) == 2) {
                    setType(ButtonType.DARK_GRAY_BORDERED)
                } else {
                    setType(ButtonType.LIGHT_GRAY_BORDERED)
                }
            } finally {
                this.recycle()
            }
        }
    }

    fun setButtonText(buttonName: String?) {
        binding.tvName.text = buttonName
    }

    fun setIcon(iconId: Int) {
        // A resource id of 0 means no icon, and the call then leaves the icon view as it is rather
        // than hiding it.
        if (iconId != 0) {
            binding.ivIcon.setImageResource(iconId)
            binding.ivIcon.visibility = View.VISIBLE
        }
    }

    fun setType(type: ButtonType) {
        when (type) {
            ButtonType.PRIMARY -> {
                binding.root.isEnabled = true
                binding.root.isClickable = true
                binding.root.background = context.resDrawable(R.drawable.bg_solid_button)
                binding.tvName.setTextColor(context.resColor(android.R.color.white))
            }

            // SECONDARY is the only type that disables the root view. It reuses the solid
            // background, recolored dark gray.
            ButtonType.SECONDARY -> {
                binding.root.isEnabled = false
                binding.root.isClickable = false
                binding.root.background = context.resDrawable(R.drawable.bg_solid_button)?.changeDrawableColor(context.resColor(R.color.dark_gray))
                binding.tvName.setTextColor(context.resColor(android.R.color.white))
            }

            ButtonType.DARK_GRAY_BORDERED -> {
                binding.root.isEnabled = true
                binding.root.isClickable = true
                binding.root.background = context.resDrawable(R.drawable.bg_dark_gray_bordered_r24)
                binding.tvName.setTextColor(context.resColor(R.color.dark_gray))
            }

            ButtonType.LIGHT_GRAY_BORDERED -> {
                binding.root.isEnabled = true
                binding.root.isClickable = true
                binding.root.background = context.resDrawable(R.drawable.bg_light_gray_bordered_r24)
                binding.tvName.setTextColor(context.resColor(R.color.black))
            }
        }
    }

    fun updateMaxLines(maxLines: Int) {
        binding.tvName.maxLines = maxLines
    }

    /**
     * The XML text size is applied in pixels, but this value is interpreted in dp.
     */
    fun updateTextSize(fontSizeDp: Int) {
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeDp.toFloat())
    }

}
