/*
 * Renders MyOrderItemsWithMount with MyOrderItemsWithMountPreviewData.products on a full-width
 * white background, as a function object that keeps no state.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ComposeParameterNaming", "ViewModelForwarding")
object MyOrderItemsWithMountPreview : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        MyOrderItemsWithMount(products = MyOrderItemsWithMountPreviewData.products, modifier = Modifier.fillMaxWidth().background(Color.White),)
    }
}
