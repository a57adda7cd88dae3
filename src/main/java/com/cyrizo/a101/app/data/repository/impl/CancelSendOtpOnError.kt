/*
 * Cancels the coroutine context it is called from, stopping that coroutine.
 */
package com.cyrizo.a101.app.data.repository.impl

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext

private suspend fun cancelSendOtpOnError() {
    currentCoroutineContext().cancel()
}
