/*
 * Reports failure to the callback, passing the Result's exception, which is null for a successful
 * Result.
 */
package com.selradex.rio

import kotlin.Result

internal suspend fun notifyAuthenticationFailure(
    callback: ((Boolean, Throwable?) -> Unit)?,
    result: Result<*>
) {
    callback?.invoke(false, result.exceptionOrNull())
}
