/*
 * Unregisters a phone number in three steps: it finds the matching stored registration, sends it
 * with the device id to the backend through sendTemplate, and deletes the local registration
 * status only after that call returns. Failures of the network call or of the delete come back as
 * an UnregisterResult that carries the number, not as a thrown exception. The lookup runs before
 * the try block, so anything it throws is not turned into a result.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.repo.ContentDeliveryRepository
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import java.io.IOException
import java.net.SocketTimeoutException
import org.koin.core.annotation.Single

/**
 * Unregisters a registered number at the backend and, once that succeeded, forgets it locally.
 */
@Single(binds = [UnregisterUseCase::class])
internal class UnregisterUseCase(
    private val registrationRepo: DeviceStateRepository,
    private val unregisterNetwork: ContentDeliveryRepository,
    private val db: CydContentRepository,
    private val engageConfig: IEngageConfig,
) : UseCase2<UnregisterUseCase.UnregisterParams, UnregisterUseCase.UnregisterResult>(ThreadHelper.executor) {

    override fun run(input: UnregisterParams): UnregisterResult {
        // Takes the first stored state whose number matches; if none matches, it returns
        // NotRegistered without any network call.
        val registration = registrationRepo.getDeviceStates(input.context)
            .firstOrNull { it.number == input.number }
            ?: return UnregisterResult.NotRegistered(input.number)
        // SocketTimeoutException is a subclass of IOException, so its catch must stay ahead of the
        // IOException one, or timeouts would be reported as NetworkFailure.
        return try {
            unregisterNetwork.sendTemplate(registration, engageConfig.getDeviceId(input.context))
            // Runs only if sendTemplate did not throw, so a failed call keeps the local record; an
            // exception thrown here also falls into the catches below.
            db.deleteRegistrationStatus(input.number)
            UnregisterResult.Success(input.number)
        } catch (e: SocketTimeoutException) {
            L.e("Unregistering timed out", e)
            UnregisterResult.Timeout(input.number)
        } catch (e: EngageException.NetworkTimeoutException) {
            L.e("Unregistering timed out", e)
            UnregisterResult.Timeout(input.number)
        } catch (e: EngageException.ApiErrorException) {
            UnregisterResult.NetworkFailure(input.number)
        } catch (e: IOException) {
            L.e("Unregistering failed", e)
            UnregisterResult.NetworkFailure(input.number)
        } catch (t: Throwable) {
            L.e("Unregistering failed", t)
            UnregisterResult.InternalError(input.number)
        }
    }

    class UnregisterParams(val context: Context, val number: String)

    /**
     * Every subclass carries the number passed in.
     */
    sealed class UnregisterResult(val number: String) {
        class Success(number: String) : UnregisterResult(number)
        class NotRegistered(number: String) : UnregisterResult(number)
        class NetworkFailure(number: String) : UnregisterResult(number)
        class Timeout(number: String) : UnregisterResult(number)
        class InternalError(number: String) : UnregisterResult(number)
    }
}
