// Stand-in for the Rio SDK's token keeper (com.selradex.rio.util.TokenManager), which no registry serves.
package com.selradex.rio.util

import com.selradex.rio.Rio

/** Makes sure the current session's access token is valid before a request, renewing it when it runs out. */
object TokenManager {
    @JvmStatic
    fun checkToken() {
        Rio.require().session.ensureFreshToken()
    }
}
