/*
 * Returns the stored registration states for the given context straight from the device-state
 * repository.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [RegistrationStatusUseCase::class])
internal class RegistrationStatusUseCase(
    private val registrationRepo: DeviceStateRepository,
) : SyncUseCase<Context, List<RegistrationStatus>>() {

    /**
     * The result is the full list of device states.
     */
    override fun invoke(context: Context): List<RegistrationStatus> {
        L.d("Fetching list of all Registration Statuses.")
        // No filtering or copying is done here; an empty repository list gives an empty result.
        return registrationRepo.getDeviceStates(context)
    }
}
