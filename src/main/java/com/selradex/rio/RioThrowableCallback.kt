/*
 * Forwards any throwable to the optional error callback; without one, it is dropped.
 */
package com.selradex.rio

suspend fun deliverThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.let { it(exception) }
}
