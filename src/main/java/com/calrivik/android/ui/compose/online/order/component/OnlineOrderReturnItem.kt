/*
 * Builds the Compose UI for one row in an order-return list: a checkbox, a product image and text,
 * and then sections that slide in and out as flags change. OnlineOrderReturnItem keeps no state of
 * its own. Every flag and value comes from the caller and user actions leave through callbacks, so
 * the caller must update its state and recompose before the checkbox, counter, reason, images or
 * note change on screen. Each section's visibility depends only on isChecked, isReturnable,
 * isRefunded, isEnabled, isExpanded and the image count. The remaining functions are a photo
 * strip, a note field, a reason selector, a photo-limit notice and previews of these states.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101ListItem
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Price
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows an info icon next to the photo-limit string in a blue rounded box. OnlineOrderReturnItem
 * shows it only when an item has exactly three images.
 */
@Composable
fun AddableImageLimitWarningField(
    modifier: Modifier = Modifier
) {
    // Border and background use the same 16dp rounded shape, so the fill stays inside the outline.
    // The padding comes after both, so it insets the content rather than the frame.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, color = colorResource(R.color.blue), RoundedCornerShape(16.dp))
            .background(color = colorResource(R.color.ultra_light_blue), shape = RoundedCornerShape(16.dp))
            .padding(
                vertical = 10.dp,
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_blue),
            contentDescription = null
        )
        // weight(1f) gives the text whatever width the icon leaves. Long text then wraps instead
        // of pushing the icon off the row.
        A101Text(
            text = stringResource(R.string.online_order_return_photo_limit_text),
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 17.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            )
        )
    }
}

/**
 * Horizontal strip of return photos. The row's items come from ReturnImageLazyRowContent, and the
 * three callbacks pass straight through to it under their names there.
 */
@Composable
fun OnlineOrderReturnImageField(
    onAddImageClick: (reason: String) -> Unit,
    onShowImageClick: () -> Unit,
    onRemoveImageClick: (imageUrl: String) -> Unit,
    modifier: Modifier = Modifier,
    images: ImmutableList<String>? = null,
    label: String? = null
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = ReturnImageLazyRowContent(
            label = label.orEmpty(),
            onAction = onShowImageClick,
            onImageRemove = onRemoveImageClick,
            onImageAdd = onAddImageClick,
            images = images
        )
    )
}


/**
 * Stateless return row. The top row always shows the checkbox, image and text. Below it, four
 * AnimatedVisibility blocks appear in a fixed order: reason, photos, photo-limit notice, then
 * note. Each block's condition is written on its own AnimatedVisibility call.
 */
