/*
 * Serializable record pairing an id and label with an installment value.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class InterestDiff(
    val id: String?,
    val label: String?,
    val value: InstallmentValue?,
)
