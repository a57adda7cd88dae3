/*
 * Handles a failed user-state subscription by logging the error message and setting
 * Session.userPublicState to null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.util.Session
import timber.log.Timber

class UserStateSubscribeError : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Timber.d("Jamie subscribeUserState error ${e?.message}")
        Session.userPublicState = null
    }
}