@Composable
fun OnlineOrderReturnItem(
    itemIndex: Int,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    onSelectReason: () -> Unit,
    modifier: Modifier = Modifier,
    reasonText: String? = null,
    imageUrl: String? = null,
    productName: String? = null,
    imageModel: String? = null,
    quantityText: String? = null,
    price: Price? = null,
    productCode: String? = null,
    isChecked: Boolean = false,
    isIncrementEnabled: Boolean = true,
    isDecrementEnabled: Boolean = true,
    isReturnable: Boolean = false,
    isEnabled: Boolean = false,
    isRefunded: Boolean = false,
    isExpanded: Boolean = false,
    images: ImmutableList<String>? = null,
    onCheckedChange : (Boolean) -> Unit = {},
    onQuantityChange: (String) -> Unit = {},
    onDetailClick: () -> Unit = {},
    onImageClick: (String?) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onNoteChange: (String) -> Unit = {},
    note: String = ""
) {
    val alpha = if (isChecked && isReturnable) 0.45f else 1f
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            ,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            A101Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
            // The same drawable is used as placeholder and error image, so a missing or failed
            // load still shows a product graphic at the fixed 90dp size.
            AsyncImage(
                model = imageModel,
                contentDescription = imageUrl ?: "",
                modifier = Modifier
                    .size(90.dp)
                    .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
                    .padding(8.dp),
                contentScale = ContentScale.Fit,
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main)
            )
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fillMaxWidth(alpha) fills a fraction of the width this Row offers. For
                    // example, 0.45f gives 45% of it, and the SpaceBetween arrangement puts the
                    // counter in the space that remains.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(alpha)
                            .padding(end = 8.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // imageUrl is the text of the first line, in medium weight and at most two
                        // lines. It also serves as the image's content description.
                        A101Text(
                            text = imageUrl ?: "",
                            color = colorResource(R.color.black),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                fontSize = 12.sp,
                                lineHeight = 17.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            )
                        )
                        // Only a null name hides this line. An empty string still renders an empty
                        // text line.
                        if (productName.isNotNull()) {
                            A101Text(
                                text = productName ?: "",
                                color = colorResource(R.color.black),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    lineHeight = 17.sp,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                )
                            )
                        }
                        // The code line has two spans: a fixed label in dark gray regular type,
                        // then the value in black medium type. The text size of 14sp applies to
                        // both.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = androidx.compose.ui.text.SpanStyle(
                                        color = colorResource(R.color.dark_gray),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                                    )
                                ){
                                    append("Ürün Kodu: ")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(R.color.black),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                                    )
                                ) {
                                    // A null or empty productCode both print "-". For example,
                                    // null becomes "" through orEmpty, takeIf rejects "", and the
                                    // elvis supplies "-". A value such as "A12" prints as is.
                                    append(productCode?.orEmpty()?.takeIf(String::isNotEmpty) ?: "-")
                                }
                            },
                            fontSize = 14.sp
                        )
                        A101Text(
                            text = quantityText ?: "",
                            color = colorResource(R.color.dark_black),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            )
                        )
                    }
                    // The quantity counter shows only while the item is both returnable and
                    // checked. Unchecking hides it with the default animation, and the counter's
                    // own enabled flags then no longer matter.
                    AnimatedVisibility(
                        visible = isReturnable && isChecked
                    ) {
                        // These helpers return content that is run with this AnimatedVisibility
                        // scope as its receiver. That is why each call ends with (this).
                        ItemCounterAnimatedContent(
                            count = itemIndex,
                            onRemoveClick = onDecreaseQuantity,
                            onAddClick = onIncreaseQuantity,
                            enabled = isDecrementEnabled,
                            canAddMore = isIncrementEnabled
                        )(this)
                    }
                }
            }
        }
        // The reason selector depends only on isChecked. isEnabled is passed through as its
        // selected state.
        AnimatedVisibility(
            visible = isChecked
        ) {
            ReasonItemAnimatedContent(
                reason = reasonText,
                onClick = onSelectReason,
                isSelected = isEnabled
            )(this)
        }
        // The photo section needs both isRefunded and isEnabled. A null images list is shown as an
        // empty list, so the section still appears.
        AnimatedVisibility(
            visible = isRefunded && isEnabled
        ) {
            ImageFieldAnimatedContent(
                title = productCode.orEmpty(),
                onAddClick = onDetailClick,
                onImageClick = onQuantityChange,
                onDeleteClick = onImageClick,
                images = images ?: persistentListOf()
            )(this)
        }

        // Uses an exact count, so the notice shows for three images but not for two or four. With
        // null images, the comparison is false, so it stays hidden.
        AnimatedVisibility(
            visible = isRefunded && isEnabled && images?.size == 3
        ) {
           AddableImageLimitWarningField()
        }

        // The note field shows only while both isExpanded and isEnabled are true, independent of
        // the refund and photo flags.
        AnimatedVisibility(
            visible = isExpanded && isEnabled
        ) {
           NoteFieldAnimatedContent(
               onNoteChange = onNoteChange,
               note = note,
               onNoteClick = onDeleteClick,
           )(this)
        }
    }
}

/**
 * Multi-line note input with a clear button at the top right and a character count at the bottom
 * right. The text is held by the caller and updated through onNoteChange.
 */
@Composable
fun OnlineOrderReturnNoteField(
    modifier: Modifier = Modifier,
    onNoteChange: (String) -> Unit = {},
    text: String = "",
    onClear: () -> Unit = {}

) {
    // Taken once per composition so the keyboard's Done action can drop focus, which hides the
    // keyboard.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, color = colorResource(R.color.light_gray), shape = RoundedCornerShape(16.dp))
        ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.padding(end = 16.dp)
        ) {
            // The 36dp end padding keeps typed text out from under the 20dp clear button and the
            // counter, which are both aligned to the Box's end edge.
            A101TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 36.dp)
                ,
                value = text,
                onValueChange = onNoteChange,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
                placeholder = {},
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = false
            )
            // Aligned to the Box's top end, 8dp down, so it sits in the space the text field
            // leaves free.
            IconButton(
                onClick = onClear,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
            ){

            }
            // Shows the current length over 300. For example, a 120-character note reads
            // "120/300".
            A101Text(
                text = "${text.length}/300",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 8.dp),
                color = colorResource(R.color.dark_gray),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                )
            )
        }
    }
}

/**
 * Reason dropdown row. Until isSelected is true, it shows a prompt string with a red outline. Once
 * selected, it shows the given title with a light gray outline.
 */
