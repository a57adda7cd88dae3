/*
 * Refreshes the device's push registration with the backend. It stores the token locally and
 * checks that the SDK is configured, the phone number is verified, and the api key and token are
 * non-empty. It then builds a token metadata record and syncs it remotely only when the local save
 * reports a change or force is set. Outcomes past the verification check are stashed as telemetry
 * events that share one random id. The other methods read or write the locally stored token,
 * preferring the token of the registered Firebase component when there is one.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.repo.ContactSyncRepository
import com.zaltevo.engage.core.repo.LocalStateRepository
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import java.net.SocketTimeoutException
import java.util.UUID

@Single
class PushTokenSource(
    private val local: LocalStateRepository,
    private val remote: ContactSyncRepository,
    private val analytics: IAnalyticsManager,
    private val engageConfig: IEngageConfig,
    private val compRepo: ComponentRegistry,
) : SettingsRepository {

    override fun saveSettings(
        context: Context,
        token: String,
        notificationPermission: Boolean,
        permissionDenialCount: Int,
        apiKey: String,
        version: String?,
        force: Boolean,
        permissionChanged: Boolean,
    ) {
        L.v("Saving token")
        // The token is stored before any check, so it is kept even when the refresh below aborts.
        local.savePushToken(context, token)

        L.d("Refreshing push token.")

        // Without a registered config the method returns before any telemetry, since the token
        // type comes from this config.
        val registeredConfig = engageConfig.getEngageConfig() ?: run {
            L.e("Cannot complete token refresh. Engage has not been configured yet")
            return
        }

        // We should not send push tokens to the backend if we haven't verified phone number
        if (!local.isPhoneNumberVerified(context)) {
            L.w("Phone number has not been verified yet. Aborting token refresh")
            return
        }

        // One id ties together whichever telemetry event this call stashes.
        val tid = UUID.randomUUID().toString()

        val registeredApiKey = apiKey
        if (registeredApiKey.isEmpty()) {
            L.w("Failed to refresh push token. No api key.")
            val event = TelemetryEvent(
                tid,
                null,
                Event.TokenRefresh.NoApiKey()
            )
            analytics.stashEvent(event)
            return
        }

        // An empty token aborts with only a log line and no telemetry, unlike the missing api key
        // above.
        if (token.isEmpty()) {
            L.w("Failed to refresh push token. Token is empty")
            return
        }

        val libVer = EngageApp.getSdkVersion()
        val osVersion = Build.VERSION.RELEASE
        val enabled = local.isFeatureEnabled(context)

        // The permission flag is stored before the change check below, so it is kept even when the
        // refresh is skipped.
        local.setStateFlag(context, notificationPermission)

        val pushTokenInfo = TokenMetadata(
            token = token,
            tokenType = registeredConfig.tokenType,
            enabled = enabled,
            sdkVersion = libVer,
            osVersion = osVersion,
            hasPermissions = notificationPermission,
            permissionDetails = permissionDenialCount,
            deviceIdentifier = engageConfig.getDeviceId(context),
            platformIdentifier = local.getPlatformId(context),
            carrierInfo = version
        )

        // A false result from saveStateModel ends the refresh unless force is true, in which case
        // the same metadata is sent anyway.
        if (!local.saveStateModel(context, pushTokenInfo) && !force) {
            L.d("Skipping token refresh. No value has changed")
            return
        }

        // Each catch logs, stashes a Failure event and returns. Because the last catch takes any
        // Throwable, no error from the sync reaches the caller, and no Success event is stashed.
        try {
            remote.syncContacts(context, pushTokenInfo, registeredApiKey)
        } catch (e: EngageException) {
            L.e(
                "RefreshToken refresh failed ${e.message ?: "no message"}. Server code: ${e.statusCode}."
            )
            val event = TelemetryEvent(
                tid,
                null,
                Event.TokenRefresh.Failure(),
                "code: ${e.statusCode}, message: ${e.message}"
            )
            analytics.stashEvent(event)
            return
        } catch (e: SocketTimeoutException) {
            // hit socket timeout exception
            val errorString = e.message ?: "Socket timeout exception"
            L.e("RefreshToken refresh failed: $errorString")
            analytics.stashEvent(
                TelemetryEvent(
                    tid,
                    null,
                    Event.TokenRefresh.Failure(),
                    errorString
                )
            )
            return
        } catch (t: Throwable) {
            val cause = t.message ?: "unknown exception"
            L.e("RefreshToken refresh failed $cause", t)
            val event = TelemetryEvent(
                tid,
                null,
                Event.TokenRefresh.Failure(),
                cause
            )
            analytics.stashEvent(event)
            return
        }

        L.d("Token refreshed.")

        // The metadata reaches loadStateModel only after a successful sync, and only when the
        // permission changed.
        if (permissionChanged) {
            local.loadStateModel(context, pushTokenInfo)
        }
        val event = TelemetryEvent(
            tid,
            null,
            Event.TokenRefresh.Success()
        )
        analytics.stashEvent(event)
    }

    override fun getCurrentPushToken(context: Context): String? {
        val component = compRepo.firebaseComponent
        // Uses the live component's token when one is registered, otherwise the stored one.
        return if (component == null) local.getPushToken(context) else component.getToken()
    }

    override fun getPushToken(context: Context): String? {
        return local.getPushToken(context)
    }

    override fun savePushToken(context: Context, token: String) {
        local.savePushToken(context, token)
    }
}
