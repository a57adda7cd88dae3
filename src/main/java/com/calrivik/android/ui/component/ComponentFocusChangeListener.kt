/*
 * Routes focus changes from several custom input components to per-component handling, with the
 * branch fixed by the integer kind given at construction. Each branch casts target, and payload to
 * a Context or a binding, so kind must agree with the real types or the cast throws
 * ClassCastException. Kinds 0 and 4 keep the cursor, selection, border drawable, hint and error
 * views in step with focus, then report through the component's callbacks. Kinds 2 and 3 hand off
 * to companion handlers, kind 1 only toggles the cursor, and any other kind repaints a PIN
 * background.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentPhoneNumberEditTextBinding

internal class ComponentFocusChangeListener(
    private val target: ConstraintLayout,
    private val payload: Any,
    private val kind: Int
) : View.OnFocusChangeListener {
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        // Kind mapping: 0 A101EditText, 1 A101PhoneNumberEditText, 2 ExpiryDateEditText, 3
        // MasterPassCardNumber, 4 MasterPassCvv, anything else MasterPassPinView.
        when (kind) {
            0 -> {
                (target as A101EditText).apply {
                    val context = (payload as Context)
                    binding.etInput.isCursorVisible = hasFocus
                    // The focus callback runs before any view below changes, so it sees the
                    // previous border, hint and error state.
                    focusCallback?.invoke(hasFocus)
                    if (hasFocus) {
                        // On focus the caret goes after the last character; on blur it is set back
                        // to 0.
                        binding.etInput.setSelection(text.length)
                        resetHint()
                        binding.clBorder.background = context.resDrawable(R.drawable.bg_focused_edittext)
                        // The clear icon is shown only when there is text to clear.
                        if (text.isNotEmpty()) binding.ivClose.visible()
                        binding.rlEmailValid.gone()
                        binding.tvError.gone()
                    } else {
                        updateEmailValidViews()
                        binding.ivClose.gone()
                        binding.etInput.setSelection(0)
                        binding.clBorder.background = context.resDrawable(R.drawable.bg_edittext)
                        if (text.isNotEmpty()) {
                            resetHint()
                        } else {
                            // When the field is empty and unfocused, the floating hint fades out
                            // over 100 ms and its text becomes the input's own hint.
                            binding.tvHint.animate().alpha(0f).setDuration(100L)
                            binding.etInput.hint = binding.tvHint.text
                        }
                        // Text is reported only on blur, after the visual state has been updated.
                        textCallback?.invoke(text)
                    }
                }
            }

            1 -> {
                (target as A101PhoneNumberEditText).apply {
                    // For this kind the payload is a binding, not a Context, and only cursor
                    // visibility follows focus.
                    val binding = (payload as ComponentPhoneNumberEditTextBinding)
                    binding.etInput.isCursorVisible = hasFocus
                }
            }

            2 -> ExpiryDateEditText.onFocusChanged(
                target as ExpiryDateEditText,
                payload as Context,
                hasFocus
            )

            3 -> MasterPassCardNumber.onFocusChanged(
                target as MasterPassCardNumber,
                payload as Context,
                hasFocus
            )

            4 -> (target as MasterPassCvv).apply {
                val context = (payload as Context)
                binding.etMpCvv.setCursorVisible(hasFocus)
                focusCallback?.invoke(hasFocus)
                if (hasFocus) {
                    binding.etMpCvv.setSelection(binding.etMpCvv.getLength())
                    restoreHint()
                    binding.clBorder.background = context.resDrawable(R.drawable.bg_focused_edittext)
                    updateIconVisibility()
                    binding.tvError.gone()
                } else {
                    binding.etMpCvv.setSelection(0)
                    binding.clBorder.background = context.resDrawable(R.drawable.bg_edittext)
                    updateIconVisibility()
                    if (binding.etMpCvv.getLength() > 0) {
                        restoreHint()
                    } else {
                        binding.tvHint.animate().alpha(0f).setDuration(100L)
                        binding.etMpCvv.setHint(binding.tvHint.text)
                    }
                    textCallback?.invoke()
                    // On blur, validCallback receives the validity result and the error view is
                    // shown exactly when the value is invalid.
                    validCallback?.invoke(isValid())
                    setErrorVisible(!isValid())
                }
            }

            else -> (target as MasterPassPinView).apply {
                val context = (payload as Context)
                // Reads etPin's current focus rather than the hasFocus argument to pick the filled
                // or empty background.
                if (binding.etPin.isFocused) {
                    background = context.resDrawable(R.drawable.bg_filled_pin)
                } else {
                    background = context.resDrawable(R.drawable.bg_empty_pin)
                }
            }
        }
    }
}
