/*
 * Stacks two OtherOption rows, each full width, in a Column with 16 dp spacing. The private Impl
 * object holds the layout, and callers reach it only through the companion's Instance.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun interface PaymentOptionsColumnLambda {
    @Composable operator fun invoke()

    private object Impl : PaymentOptionsColumnLambda {
    @Composable
    override fun invoke() {
        // First row shows an arrow and no info; second hides the arrow and passes "test" as info;
        // both titles are empty.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            OtherOption(
                title = "",
                showArrow = true,
                onClick = PaymentOptionCallback.ARROW_OPTION_CLICK,
                info = null,
                modifier = Modifier.fillMaxWidth()
            )

            OtherOption(
                title = "",
                showArrow = false,
                onClick = PaymentOptionCallback.INFO_OPTION_CLICK,
                info = "test",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
    }

    companion object {
        val Instance: PaymentOptionsColumnLambda = Impl
    }
}
