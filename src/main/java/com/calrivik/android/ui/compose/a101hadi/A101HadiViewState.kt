package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.ui.base.State

/**
 * State of the loyalty host screen: the hosted fragment container, the policy dialogs and the
 * sign-out popup.
 */
data class A101HadiViewState(
    val isLoading: Boolean = false,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isShowOnboarding: Boolean = false,
    val isUserRedirected: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val fragmentTag: String = "",
    val viewCreated: Boolean = false,
    val isJwtTokenRefreshRequired: Boolean = false,
    val allPolicies: List<PolicyItem> = emptyList(),
    val updatedPolicies: List<PolicyItem>? = null,
    val showUpdatedPoliciesDialog: Boolean = false,
    val showSelectedPolicyDetailDialog: Boolean = false,
    val selectedPolicyContent: Pair<String, String?>? = null,
    val isShowSignOutPopup: Boolean = false,
) : State
