/*
 * When called with no arguments, cancels the producer scope of the Kurban donation info flow,
 * which ends that scope's coroutine and its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/** [RioRepositoryImpl.getKurbanDonationInfo] akışını iptal eder. */
internal class KurbanDonationCancelHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
