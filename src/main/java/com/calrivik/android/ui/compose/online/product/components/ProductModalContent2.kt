/*
 * Draws the sheet content from state and callbacks captured by the constructor, and is drawn by
 * calling invoke inside a ColumnScope. The layout runs top to bottom: a confirmation row, the
 * added variant as a BasketProductItem, two navigation buttons, then a scrollable column holding
 * up to two ProductListSection blocks, one for related and one for alternative products. The
 * untyped onQuantityChanged, onProductClick and productItemRenderer callbacks are each wrapped
 * together with an integer before being handed down. Each wrapper is remembered, keyed on its
 * callback, so it is rebuilt only when that callback changes.
 */
package com.calrivik.android.ui.compose.online.product.components

import android.content.Context
import androidx.compose.animation.core.N
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.ui.compose.online.basket.components.BasketProductItem
import com.calrivik.android.ui.compose.online.product.ProductListSection
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.getCalculatedDiscountedPrice
import com.calrivik.android.ui.compose.online.product.getCalculatedPrice
import kotlinx.collections.immutable.ImmutableList

/**
 * Every input is a read-only constructor property, so one instance shows one fixed state; a
 * changed quantity or selection needs a new instance.
 */
class ProductModalContent2(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val quantity: Int,
    private val variant: VariantItem?,
    private val onQuantityChanged: Function2<*, *, *>,
    private val onIncrement: () -> Unit,
    private val onDecrement: () -> Unit,
    private val isUnavailable: Boolean,
    private val onRemove: () -> Unit,
    private val onGoToBasket: () -> Unit,
    private val onContinueShopping: () -> Unit,
    private val context: Context,
    private val relatedProducts: ImmutableList<VariantItem>,
    private val relatedTitle: String,
    private val productCards: ImmutableList<VariantItem>,
    private val onProductClick: Function1<*, *>,
    private val productItemRenderer: Function3<*, *, *, *>,
    private val alternativeProducts: ImmutableList<VariantItem>,
    private val alternativeTitle: String
) {

    // Content of the bottom sheet shown after a product was put into the basket.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The outer Box stacks the content column and the optional info message, both anchored
        // top-start.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's modifier applies only to this inner column; the outer Box gets a bare
            // Modifier.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passing false means child semantics are not merged into this node; the row, its
                // text and both buttons each give ProductSemanticsModule the Context and a
                // distinct index from 0 to 3.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).semantics(false, ProductSemanticsModule(context, 0)),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The check icon is fixed at 16dp and has its own content description for
                    // screen readers.
                    Image(
                        imageVector = ImageVector.vectorResource(com.calrivik.android.R.drawable.ic_check_circle),
                        contentDescription = stringResource(com.calrivik.android.R.string.cd_basket_bottom_sheet_product_in_basket_image),
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = stringResource(com.calrivik.android.R.string.product_in_your_basket),
                        modifier = androidx.compose.ui.Modifier.semantics(false, ProductSemanticsModule(context, 1)),
                        color = androidx.compose.ui.res.colorResource(com.calrivik.android.R.color.blue),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // With no variant every text field falls back to an empty string, so the item
                // still renders, with a blank id, name and description.
                val id = variant?.id ?: ""
                val name = variant?.name ?: ""
                val shortDescription = variant?.shortDescription ?: ""
                // Only the first image URL is used; a null or empty list also gives an empty
                // string.
                val productImageUrl = variant?.productImageUrlList?.firstOrNull() ?: ""
                // Both prices come from the variant and the current quantity, and both stay null
                // when there is no variant.
                val calculatedPrice = variant?.let { getCalculatedPrice(it,quantity) }
                val calculatedDiscountedPrice = variant?.let { getCalculatedDiscountedPrice(it, quantity) }
                // A missing variant counts as not requiring the TcId.
                val requiresTcId = variant?.isRequiresTcId ?: false
                // Keyed on onQuantityChanged, so recomposition reuses the same wrapper and
                // BasketProductItem sees a stable callback until onQuantityChanged itself changes.
                val onRemoveRemembered = remember(onQuantityChanged) { N(15, onQuantityChanged) }
                // isAddButtonVisible is fixed to false here, while quantity, increment, decrement
                // and remove still act on the shown line.
                BasketProductItem(
                    onQuantityChanged = onRemoveRemembered,
                    variantStackId = id,
                    quantity = quantity,
                    onIncrement = onIncrement,
                    onDecrement = onDecrement,
                    name = name,
                    shortDescription = shortDescription,
                    productImageUrl = productImageUrl,
                    calculatedPrice = calculatedPrice,
                    calculatedDiscountedPrice = calculatedDiscountedPrice,
                    isAddButtonVisible = false,
                    isRequiresTcId = requiresTcId,
                    isSelected = selected,
                    isUnavailable = isUnavailable,
                    onRemove = onRemove
                )
                // Spacing is 12dp after the item and between the buttons, and 16dp before the
                // divider.
                Spacer(modifier = Modifier.height(12.dp))
                // Both buttons span the full width with 16dp side padding, matching the
                // confirmation row.
                A101Button(
                    onClick = onGoToBasket,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).semantics(false, ProductSemanticsModule(context, 2)),
                    text = stringResource(com.calrivik.android.R.string.go_to_basket)
                )
                Spacer(modifier = Modifier.height(12.dp))
                A101OutlinedButton(
                    onClick = onContinueShopping,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).semantics(false, ProductSemanticsModule(context, 3)),
                    text = stringResource(com.calrivik.android.R.string.continue_to_shopping)
                )
                Spacer(modifier = Modifier.height(16.dp))
                A101Divider()
                // Only this inner column scrolls, so the confirmation row, item and buttons above
                // it stay outside this scroll, and both sections scroll together as one block
                // rather than one list at a time.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A section is skipped entirely when its list is empty, so no title or gray
                    // background block is drawn for it.
                    if (relatedProducts.isNotEmpty()) {
                        // The related section passes 16 here, 7 for the click wrapper and 0 for
                        // the renderer; the alternative section passes 17, 8 and 1, and these
                        // integers are the only difference between the two sections' wrappers.
                        val onQuantityRemembered = remember(onQuantityChanged) { N(16, onQuantityChanged) }
                        val onProductClickRemembered = remember(onProductClick) {
                            androidx.compose.foundation.lazy.grid.i(
                                7,
                                onProductClick
                            )
                        }
                        val itemRendererRemembered = remember(productItemRenderer) { IdPairForwarder( 0, productItemRenderer) }
                        // Both sections share productCards and the same ultra light gray
                        // full-width background; they differ only in title, product list and
                        // wrapper integers.
                        ProductListSection(
                            title = relatedTitle,
                            products = relatedProducts,
                            cards = productCards,
                            onQuantityChanged = onQuantityRemembered,
                            onProductClick = onProductClickRemembered,
                            modifier = Modifier.fillMaxWidth().background(androidx.compose.ui.res.colorResource(com.calrivik.android.R.color.ultra_light_gray)),
                            productItemRenderer = itemRendererRemembered
                        )
                    }
                    // Shown below the related section when both lists are non-empty; either
                    // section can also appear alone.
                    if (alternativeProducts.isNotEmpty()) {
                        // Compose keys remembered values by call position, so this remember is
                        // separate from the related section's one, and each section keeps its own
                        // wrapper even when both get the same callback.
                        val onQuantityRemembered = remember(onQuantityChanged) { N(17, onQuantityChanged) }
                        val onProductClickRemembered = remember(onProductClick) {
                            androidx.compose.foundation.lazy.grid.i(
                                8,
                                onProductClick
                            )
                        }
                        val itemRendererRemembered = remember(productItemRenderer) { IdPairForwarder( 1, productItemRenderer) }
                        ProductListSection(
                            title = alternativeTitle,
                            products = alternativeProducts,
                            cards = productCards,
                            onQuantityChanged = onQuantityRemembered,
                            onProductClick = onProductClickRemembered,
                            modifier = Modifier.fillMaxWidth().background(androidx.compose.ui.res.colorResource(com.calrivik.android.R.color.ultra_light_gray)),
                            productItemRenderer = itemRendererRemembered
                        )
                    }
                }
            }
            // The message shows only while selected is false and receives nothing but the
            // quantity; because it is the Box's later child, it is drawn over the top-start of the
            // content.
            if (!selected) {
                AnimatedInfoMessage(
                    quantity = quantity
                )
            }
        }
    }
}
