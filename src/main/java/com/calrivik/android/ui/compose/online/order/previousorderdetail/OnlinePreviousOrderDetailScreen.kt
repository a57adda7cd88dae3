package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.remote.model.output.PreviousOrderImage
import com.calrivik.android.data.remote.model.output.PreviousOrderProduct
import com.calrivik.android.data.remote.model.output.Suborder
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.order.detail.OrderNumberSection

/**
 * Collects the detail state and routes the effects to the navigation callbacks.
 */
@Composable
fun OnlinePreviousOrderDetailRoute(
    navigateBack: () -> Unit,
    navigateToInAppBrowser: (String, String) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    viewModel: OnlinePreviousOrderDetailViewModel = hiltViewModel(),
) {
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel.effect) {
        EffectCollectionLambda(viewModel, navigateBack, navigateToInAppBrowser, navigateToProductDetail).invoke(this)
    }
    OnlinePreviousOrderDetailScreen(
        uiState = viewState,
        onAction = viewModel::setEvent,
    )
}

/**
 * Title area, the order with its products, the order information and the live support footer.
 */
@Composable
fun OnlinePreviousOrderDetailScreen(
    uiState: OnlinePreviousOrderDetailViewState,
    onAction: (OnlinePreviousOrderDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val (titleRef, contentRef, liveSupportRef) = createRefs()
        A101TitleArea(
            remember(onAction) { BackClickLambda(onAction) },
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .statusBarsPadding()
                .constrainAs(titleRef) { top.linkTo(parent.top) },
            title = stringResource(R.string.order_detail)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.ultra_light_gray))
                .verticalScroll(rememberScrollState())
                .constrainAs(contentRef) {
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(liveSupportRef.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            val previousOrder = uiState.previousOrder
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                OrderNumberSection(previousOrder?.orderId ?: "", null, Modifier)
                Spacer(Modifier.height(16.dp))
                A101Divider()
                if (previousOrder != null) {
                    OrderItem(previousOrder, Modifier, onAction)
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ultra_light_gray))
                    .padding(16.dp)
            ) {
                OrderInformationSection(
                    title1 = "Sipari\u015f Tarihi",
                    value1 = previousOrder?.orderDate?.text ?: "",
                    title2 = "Adres",
                    value2 = previousOrder?.shipmentAddress?.description ?: "",
                )
                Spacer(Modifier.height(16.dp))
                CheckoutSummaryDetail(
                    text1 = previousOrder?.totalPrice?.normalText ?: "",
                    text2 = previousOrder?.totalPrice?.discountedText ?: "",
                )
                Spacer(Modifier.height(16.dp))
            }
        }
        LiveSupportSection(
            onAction,
            Modifier
                .constrainAs(liveSupportRef) { bottom.linkTo(parent.bottom) }
                .navigationBarsPadding(),
        )
    }
}

/**
 * The order's status with its products; tapping the header shows or hides the products.
 */
@Composable
fun OrderItem(
    order: PreviousOrder,
    modifier: Modifier = Modifier,
    onAction: (OnlinePreviousOrderDetailEvent) -> Unit,
) {
    var expanded by rememberSaveable { InitialFalseState() }
    val angle by animateFloatAsState(if (expanded) 180f else 0f, label = "")
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextWithIcon(
                text = order.status?.label ?: "",
                containerColor = (order.status?.color ?: "").toColor,
                icon = ImageVector.vectorResource(id = R.drawable.ic_order_delivered),
                iconSize = 14.dp,
                spacing = 4.dp,
                iconTint = (order.status?.color ?: "").toColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_up),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(angle),
                tint = Color.Black,
            )
        }
        Spacer(Modifier.height(16.dp))
        AnimatedVisibility(
            visible = expanded,
            content = PreviousOrderSuborderList(order, onAction)
        )
    }
}

/**
 * Two labelled values, one under the other, in a white card.
 */
@Composable
fun OrderInformationSection(
    title1: String,
    value1: String,
    title2: String,
    value2: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        InformationRow(title1, value1)
        Spacer(Modifier.height(16.dp))
        InformationRow(title2, value2)
    }
}

