/*
 * Cancels the caller's Job, if any; its next suspension throws CancellationException.
 */
package com.cyrizo.a101.app.data.repository.impl

import kotlinx.coroutines.cancel
import kotlin.coroutines.coroutineContext

internal suspend fun cancelCheckPopupForDeletedAccount() {
    coroutineContext.cancel()
}
