package com.zaltevo.engage.core.network.registration

import com.google.gson.annotations.SerializedName

/**
 * Request body of the unregister call: the number to disable and the device it was registered from.
 */
internal data class UnregisterPayload(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?
)
