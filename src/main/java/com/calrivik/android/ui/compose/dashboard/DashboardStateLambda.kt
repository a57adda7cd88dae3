package com.calrivik.android.ui.compose.dashboard

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

/**
 * Each val is built once, when the object is first accessed, so callers share one instance per
 * handler or reducer instead of allocating a new lambda per call. Go by each copy body, not the
 * name: several pairs have identical bodies, e.g. ViewStateFlagsOff and ViewStateFlagsCleared, or
 * ViewStateErrorCleared and ViewStateErrorSet.
 */
internal object DashboardStateLambda {

/** Cached `(DashboardNavDestination) -> Unit` — no-op handler for a selected navigation destination. */
internal val NavDestinationNoOp: (DashboardNavDestination) -> Unit = {}

/** Cached `(DashboardEvent) -> Unit` — no-op handler for Dashboard events. */
internal val DashboardEventNoOp: (DashboardEvent) -> Unit = {}

/** Cached `(Int) -> Unit` — no-op handler for an int value. */
internal val IntNoOp: (Int) -> Unit = {}

/** Cached NavArg string builder. */
internal val NavArgStringArgument: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

/** Cached: sets loading=true in DashboardCorpRecommendationState. */
internal val CorpRecommendationAccepted: DashboardCorpRecommendationState.() -> DashboardCorpRecommendationState = { copy(loading = true) }

/**
 * Like NavArgStringArgument, but with isNullable = true, so the route accepts a null value for
 * this argument.
 */
internal val NullableStringArgument: NavArgumentBuilder.() -> Unit = { type = NavType.StringType; nullable = true }

/** Cached: resets isShowAgreementPolicySheet=false in DashboardViewState. */
internal val ViewStateResetAll: DashboardViewState.() -> DashboardViewState = { copy(isShowAgreementPolicySheet = false) }

/** Cached: sets isLoadingAgreements=true in DashboardViewState. */
internal val ViewStateLoadingOn: DashboardViewState.() -> DashboardViewState = { copy(isLoadingAgreements = true) }

/** Cached: resets isShowAgreementPolicySheet=false, isLoadingAgreements=false. */
internal val ViewStateFlagsOff: DashboardViewState.() -> DashboardViewState = { copy(isShowAgreementPolicySheet = false, isLoadingAgreements = false) }

/** Cached: resets isShowAgreementPolicySheet=false, isLoadingAgreements=false. */
internal val ViewStateFlagsCleared: DashboardViewState.() -> DashboardViewState = { copy(isShowAgreementPolicySheet = false, isLoadingAgreements = false) }

/** Cached: sets loading=true in DashboardViewState. */
internal val ViewStateAllOn: DashboardViewState.() -> DashboardViewState = { copy(loading = true) }

/** Cached: sets loading=false in DashboardViewState. */
internal val ViewStateDialogShown: DashboardViewState.() -> DashboardViewState = { copy(loading = false) }

/** Cached: sets showUpdatedPoliciesDialog=false. */
internal val ViewStateErrorCleared: DashboardViewState.() -> DashboardViewState = { copy(showUpdatedPoliciesDialog = false) }

/** Cached: sets showUpdatedPoliciesDialog=false. */
internal val ViewStateErrorSet: DashboardViewState.() -> DashboardViewState = { copy(showUpdatedPoliciesDialog = false) }

/** Cached: sets showA101HadiDialog=false. */
internal val ViewStateSearchOff: DashboardViewState.() -> DashboardViewState = { copy(showA101HadiDialog = false) }

/** Cached: sets showSelectedPolicyDetailDialog=false and selectedPolicyContent=null. */
internal val ViewStateTextReset: DashboardViewState.() -> DashboardViewState = { copy(showSelectedPolicyDetailDialog = false, selectedPolicyContent = null) }

/** Cached: sets showA101HadiDialog=false. */
internal val ViewStateListCleared: DashboardViewState.() -> DashboardViewState = { copy(showA101HadiDialog = false) }

/** Cached: sets showA101HadiDialog=true. */
internal val ViewStateBannerShown: DashboardViewState.() -> DashboardViewState = { copy(showA101HadiDialog = true) }

/**
 * Hides the sign-in dialog. ViewStateFlagsReset has the same body, and ViewStateSubscribeHidden
 * sets the flag back to true.
 */
internal val ViewStateRefreshOff: DashboardViewState.() -> DashboardViewState = { copy(showSignInDialog = false) }

/**
 * Clears isShowFail and friendlyMessage together, undoing both fields FavoriteFailStateUpdate
 * sets, so no stale message outlives the flag.
 */
internal val ViewStateSubscribeShown: DashboardViewState.() -> DashboardViewState = { copy(isShowFail = false, friendlyMessage = null) }

/**
 * Shows the sign-in dialog; every other field is copied unchanged.
 */
internal val ViewStateSubscribeHidden: DashboardViewState.() -> DashboardViewState = { copy(showSignInDialog = true) }

/**
 * Same effect as ViewStateRefreshOff: showSignInDialog = false.
 */
internal val ViewStateFlagsReset: DashboardViewState.() -> DashboardViewState = { copy(showSignInDialog = false) }

/** Cached: sets showUpdatedPoliciesDialog=false and clears updatedPolicies. */
internal val ViewStateContentReset: DashboardViewState.() -> DashboardViewState = {
    copy(showUpdatedPoliciesDialog = false, updatedPolicies = null)
}

/** Cached: clears the search query and sets showSubscriptionDialog=false. */
internal val ViewStateTextFieldCleared: DashboardViewState.() -> DashboardViewState = {
    copy(query = TextFieldValue(""), showSubscriptionDialog = false)
}

/** Cached: sets showSubscribeToBanner=false. */
internal val ViewStateMessageCleared: DashboardViewState.() -> DashboardViewState = {
    copy(showSubscribeToBanner = false)
}

/** Cached: clears loading flag on favourite error. */
internal val ViewStateFavoriteError: DashboardViewState.() -> DashboardViewState = { copy(loading = false) }

/** Cached: clears loading flag on favourite success. */
internal val ViewStateFavoriteSuccess: DashboardViewState.() -> DashboardViewState = { copy(loading = false) }

/** Cached: sets loading=true in DashboardViewState. */
internal val ViewStateRefreshed: DashboardViewState.() -> DashboardViewState = { copy(loading = true) }
}
