/*
 * Handles a failed cart summary call by re-launching the cart summary, whatever the error is.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

internal class BasicCartSummaryErrorCallback : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // If parsing the error body throws, the exception is swallowed and control falls
            // through to the relaunch below, so exactly one relaunch happens on every path.
            try {
                RioResponse<GetCartSummaryOutput>(e.headers, e.code, parseResponse(GetCartSummaryOutput::class.java, e.rawBody))
                Session.reLaunchCartSummary()
                return
            } catch (ex: Exception) {
            }
        }
        Session.reLaunchCartSummary()
    }
}
