/*
 * Pairs a nullable card image URL with a nullable list of possible installments, as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInstallment(
    val cardImageUrl: String?,
    val possibleInstallments: List<Installment>?,
) : Parcelable
