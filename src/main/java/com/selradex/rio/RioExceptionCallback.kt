/*
 * Forwards a caught exception to the error callback, if one is given.
 */
package com.selradex.rio

suspend fun deliverException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.let { it(e) }
}
