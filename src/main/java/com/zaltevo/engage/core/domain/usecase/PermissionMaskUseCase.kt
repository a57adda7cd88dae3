/*
 * Builds an integer bit mask of the granted runtime permissions, with one PermissionType bit per
 * permission that the repository reports as held.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.PermissionType
import com.zaltevo.engage.core.domain.repo.PermissionRepository
import org.koin.core.annotation.Single

/**
 * This class represents a use case for obtaining a "permission mask"
 */
@Single(binds = [PermissionMaskUseCase::class])
class PermissionMaskUseCase(
  private val permRepo: PermissionRepository
) : UseCase<Context, Int>() {
  override fun execute(params: Context): Int {
    // Contact counts only when both read and write are granted. For example, contacts read plus
    // overlay gives just OVERLAY.bit(), while read, write and overlay give CONTACT.bit() or
    // OVERLAY.bit(). Component availability is not consulted here.
    return (
      if (permRepo.hasContactsReadPermission(params) && permRepo.hasContactsWritePermission(params)) PermissionType.CONTACT.bit() else 0
    ) or (
      if (permRepo.hasCallLogPermission(params)) PermissionType.CALL_LOG.bit() else 0
    ) or (
      if (permRepo.hasPhonePermission(params)) PermissionType.PHONE_STATE.bit() else 0
    ) or (
      if (permRepo.hasOverlayPermission(params)) PermissionType.OVERLAY.bit() else 0
    )
  }
}
