/*
 * Immutable screen state: basket qty and price text, removed items, the selection dialog flag,
 * both policy lists and an optional title and content pair.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.ui.base.State

data class RootState(
    val qty: Int,
    val price: String,
    val removedItems: List<RemovedItem>?,
    val showSelectionDialog: Boolean = false,
    val allPolicies: List<PolicyItem>? = null,
    val updatedPolicies: List<PolicyItem>? = null,
    val selectedPolicyContent: Pair<String, String>? = null,
) : State
