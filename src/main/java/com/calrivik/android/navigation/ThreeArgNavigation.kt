/*
 * Serves as the callback for both insurance and product-detail navigation, chosen once by type;
 * first is never null, while the nullable second and third pass through unchanged for product
 * detail.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.checkout.insurance.navigateToInsurance
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail

/** Three-argument navigation on [navController]: [type] 1 opens insurance, any other value opens product detail. */
class ThreeArgNavigation(
    val navController: NavHostController,
    val type: Int,
) : (String, String?, String?) -> Unit {
    override fun invoke(first: String, second: String?, third: String?) {
        when (type) {
            // For insurance both optional values must be present: ("a", null, "b") throws
            // NullPointerException at second!! before any navigation.
            1 -> navController.navigateToInsurance(
                tc = first,
                birthDay = second!!,
                taxNo = third!!
            )
            else -> navController.navigateToOnlineProductDetail(first, second, recommendedCode = third)
        }
    }
}
