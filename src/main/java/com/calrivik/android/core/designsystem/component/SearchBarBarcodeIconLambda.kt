/*
 * Renders the search bar's barcode icon from a vector drawable, tinted black from a color
 * resource, with a string resource as its accessibility description.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

object SearchBarBarcodeIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // As a stateless object, the same instance can be passed to any slot.
        Icon(
            ImageVector.vectorResource(R.drawable.ic_barcode),
            stringResource(R.string.cd_searchbar_barcode_icon), tint = colorResource(R.color.black)
        )
    }
}
