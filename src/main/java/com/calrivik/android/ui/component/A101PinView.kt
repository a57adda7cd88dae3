package com.calrivik.android.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.databinding.ComponentA101PinViewBinding
import unnamed.showKeyboard

/**
 * Touches on the pin area are handled through the hidden input field, so no separate click
 * handling is wired on this view.
 */
@SuppressLint("ClickableViewAccessibility")
class A101PinView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ComponentA101PinViewBinding =
        ComponentA101PinViewBinding.inflate(LayoutInflater.from(context), this)
    var textCallback: ((String) -> Unit)? = null
    private var pinLength: Int = 6

    init {
        // Clearing the transformation method shows the typed characters as they are, so the cells
        // never mirror a masked text.
        binding.etPin.transformationMethod = null

        context.obtainStyledAttributes(attrs, R.styleable.A101PinView, 0, 0).also { attributes ->
            pinLength = attributes.getInt(R.styleable.A101PinView_pinLength, 6)
            val maxLengthFilter = InputFilter.LengthFilter(pinLength)
            // The length cap is appended to the layout's own filters, so the input can never hold
            // more characters than there are cells.
            binding.etPin.filters += maxLengthFilter
            attributes.recycle()
        }

        binding.etPin.onFocusChangeListener = FocusChangeListener(this, 1)

        // Pin layout olusturuldu
        val paddingHorizontal = dpToPx(32)
        // Each inner gap is 4dp on each neighbour, which makes 8dp per gap. For example, with 6
        // pins at 3x density on a 1080px screen: 1080 - 96 - 120 = 864, so each cell is 144px.
        val paddingSpace = dpToPx(8) * (pinLength - 1)
        val pinAreaWidth: Int = UiUtil.screenWidth - paddingHorizontal
        val pinAvailableWidth = pinAreaWidth - paddingSpace
        // pinLength must be positive, since it is the divisor here. Integer division drops the
        // remainder.
        val pinWidth = pinAvailableWidth / pinLength

        for (index in 0 until pinLength) {
            val pin = TextView(context).also {
                val layoutParams = LayoutParams(pinWidth, pinWidth).also { lp ->
                    when (index) {
                        // The outer cells get no outside margin, so the row width matches
                        // pinAreaWidth.
                        0 -> lp.setMargins(0, 0, dpToPx(4), 0)
                        (pinLength - 1) -> lp.setMargins(dpToPx(4), 0, 0, 0)
                        else -> lp.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                    }
                }

                it.layoutParams = layoutParams
                it.background = context.resDrawable(R.drawable.bg_empty_pin)
                it.gravity = Gravity.CENTER
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(20).toFloat())
                it.setTextColor(context.resColor(R.color.black))
                it.typeface = ResourcesCompat.getFont(context, R.font.tt_fors_regular)
            }

            // The other methods read the cells by child index, so dotArea must hold only these
            // cells, in this order.
            binding.dotArea.addView(pin)
        }

        binding.etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Cells are filled before backgrounds are chosen, because the background depends on
            // each cell's text. The callback runs last and sees the updated cells.
            override fun afterTextChanged(s: Editable?) {
                setValues(s.toString())
                updateDotBackgrounds()
                textCallback?.invoke(s.toString())
            }
        })
    }

    private fun setValues(fullText: String) {
        for (index in 0 until pinLength) {
            val char = fullText.getOrNull(index)
            if (char != null) {
                (binding.dotArea[index] as TextView).text = char.toString()
            } else {
                (binding.dotArea[index] as TextView).text = null
            }
        }
    }

    fun updateDotBackgrounds() {
        for (index in 0 until pinLength) {
            val pin = binding.dotArea[index] as TextView
            if ((binding.dotArea[index] as TextView).text.isNotEmpty()) {
                pin.background = context.resDrawable(R.drawable.bg_filled_pin)
            } else {
                pin.background = context.resDrawable(R.drawable.bg_empty_pin)
            }
        }
    }

    fun clear() {
        // Going through the field fires the watcher, so the cells, backgrounds and callback all
        // refresh.
        binding.etPin.setText(null)
    }

    fun setText(text: String) {
        binding.etPin.setText(text)
    }

    fun getText(): String {
        return "${binding.etPin.text}"
    }

    fun openKeyboard() {
        context.showKeyboard(binding.etPin)
    }

    // The error look lasts until the next text change, when the watcher restores the empty or
    // filled backgrounds.
    fun setPinError() {
        for (index in 0 until pinLength) {
            val pin = (binding.dotArea[index] as TextView)
            pin.background = context.resDrawable(R.drawable.bg_error_pin)
        }
    }
}
