/*
 * Carries the Gson-mapped "background_image" JSON value, which stays null when the key is absent.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

data class PersonaBackgroundImage(
    @SerializedName("background_image")
    val backgroundImage: String?
)