@Composable
fun OrderReturnRefundReasonItem(
    onSelectReason: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    // The red outline marks the unselected state. It changes to light gray only when isSelected is
    // true.
    val border = colorResource(if (isSelected) R.color.light_gray else R.color.red)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        A101ListItem(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, color = border, CircleShape)
                .padding(
                    vertical = 10.dp,
                    horizontal = 16.dp
                ),
            title = if (isSelected){
                // The title appears only when isSelected is true. Otherwise the prompt string is
                // shown, even if the title is not empty.
                title
            }else{
                stringResource(R.string.online_order_return_select_reason_title)
            },
            iconRes = R.drawable.ic_chevron_down,
            onClick = onSelectReason,
            weight = if (title.isEmpty()) {
                // Font weight depends on title being empty, not on isSelected. So a selected row
                // with an empty title still renders the empty title in medium weight.
                FontWeight.Medium
            } else {
                FontWeight.Normal
            }
        )
    }
}

/**
 * Checked and returnable item, so the counter and the reason selector show. isEnabled is false, so
 * the photos and note stay hidden.
 */
@Preview
@Composable
private fun OnlineOrderReturnItemPreview() {
    OnlineOrderReturnItem(
        itemIndex = 2,
        isChecked = true,
        imageUrl = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        productName = "Hafıza: 512 GB / Renk: Beyaz",
        quantityText = "₺24.000,00",
        imageModel = "img",
        reasonText = "İptal Sebebi Seçiniz",
        onSelectReason = {},
        isReturnable = true,
        onDecreaseQuantity = {},
        onIncreaseQuantity = {}
    )
}

/**
 * Unchecked item, so only the top row renders and every animated section is hidden.
 */
@Preview
@Composable
private fun OnlineOrderReturnItemUncheckedPreview() {
    OnlineOrderReturnItem(
        itemIndex = 1,
        isChecked = false,
        imageUrl = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        productName = "Hafıza: 512 GB / Renk: Beyaz",
        quantityText = "₺24.000,00",
        imageModel = "img",
        reasonText = "İptal Sebebi Seçiniz",
        onSelectReason = {},
        onDecreaseQuantity = {},
        onIncreaseQuantity = {}
    )
}

/**
 * Has one image and isRefunded, but isEnabled stays false, so the photo section and the notice
 * remain hidden.
 */
@Preview
@Composable
private fun OnlineOrderReturnAddedImageItemPreview() {
    val images = persistentListOf("img")
    OnlineOrderReturnItem(
        itemIndex = 2,
        isChecked = true,
        imageUrl = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        productName = "Hafıza: 512 GB / Renk: Beyaz",
        quantityText = "₺24.000,00",
        imageModel = "img",
        reasonText = "İptal Sebebi Seçiniz",
        onSelectReason = {},
        isReturnable = true,
        onDecreaseQuantity = {},
        onIncreaseQuantity = {},
        isRefunded = true,
        images = images
    )
}

/**
 * Strip with an empty list, for checking the add state.
 */
@Preview
@Composable
private fun OnlineOrderReturnImageFieldAddableEmptyPreview() {
    OnlineOrderReturnImageField(
        images = persistentListOf(),
        onAddImageClick = {},
        onShowImageClick = {},
        onRemoveImageClick = {}
    )
}

/**
 * Strip holding three images, the count at which the item shows the limit notice.
 */
@Preview
@Composable
private fun OnlineOrderReturnImageFieldPreview() {
    OnlineOrderReturnImageField(
        images = persistentListOf("img", "img", "img"),
        onAddImageClick = {},
        onShowImageClick = {},
        onRemoveImageClick = {}
    )
}

/**
 * Strip holding two images, below the count that triggers the notice.
 */
@Preview
@Composable
private fun OnlineOrderReturnImageFieldAddablePreview() {
    OnlineOrderReturnImageField(
        images = persistentListOf("img", "img"),
        onAddImageClick = {},
        onShowImageClick = {},
        onRemoveImageClick = {}
    )
}

/**
 * Every section visible: checked, returnable, refunded, enabled and expanded, with three images,
 * so the photo strip, the limit notice and the note field all appear.
 */
@Preview
@Composable
private fun OnlineOrderReturnAddedImageExplanationItemPreview() {
    val images = persistentListOf("img", "img", "img")
    OnlineOrderReturnItem(
        itemIndex = 2,
        isChecked = true,
        imageUrl = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        productName = "Hafıza: 512 GB / Renk: Beyaz",
        quantityText = "₺25.000,00",
        imageModel = "img",
        reasonText = "İptal Sebebi Seçiniz",
        onSelectReason = {},
        isReturnable = true,
        isEnabled = true,
        onDecreaseQuantity = {},
        onIncreaseQuantity = {},
        isRefunded = true,
        isExpanded = true,
        images = images,
        onNoteChange = {},
        note = "Ürünün görseldeki rengi şu an aldığım renkten daha koyu duruyor. Aynı zamanda aldığım,Ürünün görseldeki rengi şu an aldığım renkten daha koyu duruyor"
    )
}
