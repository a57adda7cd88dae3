/*
 * Describes one time slot: whether it is available, its time, and its service fee as both a number
 * and a string. It also extends BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Slot(


    val isAvailable: Boolean?,
    val time: String?,
    val serviceFee: Double?,
    val serviceFeeStr: String?,

) : BaseOutput(), Parcelable
