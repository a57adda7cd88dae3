/*
 * Declares the four string arguments of the rating route. OrderRateArgs reads these same keys from
 * SavedStateHandle, so a key renamed here must also be renamed there.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

internal val onlineOrderRateNavArguments: List<NamedNavArgument> = listOf(
    navArgument("order_id") { type = NavType.StringType },
    navArgument("address") { type = NavType.StringType },
    navArgument("total_cost") { type = NavType.StringType },
    navArgument("date") { type = NavType.StringType },
)
