/*
 * Draws the copy-order icon in black, together with a copy-confirmation popup whose visibility
 * reads the shared boolean state, so whoever holds that state shows or hides the popup by writing
 * to it, which recomposes this content.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101CopyPopup
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda

class CopyOrderIconContent(
    private val context: Context,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy_order),
            contentDescription = "copy order",
            tint = Color.Black
        )
        // This is resolved during composition because stringResource is a composable call and
        // can't run inside a plain callback.
        val cargoCodeCopiedText = stringResource(
            id = R.string.online_order_detail_cargo_code_copy
        )
        // The 160dp width is required whatever the parent allows, and the semantics come from
        // StringSemanticsLambda built with the given context.
        A101CopyPopup(
            visible = state.value,
            text = cargoCodeCopiedText,
            modifier = Modifier
                .requiredWidth(160.dp)
                .semantics(properties = StringSemanticsLambda(context, 20))
        )
    }
}
