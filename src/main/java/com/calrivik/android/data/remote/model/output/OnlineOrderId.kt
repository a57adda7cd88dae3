/*
 * Holds an order id value with nullable display text and label, all strings, made Parcelable
 * through parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderId(val value: String?,
                         val text: String?,
                         val label: String?) : Parcelable
