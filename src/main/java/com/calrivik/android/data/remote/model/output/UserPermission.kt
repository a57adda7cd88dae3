/*
 * Holds three nullable Boolean flags, so each of sms, email and notification may be true, false or
 * absent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPermission(
    val sms: Boolean?,
    val email: Boolean?,
    val notification: Boolean?
) : Parcelable
