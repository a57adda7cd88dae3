/*
 * Adapts a plain no-argument callback into a suspending function of a CoroutineScope, ignoring the
 * scope.
 */
package com.calrivik.android.ui.compose.online.search.components

import kotlinx.coroutines.CoroutineScope

class InvokeCallbackLambda(
    val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback()
    }
}
