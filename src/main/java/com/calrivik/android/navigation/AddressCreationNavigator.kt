/*
 * Rebuilds the back stack for address creation by pushing three screens in a row: profile, then
 * the address list, then a last screen chosen by Session.isAddressCreationComingFromEkstra. When
 * the flag is false, that last screen is the map, opened with fromOnline set to true. When the
 * flag is true, it is the address detail for Session.createdAddress, marked as a new address.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.myaddresses.MyAddressesFragmentDirections
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class AddressCreationNavigator(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // Both branches share the first two pushes. When the flag is true, they use the B variants
        // of the NavGraphLambdas pop options instead.
        if (!Session.isAddressCreationComingFromEkstra) {
            navController.navigate(ComposeFragmentDirections.navigateToProfile())
            navController.navigate(
                ProfileFragmentDirections.profileToAddressList(),
                navOptions(NavGraphLambdas.popUpToProfileInclusive)
            )
            navController.navigate(
                MyAddressesFragmentDirections.myAddressesToMap().setFromOnline(true),
                navOptions(NavGraphLambdas.popUpToAddressesInclusive)
            )
        } else {
            navController.navigate(ComposeFragmentDirections.navigateToProfile())
            navController.navigate(
                ProfileFragmentDirections.profileToAddressList(),
                navOptions(NavGraphLambdas.popUpToProfileInclusiveB)
            )
            navController.navigate(
                MyAddressesFragmentDirections.myAddressesToAddressDetail(Session.createdAddress)
                    .setIsNewAddress(true),
                navOptions(NavGraphLambdas.popUpToAddressesInclusiveB)
            )
        }
    }
}
