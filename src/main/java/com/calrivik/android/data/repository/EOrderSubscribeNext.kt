/*
 * Handles one raw JSON string from the online-order subscription. It logs the string, parses it
 * with Gson into OnlineOrderSubscribeOutput and sends it to scope as Resource.Success, with empty
 * headers and a fixed code of 200.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Headers
import timber.log.Timber

class EOrderSubscribeNext(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,

    ) : (String?) -> Unit {

    override fun invoke(s: String?) {
        Timber.tag("online_checkout").i("response up : $s")
        try {
            scope.trySend(
                Resource.Success(
                    RioResponse(
                        Headers.headersOf(),
                        200,
                        Gson().fromJson(s, OnlineOrderSubscribeOutput::class.java)
                    )
                )
            )

        } catch (e: Exception) {
            // Malformed JSON makes Gson throw, so the exception goes to errorScope and nothing
            // reaches scope for this message.
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    }
}
