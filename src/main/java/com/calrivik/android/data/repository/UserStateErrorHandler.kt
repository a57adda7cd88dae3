/*
 * Logs a user-state subscription error and resets Session.userPublicState to null, even for a null
 * throwable.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.util.Session
import timber.log.Timber

internal class UserStateErrorHandler:(Throwable?)->Unit{
    override fun invoke(it: Throwable?) {
        Timber.d("Kaan subscribeUserState error ${it?.message}")
        Session.userPublicState = null
    }
}
