/*
 * Answers each permission query by delegating it to PermissionUtil with the caller's context, and
 * holds no state of its own.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.util.PermissionUtil
import org.koin.core.annotation.Single

@Single
internal class PermissionRepository : com.zaltevo.engage.core.domain.repo.PermissionRepository {
    /**
     * Only read access to the call log is checked here.
     */
    override fun hasCallLogPermission(context: Context) = PermissionUtil.canReadCallLog(context)

    override fun hasContactsWritePermission(context: Context) =
        PermissionUtil.canWriteContacts(context)

    override fun hasOverlayPermission(context: Context) = PermissionUtil.canShowOverlays(context)

    override fun hasContactsReadPermission(context: Context) =
        PermissionUtil.canReadContacts(context)

    /**
     * Phone permission is judged by PermissionUtil.hasPhoneState.
     */
    override fun hasPhonePermission(context: Context) = PermissionUtil.hasPhoneState(context)
}
