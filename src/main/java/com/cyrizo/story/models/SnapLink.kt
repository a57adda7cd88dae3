/*
 * The button shown on a snap, with its label, target link, colors kept as raw strings, style and
 * type, all nullable and read from the JSON keys shown.
 */
package com.cyrizo.story.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SnapLink(
    @SerializedName(value = "title")
    var title: String?,
    @SerializedName(value = "link")
    var link: String?,
    @SerializedName(value = "buttonColor")
    var buttonColor: String?,
    @SerializedName(value = "buttonTitleColor")
    var buttonTitleColor: String?,
    @SerializedName(value = "style")
    var style: SnapButtonStyle?,
    @SerializedName(value = "type")
    var type: ButtonType?
): Serializable {
}
