@file:JvmName("LPUcuzundaUcuzuCartRecomKt")

package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds the cart recommendation section to a landing list: the title row, then one row per product
 * of the first entry (the view model keeps every page's products there). When more pages exist,
 * showing the last row asks for the next one.
 */
fun lpUcuzundaUcuzuCartRecom(
    scope: LazyListScope,
    items: ImmutableList<LandingDetailItem>,
    title: String,
    onProductDetailClick: (String) -> Unit,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
) {
    val detailItem = items.firstOrNull() ?: return
    val products = detailItem.landingProducts.orEmpty()
    scope.item(content = ucuzuCartRecomTitle(title))
    scope.items(count = products.size) { index ->
        val product = products[index]
        LPUcuzundaUcuzuCartRecomItem(
            onClick = onProductDetailClick,
            iconUrl = detailItem.iconUrl ?: "",
            product = product,
            text = detailItem.text ?: "",
            modifier = Modifier.padding(bottom = 8.dp),
            discountText = product.price?.discountedRateText ?: "",
        )
        if (hasMore && index == products.lastIndex) {
            // Keyed on the count, so each newly loaded page can ask once for the next.
            LaunchedEffect(products.size) { onLoadMore() }
        }
    }
}

/**
 * One product row: the image, then the name, the entry's note, the discount label and the prices.
 * A tap anywhere passes the product id to onClick.
 */
@Composable
fun LPUcuzundaUcuzuCartRecomItem(
    onClick: (String) -> Unit,
    iconUrl: String,
    product: LandingProduct,
    text: String,
    modifier: Modifier = Modifier,
    discountText: String = "",
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .clickableWithoutRipple { onClick(product.id.orEmpty()) }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        A101AsyncImage(
            url = product.images?.firstOrNull { it.imageType == "product" }?.url ?: iconUrl,
            contentDescription = null,
            placeholderResId = R.drawable.no_product_main,
            errorResId = R.drawable.no_product_main,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(96.dp),
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            A101Text(
                text = product.attributes?.name ?: product.displayName.orEmpty(),
                color = colorResource(id = R.color.black),
                style = TextStyle(fontSize = 12.sp, lineHeight = 17.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (text.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                A101Text(
                    text = text,
                    color = colorResource(id = R.color.dark_gray),
                    style = TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (discountText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                A101Text(
                    text = discountText,
                    color = colorResource(id = R.color.blue),
                    style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Without a discounted price only the regular one shows, not struck through.
            val discounted = product.price?.discountedStr
            if (!discounted.isNullOrEmpty()) {
                A101Text(
                    text = product.price?.normalStr ?: "",
                    color = colorResource(id = R.color.dark_gray),
                    style = TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)), textDecoration = TextDecoration.LineThrough),
                    maxLines = 1,
                )
            }
            A101Text(
                text = discounted?.takeIf { it.isNotEmpty() } ?: product.price?.normalStr ?: "",
                color = colorResource(id = R.color.price_blue),
                style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                maxLines = 1,
            )
        }
    }
}
