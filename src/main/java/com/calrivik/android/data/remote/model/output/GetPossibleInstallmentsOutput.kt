/*
 * Holds one nullable BankInstallment and a nullable list of them, extending BaseOutput as a
 * Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPossibleInstallmentsOutput(val possibleInstallments: BankInstallment?,
                                   val allCardsPossibleInstallments: List<BankInstallment>?) : BaseOutput(), Parcelable {
}
