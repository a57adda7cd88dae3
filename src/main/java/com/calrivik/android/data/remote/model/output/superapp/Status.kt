/*
 * Gson fills value, text, label and color from the JSON keys of the same names into mutable
 * properties, while action is read-only and stays null when absent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("value")
    var value: String?,

    @SerializedName("text")
    var text: String?,

    @SerializedName("label")
    var label: String?,

    @SerializedName("color")
    var color: String?,

    @SerializedName("action")
    val action: Action? = null
) {
    /**
     * Lists nine shipment states, kept apart from the string value field.
     */
    enum class ShipmentStatus {
        NEW, PREPARING, PACKAGED, DELIVERED, CANCELLED, CANCEL_IN_PROGRESS,
        RETURNED, RETURN_IN_PROGRESS, IN_TRANSIT
    }
}
