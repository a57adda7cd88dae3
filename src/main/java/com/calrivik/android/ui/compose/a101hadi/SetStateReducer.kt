package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.ui.compose.dashboard.DashboardViewState
import com.calrivik.android.ui.compose.online.A101OnlineViewState
import com.calrivik.android.ui.root.RootState
import com.cyrizo.a101.app.ui.home.HomeUIState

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
     * kind picks the screen state: 0 Hadi, 1 Dashboard, 2 Online, 3 Root, anything else Home. The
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

            // Root and Home get no dialog flag, only the two lists.
            3 -> (currentState as RootState).copy(
                acceptedPolicies = acceptedPolicies,
                allPolicies = allPolicies
            )

            else -> (currentState as HomeUIState).copy(
                acceptedPolicies = acceptedPolicies,
                allPolicies = allPolicies
            )
        } as S
    }
}
