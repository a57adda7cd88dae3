/*
 * Draws the search icon with a localized content description for screen readers and a fixed black
 * tint. It is kept as one shared stateless instance in the companion.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal class SearchIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This has the same structure as the barcode icon; only the drawable and description
        // resources differ.
        Icon(
                ImageVector.vectorResource(R.drawable.ic_search),
                stringResource(R.string.cd_searchbar_search_icon),
                tint = colorResource(R.color.black),
        )
    }

    companion object {
        val instance = SearchIconLambda()
    }
}
