/*
 * Maps a delete-account Error state to a ShowError effect carrying the same throwable.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.DeleteAccountUseCase

class DeleteErrorEffect(
    private val error: DeleteAccountUseCase.DeleteAccountState.Error
) : () -> MyPersonalInfoEffect {
    override fun invoke() = MyPersonalInfoEffect.ShowError(throwable = error.throwable)
}
