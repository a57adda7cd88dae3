/*
 * Switches the dialog to its thank-you state once a response arrives. It swaps in a check icon,
 * takes the button label from the response and sets a fixed title. It also hides the container,
 * message title, text container and ask-later views.
 */
package com.cyrizo.a101.app.utils

import android.content.Context
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.databinding.DialogA101PlusUserExperienceBinding

class UserExperienceResponseBinder(
    private val binding: DialogA101PlusUserExperienceBinding, private val context: Context
): (UserExperienceResponsePayload) -> Unit {
    override fun invoke(payload: UserExperienceResponsePayload) {
        binding.ivIcon.setImageDrawable(
            context.resDrawable(
                R.drawable.arti_ic_check
            )
        )
        // If this text differs from the login payload's button text, the next tap on the button
        // takes the submit listener's dismiss branch.
        binding.btnOkey.setButtonText(payload.buttonText)
        binding.tvTitle.text = "Görüş ve önerilerin için teşekkür ederiz!"
        binding.llContainer.gone()
        binding.tvMessageTitle.gone()
        binding.rlTextContainer.gone()
        binding.tvAskLater.gone()
    }
}
