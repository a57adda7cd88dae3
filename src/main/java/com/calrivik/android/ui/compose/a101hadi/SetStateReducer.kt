package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.ui.compose.dashboard.DashboardViewState
import com.calrivik.android.ui.compose.online.A101OnlineViewState
import com.calrivik.android.ui.root.RootState

/**
 * Kabul edilen ve tüm politika listelerini, kind ile seçilen ekran durumuna
 * yazan set-state reducer'ı.
 *
 * Hadi, Dashboard ve Online durumlarında showUpdatedPoliciesDialog bayrağı
 * acceptedPolicies boş değilse true olur.
 */
class SetStateReducer<S>(
    val acceptedPolicies: List<PolicyItem>,
    val allPolicies: MutableList<PolicyItem>,
    private val kind: Int
) : (S) -> S {
    /**
     * kind picks the screen state: 0 Hadi, 1 Dashboard, 2 Online, anything else Root. The
     * cast throws ClassCastException if currentState is not that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(currentState: S): S {
        return when (kind) {
            // Accepted policies go to updatedPolicies here, as for Dashboard and Online.
            0 -> (currentState as A101HadiViewState).copy(
                updatedPolicies = acceptedPolicies,
                showUpdatedPoliciesDialog = acceptedPolicies.isNotEmpty(),
                allPolicies = allPolicies
            )

            1 -> (currentState as DashboardViewState).copy(
                showUpdatedPoliciesDialog = acceptedPolicies.isNotEmpty(),
                allPolicies = allPolicies,
                updatedPolicies = acceptedPolicies
            )

            2 -> (currentState as A101OnlineViewState).copy(
                showUpdatedPoliciesDialog = acceptedPolicies.isNotEmpty(),
                allPolicies = allPolicies,
                updatedPolicies = acceptedPolicies
            )

            // Root gets no dialog flag, only the two lists; its caller hands in the full list
            // first and the updated list second. HomeUIState holds no policy lists.
            else -> (currentState as RootState).copy(
                allPolicies = acceptedPolicies,
                updatedPolicies = allPolicies
            )
        } as S
    }
}
