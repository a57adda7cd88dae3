/*
 * Contract for logging the user out and checking the stored login state.
 */
package com.cyrizo.a101.app.integration

interface SessionManager {
    fun clearSession()
    fun isUserLoggedIn(): Boolean
}
