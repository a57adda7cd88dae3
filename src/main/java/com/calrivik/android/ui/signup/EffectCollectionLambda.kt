/*
 * Collects the view model's effects with a collector bound to this scope.
 */
package com.calrivik.android.ui.signup

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEffects(fragment: SignUpFragment) {
    fragment.viewModel.effect.collect(SignUpEffectCollector(fragment, this))

}
