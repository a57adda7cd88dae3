/*
 * Handles the OK button of the user-experience dialog, and the button's text decides the action.
 * While it still equals the login payload's text, a tap submits the chosen answer and the typed
 * advice through listenerOk. It also passes a binder that switches the dialog to its thank-you
 * state. Once the text has changed, a tap dismisses the dialog.
 */
package com.cyrizo.a101.app.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.databinding.DialogA101PlusUserExperienceBinding
import kotlin.jvm.internal.Ref

class UserExperienceSubmitClickListener(
    private val selectedButton: Ref.ObjectRef<DialogUtils.UserExperienceButton?>,
    private val binding: DialogA101PlusUserExperienceBinding,
    private val payload: UserLoginCountResponsePayload,
    private val openAppStoreReview: () -> Unit,
    private val answerTextBoxText: Ref.ObjectRef<String?>,
    private val listenerOk: (String?, String?, (UserExperienceResponsePayload) -> Unit) -> Unit,
    private val answerText: Ref.ObjectRef<String?>,
    private val dialog: Dialog, private val context: Context
): View.OnClickListener {
    override fun onClick(v: View?) {
        // With no answer chosen, the tap does nothing.
        selectedButton.element?.let {
            if (binding.btnOkey.getButtonText() == payload.buttonText) {
                // Only the right answer also opens the store review, and this happens before the
                // answer is submitted.
                if (selectedButton.element == DialogUtils.UserExperienceButton.RIGHT) {
                    openAppStoreReview()
                }
                answerTextBoxText.element = binding.tvAdvice.text.toString()
                listenerOk(
                    answerText.element,
                    answerTextBoxText.element,
                    UserExperienceResponseBinder(binding, context)
                )
            } else {
                dialog.dismiss()
            }
        }
    }
}
