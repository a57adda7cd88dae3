/*
 * Turns a failed 3D transaction validation state into the effect that navigates back, showing the
 * failure's title and message.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase

internal class FailNavigationEffectFactory(
    private val failState: ValidateTransaction3DUseCase.ValidateTransaction3DState.Fail,
) :
    () -> MasterPassBrowserEffect {
    override fun invoke(): MasterPassBrowserEffect {
        // The title and message are copied from the fail state when invoke runs, not when the
        // factory is built.
        return MasterPassBrowserEffect.NavigateBackWithFail(
            FriendlyMessage(
                failState.title, failState.message
            )
        )
    }
}
