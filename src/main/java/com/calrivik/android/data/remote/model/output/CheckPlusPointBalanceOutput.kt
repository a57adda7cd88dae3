/*
 * Parcelable balance result holding a Double balance and a String balance, either of which may be
 * null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckPlusPointBalanceOutput(
    val balance: Double?,
    val balanceStr: String?
) : Parcelable
