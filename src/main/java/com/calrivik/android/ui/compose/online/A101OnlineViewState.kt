/*
 * Holds the immutable snapshot of the online home screen, which the view model replaces through
 * copy. The two policy lists stay null until a policy load succeeds or fails.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.core.designsystem.component.BasketSummary
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.ui.base.State

data class A101OnlineViewState(
    val loading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val basketSummary: BasketSummary = BasketSummary(0, ""),
    val showUpdatedPoliciesDialog: Boolean = false,
    val showSelectedPolicyDetailDialog: Boolean = false,
    val allPolicies: List<PolicyItem>? = null,
    val updatedPolicies: List<PolicyItem>? = null,
    val selectedPolicyContent: Pair<String, String>? = null,
) : State
