/*
 * Reports a push token and its device metadata to the token endpoint, authorized with the API key
 * as a bearer header. The request runs synchronously through TokenDTO and blocks until the server
 * answers. A 2xx reply ends the call, and anything else becomes ApiErrorException with the HTTP
 * code.
 */
package com.zaltevo.engage.core.network.token

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.ContactSyncRepository
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.zaltevo.engage.core.util.screenDpi
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single
internal class TokenRefresher(
    private val tokenDTO: TokenDTO
) : ContactSyncRepository {

    @Throws(EngageException.ApiErrorException::class)
    override fun syncContacts(context: Context, tokenMetadata: TokenMetadata, apiKey: String) {
        // Inside with, unqualified names such as token and carrierInfo resolve to the properties
        // of tokenMetadata. os is not passed, so the payload's default value is sent.
        with(tokenMetadata) {
            // Model and dpi are read from the device at call time. Every other field comes from
            // tokenMetadata, with getPermissionNames() sent as permissionDetails.
            val res = tokenDTO.refreshToken(
                AuthHeaders.bearer(apiKey),
                TokenPayload(
                    token = token,
                    tokenType = tokenType,
                    enabled = enabled,
                    sdkVersion = sdkVersion,
                    osVersion = osVersion,
                    model = Build.MODEL,
                    hasPermissions = hasPermissions,
                    dpi = context.screenDpi().toString(),
                    permissionDetails = getPermissionNames(),
                    deviceIdentifier = deviceIdentifier,
                    platformIdentifier = platformIdentifier,
                    carrierInfo = carrierInfo
                )
            ).execute()
            // Only a 2xx status counts as success, and the response body is not read. A transport
            // failure from execute() propagates unchanged as IOException.
            if (res.isSuccessful) {
                L.d("Token Refreshed successfully.")
            } else {
                L.e("(${res.code()}) Token could not be refreshed.\n ${res.errorBody()?.string()}")
                val message = res.message()
                L.e(message)
                throw EngageException.ApiErrorException(message, res.code())
            }
        }
    }
}
