/*
 * Holds the banks' installment offers and the cart total as a preformatted string. Both default to
 * null, which is what the initial state uses.
 */
package com.calrivik.android.ui.allInstallmentoptions

import androidx.compose.runtime.internal.StabilityInferred
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.ui.base.State

@StabilityInferred(parameters = 0)
data class AllInstallmentOptionsState(
    val allPossibleInstallments: List<BankInstallment>? = null,
    val totalPriceStr: String? = null
) : State
