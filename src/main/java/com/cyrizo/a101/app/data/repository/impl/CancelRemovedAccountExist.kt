/*
 * Cancels whichever coroutine calls it by cancelling its own context.
 */
package com.cyrizo.a101.app.data.repository.impl

import kotlinx.coroutines.cancel
import kotlin.coroutines.coroutineContext

internal suspend fun cancelRemovedAccountExist() { coroutineContext.cancel() }
