package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

// Parceling is inherited from BaseOutput.
data class CheckGiftCardBalanceOutput(
    val balance: Double?,
    val balanceStr: String?
) : BaseOutput(), Parcelable