@Composable
private fun InformationRow(title: String, value: String) {
    A101Text(
        text = title,
        color = colorResource(R.color.dark_gray),
        style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
    )
    A101Text(
        text = value,
        color = colorResource(R.color.black),
        style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
    )
}

/**
 * The order total: the normal price struck through when it differs from the paid one.
 */
@Composable
fun CheckoutSummaryDetail(
    text1: String,
    text2: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        A101Text(
            text = stringResource(R.string.total),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (text1 != text2) {
                A101Text(
                    text = text1,
                    color = colorResource(R.color.dark_gray),
                    style = TextStyle(
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                )
                Spacer(Modifier.width(4.dp))
            }
            A101Text(
                text = text2,
                color = colorResource(R.color.blue),
                style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
            )
        }
    }
}

/**
 * Live support button at the bottom of the screen.
 */
@Composable
fun LiveSupportSection(
    onAction: (OnlinePreviousOrderDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 24.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(1.dp, colorResource(id = R.color.dark_gray), RoundedCornerShape(25.dp))
                .clip(RoundedCornerShape(25.dp))
                .clickableWithoutRipple(remember(onAction) { LiveSupportClickLambda(onAction) }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextWithIcon(
                text = stringResource(id = R.string.live_support),
                containerColor = colorResource(id = R.color.dark_gray),
                icon = ImageVector.vectorResource(id = R.drawable.ic_support),
                iconSize = 24.dp,
                spacing = 4.dp,
                iconTint = colorResource(id = R.color.dark_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        }
    }
}

/**
 * One product of a suborder: image, name, product code and price.
 */
@Composable
fun PreviousOrderProductItem(
    suborder: Suborder,
    products: List<PreviousOrderProduct>,
    imageByItemId: (String, List<PreviousOrderImage>) -> PreviousOrderImage?,
    productByItemId: (String, List<PreviousOrderProduct>) -> PreviousOrderProduct?,
    modifier: Modifier = Modifier,
) {
    val product = productByItemId(suborder.itemId, products)
    val image = imageByItemId(suborder.itemId, product?.images.orEmpty())
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (imgBackground, txtProductName, btnDeleteProduct) = createRefs()
        Box(
            modifier = Modifier
                .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .size(80.dp)
                .constrainAs(imgBackground) { start.linkTo(parent.start) },
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                model = image?.url ?: "",
                contentDescription = null,
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit,
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .constrainAs(txtProductName) {
                    linkTo(start = imgBackground.end, end = btnDeleteProduct.start)
                    linkTo(top = imgBackground.top, bottom = imgBackground.bottom)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            A101Text(
                text = product?.name ?: "",
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            color = colorResource(R.color.dark_gray),
                            fontWeight = FontWeight.Normal,
                        )
                    ) { append("\u00dcr\u00fcn Kodu: ") }
                    withStyle(
                        SpanStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            fontWeight = FontWeight.Normal,
                            color = colorResource(R.color.black),
                        )
                    ) {
                        val productCode = product?.sku ?: ""
                        append(if (productCode.isEmpty()) "-" else productCode)
                    }
                },
                fontSize = 14.sp,
            )
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                if (suborder.normalText != suborder.discountedText) {
                    A101Text(
                        text = suborder.normalText ?: "",
                        color = colorResource(R.color.dark_gray),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        ),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                A101Text(
                    text = suborder.discountedText ?: "",
                    color = colorResource(R.color.blue),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 24.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(30.dp)
                .aspectRatio(1f)
                .constrainAs(btnDeleteProduct) {
                    end.linkTo(parent.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                },
            contentAlignment = Alignment.Center,
        ) {}
    }
}

/**
 * The product of a suborder item: the one whose sku is the item id.
 */
fun getProductNameByItemId(itemId: String, products: List<PreviousOrderProduct>): PreviousOrderProduct? =
    products.firstOrNull { it.sku == itemId }

/**
 * The image of a product for an item: the one with the item's id, else the product's first image.
 */
fun getImageUrlByItemId(itemId: String, images: List<PreviousOrderImage>): PreviousOrderImage? =
    images.firstOrNull { it.id == itemId } ?: images.firstOrNull()
