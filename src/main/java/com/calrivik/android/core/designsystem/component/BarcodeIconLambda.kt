/*
 * Draws the barcode icon as a reusable composable lambda, with a localized content description so
 * screen readers announce it, and a black tint instead of the surrounding content color.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal class BarcodeIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
                ImageVector.vectorResource(R.drawable.ic_barcode),
                stringResource(R.string.cd_searchbar_barcode_icon),
                tint = colorResource(R.color.black),
        )
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        val instance = BarcodeIconLambda()
    }
}
