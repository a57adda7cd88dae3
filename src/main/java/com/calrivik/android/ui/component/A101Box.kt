/*
 * Renders a rounded, light-grey box with a title, an optional value line, a start icon and an end
 * icon. When the value is empty the title shows a fixed address hint string, otherwise the title
 * given through setInputTitle, which inputTitle keeps for this switch. The title shrinks from 11dp
 * to 9dp whenever the value line is visible. The private text field, exposed through getText,
 * records the title text after setInputValue rather than the value itself. Click listeners are
 * copied onto the inner views so a tap anywhere in the box reaches one handler.
 */
package com.calrivik.android.ui.component

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.databinding.ComponentA101BoxBinding

@StabilityInferred(parameters = 0)
class A101Box @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentA101BoxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Updated only by setInputValue and the getText setter; setInputValueBySpan leaves it alone.
     */
    private var text: String? = null

    /**
     * Kept so setInputValue can put the real title back after showing the empty-value hint.
     */
    private var inputTitle: String? = null

    init {

        context.obtainStyledAttributes(attrs, R.styleable.A101Box).run {
            try {
                setInputTitle(getString(0))
                // The end icon is shown unless the attribute at index 1 is set to false.
                setEndIconVisibility(getBoolean(1, true))
                setStartIcon(getResourceId(2, 0))
                binding.root.background =
                    context.resDrawable(R.drawable.bg_light_gray_bordered_r24)

            } finally {
                recycle()
            }
        }
    }

    var getText: String?
        get() = text
        set(value) {
            text = value
        }

    fun setStartIcon(resourceId: Int) {
        if (resourceId != 0) {
            binding.ivStart.setImageResource(resourceId)
            binding.ivStart.visibility = VISIBLE
        }
    }

    fun setInputValue(value: String?) {
        binding.tvValue.text = value
        binding.tvValue.visibleIf(!value.isNullOrEmpty())
        if (value.isNullOrEmpty()) {
            binding.tvTitle.text = context.getString(R.string.home_address_hint)
        } else {
            binding.tvTitle.text = inputTitle
        }
        // Sized after visibleIf so it reads the updated visibility: a non-empty value gives 9dp,
        // an empty one 11dp.
        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, (if (binding.tvValue.visibility == VISIBLE) 9 else 11).dpToPx().toFloat()
        )
        // For an empty value this stores the hint string; for a value such as "Home" it stores
        // inputTitle, not "Home".
        text = binding.tvTitle.text.toString()
    }

    fun setInputValueBySpan(value: SpannableStringBuilder?) {
        binding.tvValue.text = value
        // LinkMovementMethod lets clickable spans in the value react to taps, and the transparent
        // highlight stops the pressed span from being tinted.
        binding.tvValue.movementMethod = LinkMovementMethod.getInstance()
        binding.tvValue.highlightColor = Color.TRANSPARENT
        binding.tvValue.visibleIf(!value.isNullOrEmpty())
        binding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, (if (binding.tvValue.visibility == VISIBLE) 9 else 11).dpToPx().toFloat()
        )
    }

    /**
     * Writes the title immediately; a later setInputValue with an empty value replaces it with the
     * hint string until a non-empty value arrives.
     */
    fun setInputTitle(title: String?) {
        inputTitle = title
        binding.tvTitle.run {
            text = title
            contentDescription = title
        }
    }

    fun setValueTextVisibility(isEnabled: Boolean) {
        binding.tvValue.visibleIf(isEnabled)
    }

    fun setEndIconVisibility(isEnabled: Boolean) {
        binding.ivEnd.visibleIf(isEnabled)
    }

    /**
     * The inner views receive the same listener, so taps that land on them reach the same handler
     * as taps on the box.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.tvValue.setOnClickListener(l)
        binding.tvTitle.setOnClickListener(l)
        binding.llMiddle.setOnClickListener(l)
    }
}
