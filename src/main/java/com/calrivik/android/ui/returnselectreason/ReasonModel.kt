/*
 * Parcelable pair of a reason's id and display name.
 */
package com.calrivik.android.ui.returnselectreason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReasonModel(
    val id: String,
    val name: String,
) : Parcelable
