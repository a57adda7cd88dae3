/*
 * Renders the empty-basket placeholder as a centered column: a cart illustration, a title, a
 * description and a start-shopping button. Because it is a LazyItemScope extension, it can only be
 * called inside a lazy list item. Text, fonts and colors come from resources, and the button click
 * becomes an event for onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Empty-basket message with a single action. The only event it sends through onEvent is
 * BasketEmptyStateEvent.OnClickStartShopping.
 */
@Composable
fun LazyItemScope.BasketEmptyStateContent(
    context: Context,
    onEvent: (BasketEmptyStateEvent) -> Unit
) {

    // The 40dp horizontal padding narrows every child, so the fillMaxWidth texts and the button
    // span the padded width rather than the full screen.
    Column(
        modifier = Modifier.padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription makes accessibility services treat the cart illustration as
        // decorative and skip it.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cart),
            contentDescription = null
        )

        A101Text(
            text = stringResource(id = R.string.no_product_in_basket_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .semantics {
                    // The semantic description uses the same string resource as the visible text.
                    // It is read through context because this semantics block is not composable,
                    // so stringResource cannot be called here.
                    contentDescription =
                        context.getString(R.string.no_product_in_basket_title)
                },
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_medium
                    )
                )
            )
        )

        A101Text(
            text = stringResource(id = R.string.no_product_in_basket_desc_online),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .semantics {
                    // This follows the title's pattern: the description string is resolved through
                    // context inside the non-composable semantics block.
                    contentDescription =
                        context.getString(R.string.no_product_in_basket_desc_online)
                },
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )

        // remember keyed on onEvent keeps one lambda instance across recompositions and builds a
        // new one only when the caller passes a different onEvent.
        val onStartShoppingClick: () -> Unit = remember(onEvent) {
            { onEvent(BasketEmptyStateEvent.OnClickStartShopping) }
        }

        // This is the only tap target in the placeholder, and its 32dp top padding separates it
        // from the description.
        A101Button(
            onClick = onStartShoppingClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = stringResource(id = R.string.start_shopping)
        )
    }
}
