/*
 * Parcelable pair that holds a date's server string and its display string.
 */
package com.calrivik.android.ui.datepicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateModel(var serverDate: String, var UIDate: String): Parcelable
