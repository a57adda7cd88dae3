/*
 * Tells the Rio instance's listener, if set, that authentication started.
 */
package com.selradex.rio

import com.selradex.rio.model.RioClientAuthStatus

internal suspend fun Rio.notifyAuthenticating() {
    listener?.invoke(RioClientAuthStatus.AUTHENTICATING, null)
}
