/*
 * Handles cart-summary errors by re-launching the cart summary through Session, first trying to
 * parse a Rio error body as GetCartSummaryOutput.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

private class BasicCartSummaryErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetCartSummaryOutput::class.java, e.rawBody)
                )
                Session.reLaunchCartSummary()
                // Returning here keeps it to one re-launch per error.
                return
            } catch (e1: Exception) {
                // fall through to re-launch
            }
        }
        // Reached for null or non-Rio errors and for unparseable Rio bodies, so every input gets
        // exactly one re-launch.
        Session.reLaunchCartSummary()
    }
}
