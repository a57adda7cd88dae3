/*
 * Maps a delete-account Success state to a Success effect, passing its title and message through
 * unchanged.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.DeleteAccountUseCase

class DeleteSuccessEffect(
    private val success: DeleteAccountUseCase.DeleteAccountState.Success
) : () -> MyPersonalInfoEffect {
    override fun invoke() = MyPersonalInfoEffect.Success(
        title = success.title,
        message = success.message
    )
}
