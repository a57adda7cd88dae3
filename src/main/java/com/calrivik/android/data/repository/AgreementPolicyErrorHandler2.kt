package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class AgreementPolicyErrorHandler2(
    private val successScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // An API error with a body is parsed and sent to the success channel as Resource.Fail, so
        // callers get a typed failure. If parsing fails, the error channel is used instead.
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    val parsedResponse = RioResponse(
                        headers = throwable.headers,
                        statusCode = throwable.code,
                        result = parseResponse(AgreementPolicy::class.java, throwable.rawBody)
                    )
                    successScope.trySend(Resource.Fail(parsedResponse))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
