/*
 * Supplies the content of an animated-visibility block that draws the invoice address row:
 * CheckoutAddressInfo with the given icon, title and subtitle, full width, tappable without a
 * ripple and pushed down by 16 dp.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.calrivik.android.navigation.NavigationClickAction
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

class CheckoutInvoiceAddressAnimatedContent(
    private val onClick: () -> Unit,
    private val icon: Painter,
    private val title: String,
    private val subtitle: String
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, unused: Int) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        // Keyed on onClick, so the wrapper is rebuilt only when a different callback arrives, and
        // the same instance is reused across recompositions.
        val clickAction = remember(onClick) { NavigationClickAction(onClick, 28) }
        CheckoutAddressInfo(icon, fillMaxWidth.clickableWithoutRipple(clickAction).padding(top = 16.dp), title, subtitle, false)
    }
}
