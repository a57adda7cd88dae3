/*
 * Maps a delete-account Fail state to a ShowFail effect, copying its title and message unchanged.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.DeleteAccountUseCase

class DeleteFailEffect(
    private val fail: DeleteAccountUseCase.DeleteAccountState.Fail
) : () -> MyPersonalInfoEffect {
    override fun invoke() = MyPersonalInfoEffect.ShowFail(
        title = fail.title,
        message = fail.message
    )
}
