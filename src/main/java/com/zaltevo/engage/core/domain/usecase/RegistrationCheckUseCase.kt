/*
 * Answers whether a device is registered by checking the stored device states, either for one
 * number or for any number.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [RegistrationCheckUseCase::class])
internal class RegistrationCheckUseCase(
    private val registrationRepo: DeviceStateRepository,
) : SyncUseCase<RegistrationCheckUseCase.RegistrationParams, Boolean>() {

    override fun invoke(registrationParams: RegistrationParams): Boolean {
        val registerList = registrationRepo.getDeviceStates(registrationParams.context)
        L.v(
            "Checking if ${registrationParams.forNumber} is registered in list: ${
                registerList.joinToString(
                    ", ",
                    "[ ",
                    " ]",
                ) { it.number }
            }",
            true,
        )
        // With a number, true only if some state's number matches it exactly; with null, true if
        // any state exists. For example, states [111, 222] give true for 222, false for 333 and
        // true for null.
        return if (registrationParams.forNumber != null) {
            registerList.firstOrNull { it.number == registrationParams.forNumber } != null
        } else {
            registerList.isNotEmpty()
        }
    }

    data class RegistrationParams(val context: Context, val forNumber: String?) {
        override fun toString(): String = "Params(context=$context, forNumber=$forNumber)"
    }
}
