/*
 * Handles a failed user-state subscription. A RioErrorResponse body is parsed as
 * UserPublicStateOutput only so it can be logged, and other throwables log their message. Every
 * path ends by clearing Session.userPublicState.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import timber.log.Timber

internal class UserStateFailHandler:(Throwable?)->Unit {
    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try{
                // Parsing may throw on a malformed body; the catch only logs, so the reset below
                // still runs.
                val rioResponse = RioResponse(it.headers, it.code, parseResponse(UserPublicStateOutput::class.java, it.rawBody))
                Timber.d("Kaan subscribeUserState fail ${rioResponse.body}")
            }
            catch (e: java.lang.Exception) {
                Timber.d("Kaan subscribeUserState error ${e.message}")
            }
        }
        else{
            Timber.d("Kaan subscribeUserState error ${it?.message}")
        }
        Session.userPublicState = null
    }
}
