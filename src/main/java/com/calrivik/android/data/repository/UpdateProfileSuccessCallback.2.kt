package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/** Cloud call başarılı olduğunda [ResponseHelper.sendSuccess] helper'ına köprü yapar. */
class UpdateProfileSuccessCallback(private val scope: ProducerScope<Any?>) : (RioCloudSuccessResponse<UpdateProfileOutput>) -> Unit {
                        /**
                         * Copies headers, code and body unchanged into a RioResponse, which
                         * ResponseHelper.sendSuccess delivers to the producer scope passed in.
                         */
                        override fun invoke(res: RioCloudSuccessResponse<UpdateProfileOutput>) {
                    ResponseHelper.sendSuccess(
                        RioResponse(
                            headers = res.headers,
                            code = res.code,
                            body = res.body,
                        ),
                        scope,
                    )
                }
}
