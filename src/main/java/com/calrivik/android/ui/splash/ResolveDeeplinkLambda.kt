/*
 * Saves a resolved deep link and suspends the caller until saveDeeplink has finished in the given
 * scope.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun resolveDeeplink(viewModelScope: CoroutineScope, it: GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState) {
    viewModelScope.async { saveDeeplink(it) }.await()
}
