/*
 * Builds a ShowError effect from a validation-email result; the state must be the Error subtype,
 * since any other subtype makes the cast throw ClassCastException.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl.SendValidationEmailState

class SendValidationErrorEffect(
    private val state: SendValidationEmailState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect =
        MyPersonalInfoEffect.ShowError((state as SendValidationEmailState.Error).throwable)
}
