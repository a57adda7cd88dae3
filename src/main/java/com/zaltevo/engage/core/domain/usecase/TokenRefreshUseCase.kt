package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.PermissionType
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * This class represents a use case for refreshing Firebase tokens.
 */
@Single(binds = [TokenRefreshUseCase::class])
class TokenRefreshUseCase(
  private val tokenRepo: SettingsRepository,
  private val registrationRepo: DeviceStateRepository,
  private val permUC: PermissionCheckUseCase,
  private val permDetailsUC: PermissionMaskUseCase,
  private val engageConfig: IEngageConfig,
  private val componentRepo: ComponentRegistry
) :
  AsyncUseCase<TokenRefreshUseCase.TokenRefreshParams, Unit>(ThreadHelper.executor) {
  override fun execute(params: TokenRefreshParams) {
    // The Engage Firebase checks apply only when a token is passed in. A null token skips them and
    // falls back to the stored tokens below.
    if (params.token != null &&
      componentRepo.hasFirebaseComponent &&
      engageConfig.getEngageConfig() != null
    ) {
      val engageToken = tokenRepo.getCurrentPushToken(params.context) ?: ""

      when {
        // A passed token that differs from the stored Engage token is ignored unless forceRefresh
        // is set.
        params.token != engageToken && !params.forceRefresh -> {
          L.d(
            "Engage Firebase is being used. But this token is NOT " +
              "Engage Firebase Token. Aborting token refresh."
          )
          return
        }
        // This is reached when the tokens match or forceRefresh is set. A blank stored Engage
        // token still aborts.
        engageToken.isEmpty() || engageToken.isBlank() -> {
          L.e(
            "Engage Firebase is being used but the token is empty. " +
              "Aborting token refresh"
          )
          return
        }
        else -> L.d(
          "Engage Firebase is being used and this token is Engage Firebase Token."
        )
      }
    }
    // Permission state is read once and sent unchanged with every registration.
    val hasPermission = permUC.run(
      PermissionCheckUseCase.Params(
        params.context,
        PermissionType.ANY_TO_DISPLAY_CONTENT
      )
    )
    val permissionBit = permDetailsUC.run(params.context)

    try {
      // The passed token comes first, then the saved token, then the stored Engage token.
      val newToken =
        params.token
          ?: tokenRepo.getPushToken(params.context)
          ?: tokenRepo.getCurrentPushToken(params.context)

      if (newToken == null) {
        L.e("Firebase token is null, can't refresh token. Check your connection")
        return
      }
      L.v("FB token is not null. Saving it to use it later.")
      // The token is saved before registrations are checked, so it is kept even when there are
      // none to refresh.
      tokenRepo.savePushToken(params.context, newToken)

      // get registrations for the device
      val allRegistrations = registrationRepo.getDeviceStates(params.context)
      if (allRegistrations.isEmpty()) {
        L.w("No registration found. Skipping token refresh")
        return
      }

      // Only the last registration passes true as the final argument. For example, three
      // registrations pass false, false, true.
      for (i in allRegistrations.indices) {
        val payload = allRegistrations[i]
        L.v("Refreshing token for " + payload.number, true)
        tokenRepo.saveSettings(
          params.context,
          newToken,
          hasPermission,
          permissionBit,
          payload.bearer,
          payload.info,
          params.forceRefresh,
          i == allRegistrations.size - 1
        )
      }
    } catch (exception: EngageException) {
      // A failure on one registration stops the remaining ones. It is only logged, and execute
      // returns normally.
      L.e(exception.message + " - " + exception.details, exception)
    } catch (exception: Throwable) {
      L.e(exception)
    }
  }

  /**
   * This class represents parameters needed for refreshing FCM (Firebase Cloud Messaging) token.
   * It encapsulates the necessary information such as the application context, the FCM token, and a flag
   * to force refresh the token.
   *
   * @property context The application context.
   * @property token The FCM token (optional, may be null if not available).
   * @property forceRefresh A boolean flag indicating whether to force a refresh of the FCM token.
   */
  class TokenRefreshParams(
    val context: Context,
    val token: String? = null,
    val forceRefresh: Boolean = false
  )
}
