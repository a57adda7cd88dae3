/*
 * Holds six nullable strings for an Android app target: an id, package and class names, a
 * signature, parameter text and a deep link. The parcelize plugin generates its Parcelable code,
 * so it can travel in Android bundles.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileAppRedirectLink(val id: String?,
                                 val androidPackageName: String?,
                                 val androidClassName: String?,
                                 val signature: String?,
                                 val parameters: String?,
                                 val androidDeepLink: String?) : Parcelable
