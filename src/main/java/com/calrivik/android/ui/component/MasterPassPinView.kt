/*
 * Wraps a single MasterPassEditText PIN field, and this layout's own background carries the state.
 * It shows the empty-pin drawable at start and whenever the field gains focus, and the error
 * drawable after setPinError. Input is capped at six characters, and every text-length change is
 * forwarded to textCallback. Clearing and keyboard show or hide are exposed for the host.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.databinding.ComponentMasterpassPinViewBinding
import unnamed.hideKeyboard
import unnamed.showKeyboard

class MasterPassPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ComponentMasterpassPinViewBinding

    var textCallback: ((Int) -> Unit)? = null

    init {
        binding = ComponentMasterpassPinViewBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            // Regaining focus resets an error background to the empty-pin drawable; losing focus
            // leaves whatever background is set.
            val listener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@MasterPassPinView.background = context.resDrawable(R.drawable.bg_empty_pin)
                }
            }

            etPin.transformationMethod = null

            // Set default padding values
            val defaultPadding = 4.dpToPx()
            // 4 dp is converted to pixels and applied equally to all four sides.
            setPadding(
                defaultPadding,
                defaultPadding,
                defaultPadding,
                defaultPadding
            )

            val maxLengthFilter = InputFilter.LengthFilter(6)
            // The limit is appended to the field's existing filters rather than replacing them; a
            // seventh typed character is rejected.
            etPin.filters = etPin.filters.plus(maxLengthFilter)

            this@MasterPassPinView.background = context.resDrawable(R.drawable.bg_empty_pin)

            // The host receives only the current length, for example 6 once the PIN is full.
            binding.etPin.setTextChangeListener { length ->
                textCallback?.invoke(length)
            }

            binding.etPin.onFocusChangeListener = listener
        }
    }

    fun clear() {
        binding.etPin.clear()
    }

    val editText: MasterPassEditText
        get() = binding.etPin

    fun hideKeyboard() {
        context.hideKeyboard(binding.etPin)
    }

    fun openKeyboard() {
        context.showKeyboard(binding.etPin)
    }

    /**
     * The error background lasts until the field next gains focus.
     */
    fun setPinError() {
        background = context.resDrawable(R.drawable.bg_error_pin)
    }
}
