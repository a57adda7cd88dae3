/*
 * Draws the ic_chevron_right vector drawable and attaches semantics built by
 * ProductSemanticsModule from the stored Context; the class keeps no other state, so every
 * invocation renders the same image.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.product.components.ProductSemanticsModule

/**
 * Trailing chevron icon of a filter list item.
 */
internal class ChevronIcon(private val context: android.content.Context) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // contentDescription is null, so any accessibility text for the icon can only come from
        // the semantics block below.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.semantics(properties = ProductSemanticsModule(context, 15)),
        )
    }
}
