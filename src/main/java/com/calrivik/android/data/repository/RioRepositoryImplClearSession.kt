/*
 * Suspends while calling the repository's clearSession, and adds nothing else.
 */
package com.calrivik.android.data.repository

private suspend fun RioRepositoryImpl.clearSessionOnStart() {
    clearSession()
}
