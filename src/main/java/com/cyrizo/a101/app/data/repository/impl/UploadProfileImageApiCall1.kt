/*
 * Uploads the profile image through the repository's remote data source and turns the response
 * into one State for the collector: success, API failure, identity failure or error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.profile.UploadProfileImageRequest
import com.cyrizo.a101.app.data.model.profile.UploadProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class UploadProfileImageApiCall1(
    private val accountRepositoryImpl: AccountRepositoryImpl,
    private val uploadProfileImageRequest: UploadProfileImageRequest
) {
    suspend fun invoke(FlowCollector: FlowCollector<State<UploadProfileImageResponse>>) {
        try {
            val r = accountRepositoryImpl.accountRemoteDataSource.uploadProfileImage(
                uploadProfileImageRequest
            )
            val body = r.body()
            // A successful response with a null body has no error body either, so it falls through
            // and emits nothing.
            if (r.isSuccessful && body != null) {
                // Major or minor update flags also count as success; otherwise only the status and
                // friendly message are passed on.
                if ((body as BaseResponse).isSuccess || body.isMajorUpdate || body.isMinorUpdate)
                    FlowCollector.emit(State.success(r))
                else
                    FlowCollector.emit(
                        State.apiFail(
                            BaseResponse(
                                body.processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
            } else if (r.errorBody() != null)
                when (r.code()) {
                    // HTTP 401 becomes an identity state; any other error code becomes an API
                    // failure carrying the HTTP message.
                    401 -> FlowCollector.emit(State.apiIdentity(r.message()))
                    else -> FlowCollector.emit(State.apiFail(BaseResponse(r.message())))
                }
        } catch (ex: Exception) {
            FlowCollector.emit(State.error(ex))
        }
    }
}
