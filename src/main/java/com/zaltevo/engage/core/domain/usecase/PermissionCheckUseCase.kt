package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.domain.model.PermissionType
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.PermissionRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * This class represents a use case for checking permissions.
 */
@Single(binds = [PermissionCheckUseCase::class])
class PermissionCheckUseCase(
  private val permRepo: PermissionRepository,
  private val compRepo: ComponentRegistry
) : UseCase<PermissionCheckUseCase.Params, Boolean>() {
  override fun execute(params: Params): Boolean {
    val context = params.context
    // The when has no else branch, so every PermissionType needs a branch here or this stops
    // compiling.
    return when (params.perm) {
      PermissionType.CONTACT -> hasContactPermission(context)
      PermissionType.CALL_LOG -> hasCallLogPermission(context)
      PermissionType.PHONE_STATE -> hasPhoneStatePermission(context)
      PermissionType.OVERLAY -> hasOverlayEnabledPermission(context)
      PermissionType.ANY_TO_DISPLAY_CONTENT -> hasAnyContentDisplayPermission(
        context
      )
    }
  }

  /**
    * This function checks if the necessary permissions for contact-related operations are granted.
    *
    * @param context The application context.
    * @return Returns `true` if the necessary permissions are granted, `false` otherwise.
    */
  private fun hasContactPermission(context: Context): Boolean {
    // The contact feature must be enabled as well as both read and write grants. With the feature
    // off, the grants are not queried.
    val hasPermission = (
      compRepo.hasContactComponent &&
        permRepo.hasContactsReadPermission(context) &&
        permRepo.hasContactsWritePermission(context)
      )
    L.v("Has Contact Permission? $hasPermission")
    return hasPermission
  }

  /**
    * This function checks if the necessary permission to access the phone state is granted.
    *
    * @param context The application context.
    * @return Returns `true` if the necessary permissions are granted, `false` otherwise.
    */
  private fun hasPhoneStatePermission(context: Context): Boolean {
    val hasPermission = permRepo.hasPhonePermission(context)
    L.v("Has Phone State Permission? $hasPermission")
    return hasPermission
  }

  /**
    * This function checks if the necessary permission to access the call log is granted.
    *
    * @param context The application context.
    * @return Returns `true` if the necessary permissions are granted, `false` otherwise.
    */
  private fun hasCallLogPermission(context: Context): Boolean {
    val hasPermission = permRepo.hasCallLogPermission(context)
    L.v("Has CallLog Permission? $hasPermission")
    return hasPermission
  }

  /**
    * This function checks if the overlay feature is enabled and the overlay permission is granted.
    *
    * @param context The application context.
    * @return Returns `true` if the necessary permissions are granted, `false` otherwise.
    */
  private fun hasOverlayEnabledPermission(context: Context): Boolean {
    // The overlay feature must be enabled as well as the overlay grant. The mask use case checks
    // only the grant.
    return compRepo.hasOverlayComponent &&
      permRepo.hasOverlayPermission(context)
  }

  /**
    * This function checks if the necessary permissions to display content are granted,
    * either by checking `hasContactPermission` or by checking the overlay and phone state permissions.
    * For API 28 and above, it also checks if the app has permission to access call log.
    *
    * @param context The application context.
    * @return Returns `true` if the necessary permissions are granted, `false` otherwise.
    */
  private fun hasAnyContentDisplayPermission(context: Context): Boolean {
    // Contact permission alone is enough. Otherwise the overlay feature, the overlay grant and
    // phone state are all required, and from API 28 the call log grant too. The contact check logs
    // its result even when this falls through to the overlay path.
    return if (hasContactPermission(context)) {
      true
    } else if (Build.VERSION.SDK_INT >= 28) {
      (
        compRepo.hasOverlayComponent &&
          permRepo.hasOverlayPermission(context) &&
          hasCallLogPermission(context) &&
          hasPhoneStatePermission(context)
        )
    } else {
      (
        compRepo.hasOverlayComponent &&
          permRepo.hasOverlayPermission(context) &&
          hasPhoneStatePermission(context)
        )
    }
  }

  /**
    * This class represents the parameters for checking permissions.
    * It encapsulates the application context and the specific permission type to be checked.
    *
    * @property context The application context.
    * @property perm The type of permission to be checked.
    */
  data class Params(val context: Context, val perm: PermissionType)
}
