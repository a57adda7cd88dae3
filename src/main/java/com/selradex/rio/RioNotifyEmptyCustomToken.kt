/*
 * Reports failure with an IllegalArgumentException about a null or empty customToken.
 */
package com.selradex.rio

internal suspend fun notifyEmptyCustomToken(callback: ((Boolean, Throwable?) -> Unit)?) {
    callback?.invoke(false, IllegalArgumentException("customToken must not be null or empty"))
}
