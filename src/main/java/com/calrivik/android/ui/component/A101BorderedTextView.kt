/*
 * Implements a bordered text field whose value line can stand in for a floating hint, with error
 * text, an optional start icon and a length limit. The constructor reads the A101BorderedTextView
 * styleable by index and feeds each value to the public setters. tvHint and tvValue work as a
 * pair: setInputHint writes the hint into both, and setFloatingHint swaps the font, fades tvHint
 * and can copy the hint into tvValue. The text getter reads tvHint's alpha to decide whether
 * tvValue holds real input, so it depends on those fades. Border colour is switched only through
 * explicit calls.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.databinding.ComponentA101BorderedTextViewBinding

@StabilityInferred(parameters = 0)
class A101BorderedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ComponentA101BorderedTextViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.A101BorderedTextView).run {
            try {
                // Index 1 is the text, 2 the hint, 5 the error and 6 the start icon; a missing
                // icon resolves to 0, which setStartIcon ignores.
                setInputText(getString(1))
                setInputHint(getString(2))
                setInputError(getString(5))
                setStartIcon(getResourceId(6, 0))
                // Without index 4 the limit is Int.MAX_VALUE, which in effect sets no length cap.
                setMaxLength(
                    getInt(
                        4, Int.MAX_VALUE
                    )
                )
                // Index 0 is a pixel size; when absent, 14dp is converted to pixels, e.g. 42px at
                // a density of 3.
                binding.tvValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPixelSize(
                        0, 14.dpToPx()
                    ).toFloat()
                )
                binding.tvValue.maxLines =
                    getInt(3, 1)
            } finally {
                // Recycled in finally, so the TypedArray is released even if one of the setters
                // throws.
                recycle()
            }
        }
    }

    fun setStartIcon(resourceId: Int) {
        // A zero id leaves the icon view as the layout defines it.
        if (resourceId != 0) {
            binding.ivStart.setImageResource(resourceId)
            binding.ivStart.visibility = VISIBLE
        }
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing filter on tvValue with this single length filter.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(maxLength)
        binding.tvValue.filters = filters
    }

    fun setFloatingHint(shouldFloat: Boolean) {
        if (shouldFloat) {
            val typeface = ResourcesCompat.getFont(context, R.font.tt_fors_medium)
            binding.tvValue.typeface = typeface
            // The fade runs over 100 ms, so text reports "" only once tvHint's alpha has actually
            // reached 0.
            binding.tvHint.animate().alpha(0f).setDuration(100)
            binding.tvValue.text = binding.tvHint.text
        } else {
            val typeface = ResourcesCompat.getFont(context, R.font.tt_fors_regular)
            binding.tvValue.typeface = typeface
            binding.tvHint.animate().alpha(1f).setDuration(100)
        }
    }

    fun setInputColor(color: Int) {
        binding.tvValue.setTextColor(context.resColor(color))
    }

    fun setInputDisable() {
        binding.root.isEnabled = false
        binding.tvValue.setTextColor(context.resColor(R.color.dark_gray))
    }

    fun setInputHint(hint: String?) {
        binding.tvHint.text = hint
        binding.tvValue.text = hint
        // The hint is embedded in a fixed prefix so the value line is read differently from the
        // border, which gets the bare hint.
        binding.tvValue.contentDescription = "Seçilen $hint"
        binding.clBorder.contentDescription = hint
        // A null hint leaves tvHint's visibility as it was.
        hint?.let {
            binding.tvHint.visibility = VISIBLE
        }
    }

    fun setInputError(error: String?) {
        binding.tvError.text = error
    }

    fun setInputText(text: String?) {
        binding.tvValue.text = text
        // A null text floats the hint, which fills tvValue with the hint text and makes text read
        // "" once the fade ends.
        setFloatingHint(text == null)
    }

    fun setInputVisible(isVisible: Boolean) {
        binding.tvError.visibility = if (isVisible) VISIBLE else GONE
        // Hiding the error restores the hint but keeps the red border; setBlackBorder must be
        // called to reset it.
        setFloatingHint(isVisible)
        if (isVisible) {
            binding.clBorder.background = context.resDrawable(R.drawable.bg_error_edittext)
        }
    }

    val text: String
        get() = if (binding.tvHint.alpha == 0f) "" else binding.tvValue.text.toString()

    fun setRedBorder() {
        binding.clBorder.background = context.resDrawable(R.drawable.bg_error_edittext)
    }

    fun setBlackBorder() {
        binding.clBorder.background = context.resDrawable(R.drawable.bg_edittext)
    }
}
