/*
 * Fetches usage details from the remote source for the stored cdhCode and returns the outcome as a
 * cold flow of State values. Collectors first get loading(true), then one result: success with the
 * raw response, apiFail, apiIdentity for HTTP 401, or error when the call throws.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.UsageDetailResponse
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.UsageDetailRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UsageDetailRepositoryImpl @Inject constructor(private val usageDetailRemoteDataSource: UsageDetailRemoteDataSource, private val preferenceHelperImp: PreferenceHelperImp) : UsageDetailRepository {

    override suspend fun getUsageDetails(): Flow<State<UsageDetailResponse>> = flow {

        try {
            val response = usageDetailRemoteDataSource.getUsageDetails(preferenceHelperImp.cdhCode)
            val result = response.body()

            // A result needs both a successful HTTP status and a non-null body; a failed response
            // with no error body emits nothing after loading.
            if (response.isSuccessful && result != null) {

                // Any of the three flags counts as success, so responses flagged as a major or
                // minor update still emit success.
                if (result is BaseResponse &&
                    (result.isSuccess || result.isMajorUpdate || result.isMinorUpdate))
                    emit(State.success(response))
                else emit(State.apiFail(BaseResponse((result as BaseResponse).processStatus, (result as BaseResponse).friendlyMessage)))

            } else if (response.errorBody() != null) {
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        } catch (error: Exception) {
            // Exceptions become State.error instead of reaching the collector.
            emit(State.error(error))
        }

    }.onStart { emit(State.loading(true)) }
        // Cancels the collecting coroutine once the flow has completed
        .onCompletion { coroutineContext.cancel() }

}
