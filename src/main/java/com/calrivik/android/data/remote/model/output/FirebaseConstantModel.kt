/*
 * Carries three nullable strings in one parcelable model that can be passed between Android
 * components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebaseConstantModel(
    val liveSupportUrl :  String? ,
    val ecomLiveSupportUrl :  String? ,
    val gmaps :  String?,
):Parcelable
