/*
 * Turns a raw user-state JSON string into UserPublicStateOutput and stores it in
 * Session.userPublicState, setting it to null when the parse yields nothing or throws.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.util.Session
import com.google.gson.Gson
import okhttp3.Headers
import timber.log.Timber

internal class UserStateSuccessHandler:(String?)->Unit{
    override fun invoke(res: String?) {
        Timber.tag("online_checkout").i( "response : $res")
        try {
            // Headers are empty and the code is fixed at 200 because only a body string arrives;
            // Gson returns null for null or empty input, which the branch below handles.
            val rioResponse = RioResponse(Headers.headersOf(), 200, Gson().fromJson(res, UserPublicStateOutput::class.java))
            Timber.d("Kaan subscribeUserState success ${rioResponse.body}")
            rioResponse.body?.let {
                Session.userPublicState = rioResponse.body
            } ?: kotlin.run {
                Timber.d("Kaan subscribeUserState success but null body")
                Session.userPublicState = null
            }
        }
        catch (e: java.lang.Exception) {
            Timber.d( "Kaan subscribeUserState error ${e.message}")
            Session.userPublicState = null
        }
    }
}
