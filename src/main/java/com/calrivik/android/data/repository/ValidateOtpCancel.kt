/*
 * Cancels the given producer scope when invoked with no arguments, which cancels the coroutine
 * that produces OTP validation results into it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateOtpCancel(private val mScope: ProducerScope<Resource<RioResponse<ValidateOtpOutput>>>) : Function0<Unit> {
    override fun invoke() {
        mScope.cancel()
    }
}
