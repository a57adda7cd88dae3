/*
 * Holds one immutable snapshot of what the dashboard screen shows: loading flags, dashboard items,
 * search query, dialog and sheet visibility, subscription results, policy lists and favourites.
 * Every field has a default, so a bare instance describes an idle, empty screen, and changes are
 * made by copying with new values. Two computed properties turn the optional agreement policy into
 * plain strings for the UI.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.domain.usecase.superapp.DashboardItem
import com.calrivik.android.ui.base.State
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * pagerAutoSlideDuration defaults to 5 seconds, which is 5000 ms. isEmailSubscriptionSuccess is
 * null by default, which gives it a third state beside true and false.
 */
@Stable
data class DashboardViewState(
    val loading: Boolean = false,
    val pagerAutoSlideDuration: Long = 5.seconds.inWholeMilliseconds,
    val items: List<DashboardItem> = emptyList(),
    val showSubscribeToBanner: Boolean = false,
    val query: TextFieldValue = TextFieldValue(""),
    val isEmailSubscriptionSuccess: Boolean? = null,
    val showSubscriptionDialog: Boolean? = false,
    val emailSubscriptionMessage: String = "",
    val isShowAgreementPolicySheet: Boolean = false,
    val agreementPolicy: AgreementPolicy? = null,
    val isLoadingAgreements: Boolean = false,
    val favList: ImmutableList<String> = persistentListOf(),
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val showSignInDialog: Boolean = false,
    val isUserLogin: Boolean = false,
    val hadiDashboardProperties: HadiDashboardPropertiesResponse? = null,
    val showA101HadiDialog: Boolean = false,
    val showUpdatedPoliciesDialog: Boolean = false,
    val showSelectedPolicyDetailDialog: Boolean = false,
    val allPolicies: List<PolicyItem>? = null,
    val updatedPolicies: List<PolicyItem>? = null,
    val selectedPolicyContent: Pair<String, String>? = null
) : State {
    /**
     * Falls back to an empty string when agreementPolicy is null, as agreementPolicyContent below
     * also does.
     */
    @Stable
    val agreementPolicyTitle: String
        get() = agreementPolicy?.title ?: ""

    @Stable
    val agreementPolicyContent: String
        get() = agreementPolicy?.content ?: ""
}
