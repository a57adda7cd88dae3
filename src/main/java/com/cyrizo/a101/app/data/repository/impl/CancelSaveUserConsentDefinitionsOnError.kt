/*
 * Cancels the job of the coroutine that calls it, stopping that coroutine's further work.
 */
package com.cyrizo.a101.app.data.repository.impl

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext

private suspend fun cancelSaveUserConsentDefinitionsOnError() {
    currentCoroutineContext().cancel()
}
