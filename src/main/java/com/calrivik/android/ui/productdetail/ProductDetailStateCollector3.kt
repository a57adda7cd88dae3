/*
 * Applies each state emitted by a flow to one screen, picking the casts and update calls by the
 * kind passed at construction. Target and kind must match, because emit casts both without checks
 * and a mismatch throws ClassCastException. Kinds 2 to 7 map to profile, root, address selection,
 * settings, sign-in and sign-up; any other kind treats target as a mutable collection and appends
 * each value.
 */
package com.calrivik.android.ui.productdetail

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.profile.ProfileState
import com.calrivik.android.ui.root.RootFragment
import com.calrivik.android.ui.root.RootState
import com.calrivik.android.ui.selectaddress.SelectAddressFragment
import com.calrivik.android.ui.selectaddress.SelectAddressState
import com.calrivik.android.ui.settings.SettingsFragment
import com.calrivik.android.ui.settings.SettingsState
import com.calrivik.android.ui.signin.SignInFragment
import com.calrivik.android.ui.signin.SignInState
import com.calrivik.android.ui.signup.SignUpFragment
import com.calrivik.android.ui.signup.SignUpState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared flow collector: [kind] selects which screen [target] is and how an emitted state is applied to it.
 */
class ProductDetailStateCollector3(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * For kinds 2 to 7 the value is cast to a non-null state type, so a null emission throws
     * there; only the collection fallback accepts null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val state = value as ProfileState
                (target as ProfileFragment).setLoadingState(state.isLoading)
                (target as ProfileFragment).binding.tvFullName.text = state.fullName
                (target as ProfileFragment).binding.tvFullName.contentDescription = state.fullName
                // While loading, only the loading indicator and the name change; the other views
                // are shown and the status color set once a non-loading state arrives, and this
                // branch never hides them again.
                if (!state.isLoading) {
                    (target as ProfileFragment).binding.nested.visible()
                    (target as ProfileFragment).binding.toolbar.visible()
                    (target as ProfileFragment).setStatusColor(false)
                    (target as ProfileFragment).binding.btnNotifications.setBadge(state.notificationCount)
                    (target as ProfileFragment).binding.clInfo.visible()
                    // With no user id the greeting becomes the hello string, and the full name is
                    // made visible only when a user id is set.
                    if (Session.userId.isNull()) {
                        (target as ProfileFragment).binding.tvHello.text = (target as ProfileFragment).getText(R.string.hello)
                    }
                    (target as ProfileFragment).binding.tvFullName.visibleIf(Session.userId.isNotNull())
                }
            }
            // Badge, removed items and policy dialogs are pushed on every emission, whether or not
            // they changed.
            3 -> {
                val state = value as RootState
                (target as RootFragment).setBadge(state.qty, state.price)
                (target as RootFragment).setRemovedItems(state.removedItems)
                (target as RootFragment).setPolicyDialogs(state.selectedPolicyContent, state.updatedPolicies)
            }
            4 -> {
                val state = value as SelectAddressState
                val list = state.list
                // A null list leaves the address screen's current data as it is rather than
                // clearing it.
                if (list != null) {
                    (target as SelectAddressFragment).setData(list)
                }
            }
            // Kinds 5 to 7 pass only the loading flag to the screen.
            5 -> ((target as SettingsFragment).setLockLoadingState((value as SettingsState).isLoading))
            6 -> ((target as SignInFragment).setLockLoadingState((value as SignInState).isLoading))
            7 -> ((target as SignUpFragment).setLockLoadingState((value as SignUpState).isLoading))
            else -> (target as MutableCollection<Any?>).add(value)
        }
    }

}
