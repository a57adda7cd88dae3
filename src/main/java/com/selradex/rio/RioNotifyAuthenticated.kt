/*
 * Reports success to the callback as true with no error.
 */
package com.selradex.rio

internal suspend fun notifyAuthenticated(callback: ((Boolean, Throwable?) -> Unit)?) {
    callback?.invoke(true, null)
}
