/*
 * Builds the scrollable content of the sheet shown after a product is added to the basket. It
 * shows a confirmation line and a summary row for the selected variant with quantity controls,
 * then buttons to open the basket or keep shopping, then optional sections for bought-together and
 * similar products. Apart from the scroll position it holds no state of its own. Product data
 * comes from the view state and the lists passed in, and user actions are handed to the caller's
 * callbacks.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.ui.compose.online.basket.components.BasketProductItem
import kotlinx.collections.immutable.ImmutableList

/**
 * As an extension on ColumnScope it can only be placed inside a Column. The caller's modifier is
 * applied only to the outer scrolling column, while every inner element builds a fresh Modifier.
 */
@Composable
fun ColumnScope.AddedToBasketSheetContent(
    productId: String,
    viewState: OnlineProductDetailViewState,
    productRowItems: ImmutableList<CommonProduct>?,
    boughtTogetherProducts: ImmutableList<CommonProduct>,
    similarProducts: ImmutableList<CommonProduct>,
    onBasketItemAction: (BasketItemAction) -> Unit,
    onGoToBasket: () -> Unit,
    onContinueShopping: () -> Unit,
    onProductClick: (CommonProduct?) -> Unit,
    onProductQuantityChange: (CommonProduct?, Int) -> Unit,
    modifier: Modifier,
    onIncreaseClick: () -> Unit,
    onDecreaseClick: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition; one scroll state moves the whole
    // sheet, product sections included, as a single unit.
    val scrollState = rememberScrollState()
    Column(
        modifier =
            modifier
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16.dp horizontal padding covers only the header, the summary and the buttons. The
        // product sections below sit outside this column, so their grey background spans the full
        // width.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Success header with check icon
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative icon: contentDescription is null because the text beside it already
                // states that the product is in the basket.
                Image(
                    modifier = Modifier.size(16.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_check_circle),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.product_in_your_basket),
                    color = colorResource(R.color.blue),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            // Added product summary

            val selectedVariant = viewState.selectedVariantItem

            // Shows the selected variant. With no variant selected, the id, name and image fall
            // back to empty text and both prices to null. Quantity is read from quantityMap by the
            // variant id and defaults to 0; for example, with a map holding v1→3, selecting v1
            // shows 3 and selecting v2 shows 0. Edit mode is hidden and tapping the row does
            // nothing via NoOpAction.first, so only the counter buttons and basket item actions
            // reach the caller.
            BasketProductItem(
                onBasketItemAction = onBasketItemAction,
                id = selectedVariant?.id ?: "",
                quantity = viewState.quantityMap[viewState.selectedVariantItem?.id] ?: 0,
                onIncrease = onIncreaseClick,
                onDecrease = onDecreaseClick,
                horizontalPadding = 0.dp,
                productId = productId,
                productName = selectedVariant?.shortDescription ?: "",
                imageUrl = selectedVariant?.productImageUrlList?.firstOrNull().orEmpty(),
                productPrice = selectedVariant?.productPrice,
                productDiscountedPrice = selectedVariant?.productDiscountedPrice,
                isEditModeVisible = false,
                isIncreaseProductQuantityButtonEnabled =
                    viewState.isIncreaseProductQuantityButtonEnabled,
                isCounterLoading = viewState.isCounterLoading,
                onClick = NoOpAction.first,
            )

            Spacer(modifier = Modifier.size(24.dp))

            // Go to basket button
            A101Button(
                onClick = onGoToBasket,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.go_to_basket),
            )
            Spacer(modifier = Modifier.size(12.dp))

            // Continue shopping button
            A101OutlinedButton(
                onClick = onContinueShopping,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.continue_to_shopping),
            )

            Spacer(modifier = Modifier.height(24.dp))
        }

        // The section and its trailing divider are both left out when the list is empty.
        if (boughtTogetherProducts.isNotEmpty()) {
            // onProductClick is passed as is here, while the similar-products section below wraps
            // it; productRowItems goes to both sections unchanged and may be null.
            ProductListSection(
                stringResource(R.string.bought_together_products),
                boughtTogetherProducts,
                productRowItems,
                onProductClick,
                onProductQuantityChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.ultra_light_gray)),
            )
            A101Divider(modifier = Modifier.fillMaxWidth())
        }
        if (similarProducts.isNotEmpty()) {
            // The click handler is a wrapper lambda remembered against onProductClick, so the same
            // instance is reused across recompositions until the caller supplies a different
            // callback; it only forwards the product.
            ProductListSection(
                stringResource(R.string.similar_products),
                similarProducts,
                productRowItems,
                remember(onProductClick) { { product: CommonProduct? -> onProductClick(product) } },
                onProductQuantityChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.ultra_light_gray)),
            )
            A101Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}
