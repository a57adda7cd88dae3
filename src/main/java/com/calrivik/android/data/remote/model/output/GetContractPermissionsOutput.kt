/*
 * Carries one nullable ContractPermission value rather than a list, so callers check null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContractPermissionsOutput(
    val permissions: ContractPermission?
): BaseOutput(), Parcelable
