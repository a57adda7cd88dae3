/*
 * Runs a no-argument callback whose body is chosen by caseIndex; only case 18 does work, and every
 * other index returns Unit. Case 18 reads the session's pending deeplink and does one of two
 * things: it sets tab position 3 and a navigation flag on the home fragment, or it passes the
 * link, with the home view model's category list and active orders, to the deeplink handler on a
 * root fragment.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.common.util.DeeplinkProvider
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.HomeViewModel
import com.calrivik.android.ui.root.RootFragment
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument callback; [caseIndex] selects which body runs on [receiver] and [payload]. The result
 * type is its call site's (the home's deeplink step, case 18, runs through handler). The cases no caller
 * builds (other screens, library internals) stand in StoreInformationLambdaOtherCases.
 */
class StoreInformationLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = when (caseIndex) {
        18 -> {
            // This local copy is what reaches the handler; the string tests below read
            // Session.deeplink again.
            val deeplink = Session.deeplink
            if (deeplink != null) {
                // Links on store.example come here unless they contain store.example/kapida; for
                // example, store.example/kapida/x fails this test and falls through to the
                // deeplink handler below.
                if (Session.deeplink.toString().contains("store.example") && !Session.deeplink
                        .toString()
                        .contains("store.example/kapida")
                ) {
                    // Other store.example links without /plus are ignored, with no navigation.
                    if (Session.deeplink.toString().contains("store.example/plus")) {
                        Session.tabBarPosition = 3
                        (receiver as HomeFragment).navigationToComposeViewModel.navigateToA101Hadi.value = true
                    }
                } else if ((receiver as HomeFragment).getParentFragment() != null) {
                    // Looks up the activity's nav host and its first child fragment; if there is
                    // no nav host or it has no children, nothing is handled.
                    val fragmentById = (receiver as HomeFragment).getActivity()
                        ?.getSupportFragmentManager()?.findFragmentById(R.id.nav_host_fragment)
                    val navHostFragment = fragmentById as? NavHostFragment
                    val firstOrNull = navHostFragment?.getChildFragmentManager()?.getFragments()?.firstOrNull()
                    firstOrNull?.let {
                        // When the home fragment is attached and that child is a RootFragment, the
                        // child gets the link; otherwise the home fragment's grandparent gets it,
                        // but only if that grandparent is a RootFragment.
                        if ((receiver as HomeFragment).isAdded() && it is RootFragment) {
                            DeeplinkProvider.handleDeeplink(
                                it,
                                deeplink,
                                (payload as HomeViewModel).state.value.categoryList,
                                (payload as HomeViewModel).state.value.activeOrders
                            )
                        } else {
                            ((receiver as HomeFragment).requireParentFragment().requireParentFragment() as? RootFragment)?.let { rootFragment ->
                                DeeplinkProvider.handleDeeplink(
                                    rootFragment,
                                    deeplink,
                                    (payload as HomeViewModel).state.value.categoryList,
                                    (payload as HomeViewModel).state.value.activeOrders
                                )
                            }
                        }
                    }
                }
            }
            Unit
        }

        else -> Unit
    }
}
