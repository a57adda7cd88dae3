/*
 * Carries one nullable instance id inside a parcelable wrapper.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingFailPayments(
    val instanceId: String?
):Parcelable
