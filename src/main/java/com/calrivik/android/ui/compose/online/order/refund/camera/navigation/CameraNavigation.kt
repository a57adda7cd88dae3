/*
 * Registers the camera destination in a navigation graph and builds the route that opens it;
 * CameraArgs reads the value back under initialDataArg.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlin.Pair
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraRoute

const val cameraRoute = "camera_route"
const val initialDataArg = "initialDataArg"

fun NavGraphBuilder.cameraScreen(
    navigateToNext: (Pair<String, String>) -> Unit,
    navigateToBack: () -> Unit,
) {
    // The argument is declared but not passed in here; CameraRoute receives only the two
    // callbacks.
    composable(
        route = "$cameraRoute/{$initialDataArg}",
        arguments = listOf(
            navArgument(initialDataArg) { type = NavType.StringType },
        ),
    ) { CameraRoute(navigateToBack, navigateToNext) }
}

fun NavController.navigateToCamera(
    initialData: String,
    navOptions: NavOptions? = null,
) {
    // initialData becomes a path segment as-is: "abc" gives "camera_route/abc", which matches
    // {initialDataArg} and yields "abc".
    this.navigate("$cameraRoute/$initialData", navOptions)
}
