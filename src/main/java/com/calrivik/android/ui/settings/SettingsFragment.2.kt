package com.calrivik.android.ui.settings

import androidx.navigation.NavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.multipleNavigateUp

/**
 * Pops upCount back-stack entries first, so nav_sign opens from that point.
 */
fun NavController.navigateToSign(upCount: Int) {
    multipleNavigateUp(upCount).navigate(R.id.nav_sign)
}
