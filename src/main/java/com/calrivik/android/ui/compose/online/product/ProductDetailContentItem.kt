/*
 * Draws the header block of a product detail list item: a promotion banner, the variant name, the
 * product code with an optional store link, and a clickable brand line. Every value is read from
 * viewState.selectedVariantItem, so a null selection still draws the title and code rows, with
 * empty or dash text. User actions leave only through onEvent and the two MutableState flags the
 * caller passes in. The class keeps no state of its own.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * context is used only to resolve the product-code accessibility text. locateStoreVisible and
 * locateStoreState belong to the caller and are written here only when the store link is tapped.
 */
class ProductDetailContentItem(
    private val viewState: OnlineProductDetailViewState,
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
    private val context: Context,
    private val locateStoreVisible: MutableState<Boolean>,
    private val locateStoreState: MutableState<Boolean>,
) {
    /**
     * As an extension on LazyItemScope, this can be called only from a lazy list item block. The
     * receiver itself is not used below.
     */
    @Composable
    internal fun LazyItemScope.Content() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first promotion is shown. A null anywhere in the chain, or an empty
            // promotions list, gives null, and the banner is skipped.
            val dto =
                viewState.selectedVariantItem?.promotion?.promotions?.firstOrNull()

            // The banner has a fixed 150 by 30 dp size with 16 dp rounded corners. Its null
            // content description marks it as decorative, so screen readers skip it.
            if (dto.isNotNull()) {
                AsyncImage(
                    model = dto?.imageURL,
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(150.dp)
                        .clip(RoundedCornerShape(16.dp))
                )
            }

            // A missing variant or name gives an empty title. The same string also serves as the
            // accessibility description.
            val title = viewState.selectedVariantItem?.name ?: ""

            Text(
                text = title,
                modifier = Modifier
                    .semantics { contentDescription = title },
                color = colorResource(id = R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )

            Spacer(modifier = Modifier.height(8.dp))


            // SpaceBetween puts the product code at the start and the store link, when shown, at
            // the far end.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val black = colorResource(id = R.color.black)
                val darkGray = colorResource(id = R.color.dark_gray)
                // A missing id and an empty id both become "", which is shown as "-". For example,
                // a null variant renders the label followed by "-".
                val productId = viewState.selectedVariantItem?.id ?: ""

                // Both spans use normal weight. The label differs from the value by its dark gray
                // colour and regular font file, against black and the medium font.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = darkGray,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                        )
                    ) {
                        append("Ürün Kodu: ")
                    }
                    withStyle(
                        SpanStyle(
                            color = black,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        )
                    ) {
                        append(if (productId.isEmpty()) "-" else productId)
                    }
                }

                Text(
                    text = annotatedString,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .semantics {
                            // Screen readers get this resolved constant instead of the visible
                            // label and code. Only context is passed to getComposeValue, so the
                            // product id is not supplied here.
                            contentDescription =
                                ConstantsValue.PRODUCT_ID_LABEL_CONTENT_DESCRIPTION_WITH_BEFORE_AND_PARAMETERS.getComposeValue(
                                    context
                                )
                        }
                )
                // The link shows only when at least one sales channel id is exactly "kapida" or
                // "magaza". With a null variant or a null channel list, the left side is null,
                // null == true is false, and the link stays hidden.
                if (viewState.selectedVariantItem?.salesChannelList?.any { it.id == "kapida" || it.id == "magaza" } == true) {
                    Text(
                        text = stringResource(id = R.string.locate_store),
                        modifier = Modifier.clickableWithoutRipple {
                            // The tap first asks the host to show the BASKET_STOCK bottom sheet,
                            // then flips the two caller-held flags. Because they are MutableState,
                            // any composable that reads them recomposes.
                            onEvent.invoke(
                                OnlineProductDetailEvent.DialogShow(
                                    description = OnlineProductDetailBottomSheetDescriptionType.BASKET_STOCK,
                                    isShow = true
                                )
                            )

                            locateStoreVisible.value = false
                            locateStoreState.value = true
                        },
                        color = colorResource(id = R.color.blue),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }


            }

            // A null brand or brand name hides this whole row and its 16 dp spacer. An empty name
            // still shows the row, with "-".
            val brandName = viewState.selectedVariantItem?.brand?.name

            // The null check smart-casts brandName to String, which lets isEmpty be called on it
            // below.
            if (brandName != null && brandName.isNotNull()) {
                Spacer(modifier = Modifier.height(16.dp))
                val blue = colorResource(id = R.color.blue)
                val annotatedString = buildAnnotatedString {
                    append("Marka: ")
                    // The "brand" tag wraps only the styled name, but onClick below ignores the
                    // tap offset. A tap anywhere on the text, label included, fires OnBrandClick.
                    pushStringAnnotation("brand", "brand")
                    withStyle(SpanStyle(color = blue)) {
                        append(if (brandName.isEmpty()) "-" else brandName)
                    }
                    pop()
                }

                ClickableText(
                    text = annotatedString,
                    style = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                    ),
                    onClick = remember(annotatedString, onEvent) {
                        {
                            // remember, keyed on the text and onEvent, keeps the same click lambda
                            // until either key changes. The annotated string is rebuilt on each
                            // composition but compares equal when its content is the same.
                            onEvent.invoke(OnlineProductDetailEvent.OnBrandClick)
                        }
                    }
                )
            }
        }
    }
}
