/*
 * Carries an optional title and message, both null when not given.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnMessage(
    val message: String? = null,
    val title: String? = null
) : Parcelable
