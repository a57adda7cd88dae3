/*
 * Maps, when invoked, a validation-email Fail state to a ShowFail effect carrying its title and
 * message; any other state subtype makes the cast throw.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl.SendValidationEmailState

class SendValidationFailEffect(
    private val state: SendValidationEmailState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect {
        val failState = state as SendValidationEmailState.Fail
        return MyPersonalInfoEffect.ShowFail(failState.title, failState.message)
    }
}
