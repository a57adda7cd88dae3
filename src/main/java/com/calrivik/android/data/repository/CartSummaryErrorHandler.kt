/*
 * Handles a failed cart summary call by asking Session to relaunch the cart summary, whatever the
 * error was.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class CartSummaryErrorHandler: (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // For a RioErrorResponse, the headers, code and raw body are parsed first; a parse failure
        // is caught, so the relaunch still happens.
        if(error is RioErrorResponse){
            try {

                val h = RioResponse(error.headers, error.code,parseResponse<GetCartSummaryOutput>(
                    GetCartSummaryOutput::class.java,
                    error.rawBody
                ))
                Session.reLaunchCartSummary()
            }catch (e: Exception){
                Session.reLaunchCartSummary()
            }

        }else{
            // Null and non-Rio errors relaunch directly.
            Session.reLaunchCartSummary()
        }
    }
}
