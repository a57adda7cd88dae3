/*
 * Holds a token's registration details, where permissionDetails is a bit mask that
 * getPermissionNames expands into names.
 */
package com.zaltevo.engage.core.repo.model

internal data class TokenMetadata(
    val token: String,
    val tokenType: String,
    val enabled: Boolean,
    val sdkVersion: String,
    val osVersion: String,
    val hasPermissions: Boolean,
    val permissionDetails: Int,
    val deviceIdentifier: String?,
    val platformIdentifier: String?,
    val carrierInfo: String?
) {
    /**
     * Each set bit adds one name, always in the same order. For example, permissionDetails = 5
     * (0x1 | 0x4) gives [contact, phone], and any bits above 0x8 are ignored.
     */
    fun getPermissionNames() =
        arrayListOf<String>().apply {
            if (permissionDetails and 0x1 == 0x1) add("contact")
            if (permissionDetails and 0x2 == 0x2) add("calllog")
            if (permissionDetails and 0x4 == 0x4) add("phone")
            if (permissionDetails and 0x8 == 0x8) add("overlay")
        }
}
