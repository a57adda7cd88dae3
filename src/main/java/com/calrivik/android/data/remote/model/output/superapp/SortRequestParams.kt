/*
 * Carries four optional sort settings as a Parcelable value.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so SortRequestParams() is valid with nothing set.
 */
@Parcelize
data class SortRequestParams(
    val field: String? = null,
    val type: String? = null,
    val order: String? = null,
    val child: String? = null
): Parcelable
