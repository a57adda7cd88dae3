/*
 * Holds two click listeners for dialog controls. The first records which of three answer buttons
 * was tapped into Ref holders shared with its creator. It then reshapes the dialog to show or hide
 * the text box, and enables the OK button. The second sets an optional date limit and start date
 * on a date picker, shows it, then restyles its two buttons.
 */
package com.cyrizo.a101.app.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.databinding.DialogA101PlusUserExperienceBinding
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

// type picks the answer button: 0 = left, 1 = center, anything else = right
class UserExperienceDialogClickListener(
    private val context: Context, private val binding: DialogA101PlusUserExperienceBinding,
    private val selectedButton: Ref.ObjectRef<DialogUtils.UserExperienceButton?>,
    private val answerText: Ref.ObjectRef<String?>,
    private val payload: UserLoginCountResponsePayload,
    private val type: Int
): View.OnClickListener {
    /**
     * The keyboard is hidden before the dialog is reshaped, on every tap.
     */
    override fun onClick(v: View?) {
        context.hideKeyboard(binding.tvAdvice)
        when (type) {
            0 -> {
                selectedButton.element = DialogUtils.UserExperienceButton.LEFT
                binding.isSelected = DialogUtils.UserExperienceButton.LEFT
                binding.hasTextBox = true
                binding.tvMessageTitle.text = "Hangi konuda sorun yaşadın?"
                // Stores this answer's payload text in the shared holder for later submission.
                answerText.element = payload.answerOneText.toString()
                // Drops text typed under a previous answer, and the counter is reset to zero of
                // 300 to match.
                binding.tvAdvice.text?.clear()
                binding.tvCharacterCount.text = "0/300"
            }
            1 -> {
                selectedButton.element = DialogUtils.UserExperienceButton.CENTER
                binding.isSelected = DialogUtils.UserExperienceButton.CENTER
                binding.hasTextBox = true
                binding.tvMessageTitle.text = "Sana nasıl daha iyi bir deneyim sunabiliriz?"
                answerText.element = payload.answerTwoText.toString()
                binding.tvAdvice.text?.clear()
                binding.tvCharacterCount.text = "0/300"
            }
            else -> {
                selectedButton.element = DialogUtils.UserExperienceButton.RIGHT
                binding.isSelected = DialogUtils.UserExperienceButton.RIGHT
                // With no text box shown, the counter is left as it was, but the advice field is
                // still cleared so no old text stays behind.
                binding.hasTextBox = false
                answerText.element = payload.answerThreeText.toString()
                binding.tvAdvice.text?.clear()
            }
        }
        // Reached from every branch, so choosing any answer enables the OK button.
        binding.btnOkey.isEnabled(true)
    }
}

/**
 * Runs the caller's callback and hides the keyboard, then prepares the picker with the optional
 * limit and starting date before showing and styling it.
 */
class DatePickerClickListener(
    private val clickListener: () -> Unit,
    private val context: Context,
    private val dialog: DatePickerDialog,
    private val maxDate: Date?,
    private val selectedDate: Date?
): View.OnClickListener {
    override fun onClick(v: View?) {
        clickListener()
        context.hideKeyboard()
        // A null maxDate leaves the picker's existing limit unchanged.
        maxDate?.let { dialog.datePicker.maxDate = it.time }
        selectedDate?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            // Calendar.MONTH is zero-based, as updateDate expects, so no offset is needed; for
            // example, 15 March gives month 2.
            dialog.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Shown before styling, because an AlertDialog creates its buttons only when shown, so
        // getButton would return null earlier.
        dialog.show()
        val turquoise = R.color.turquoise
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, turquoise))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, turquoise))
        val font = ResourcesCompat.getFont(context, R.font.tt_fors_medium)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).typeface = font
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).typeface = font
    }
}
