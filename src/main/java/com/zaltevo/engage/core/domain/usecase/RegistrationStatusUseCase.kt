package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [RegistrationStatusUseCase::class])
internal class RegistrationStatusUseCase(
    private val registrationRepo: DeviceStateRepository,
) : UseCase3() {

    /**
     * params must be a Context, or the cast throws. The result is the full list of device states.
     */
    override fun invoke(params: Any?): Any {
        val context = params as Context
        L.d("Fetching list of all Registration Statuses.")
        return registrationRepo.getDeviceStates(context)
    }
}
