package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback of `getKurbanDonationInfo`: a Rio error is parsed and sent as a
 * failed resource, any other throwable is reported through the error scope.
 */
internal class KurbanDonationInfoErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>,
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Only a RioErrorResponse carries headers, code and a raw body. Any other throwable,
        // including null, goes to errorScope.
        if (p1 is RioErrorResponse) {
            try {
                // Parsing the error body can throw. That failure is reported on errorScope, not as
                // a failed resource on scope.
                val res = parseResponse(GetKurbanDonationInfoResponse::class.java, p1.rawBody)
                val rioResponse = RioResponse(p1.headers, p1.code, res)
                // trySend never suspends. Its result is not checked, so a closed channel means the
                // failure is not delivered.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError<GetKurbanDonationInfoResponse>(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError<GetKurbanDonationInfoResponse>(p1, errorScope)
        }
    }
}
