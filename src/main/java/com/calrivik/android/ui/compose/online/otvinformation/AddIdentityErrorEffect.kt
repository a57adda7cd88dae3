/*
 * Wraps an AddIdentityInfoUseCase error state as a function object that, when invoked, produces a
 * ShowError screen effect carrying its throwable.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase

class AddIdentityErrorEffect(private val errorState: AddIdentityInfoUseCase.AddIdentityInfoState.Error) :
    () -> OtvInformationScreenEffect {
    override fun invoke(): OtvInformationScreenEffect {
        return OtvInformationScreenEffect.ShowError(errorState.throwable, true)
    }

}
