/*
 * Maps, when invoked, a validation-email Success state to the screen's Success effect, copying its
 * title and message; because the state is typed as the general result, a non-Success subtype makes
 * the cast throw.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl.SendValidationEmailState

class SendValidationSuccessEffect(
    private val state: SendValidationEmailState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect {
        val successState = state as SendValidationEmailState.Success
        return MyPersonalInfoEffect.Success(
            title = successState.title,
            message = successState.message
        )
    }
}
