package com.calrivik.android.ui.compose.online.order.detail

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.superapp.Status
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * This section holds no state. Its only effect is sending OnClickLiveSupport through onViewEvent.
 */
@Composable
fun LiveSupportSection(
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured here because the semantics block is not composable and cannot call stringResource.
    val context = LocalContext.current
    
    // The gray background is drawn before the clip, so it stays behind the cut-off top corners
    // while the white fill only covers the rounded shape. The three paddings add up to 16dp on top
    // and sides and 24dp at the bottom. On a 393dp-wide screen, that leaves a 361dp-wide button.
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.ultra_light_gray))
            .shadow(
                Color.Black.copy(alpha = 0.15f),
                16.dp,
                16.dp,
                modifier = Modifier
            )
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // Live support button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.dark_gray),
                    shape = RoundedCornerShape(25.dp)
                )
                .clip(RoundedCornerShape(25.dp))
                .padding(vertical = 12.dp)
                .clickableWithoutRipple {
                    onViewEvent(OnlineOrderDetailEvent.OnClickLiveSupport)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextWithIcon(
                modifier = Modifier.semantics {
                    // The description is the same string as the visible label, so screen readers
                    // announce the button by its label.
                    contentDescription = context.getString(R.string.live_support)
                },
                text = stringResource(id = R.string.live_support),
                textColor = colorResource(id = R.color.dark_gray),
                icon = ImageVector.vectorResource(id = R.drawable.ic_support),
                iconSize = 24.dp,
                drawablePadding = 4.dp,
                iconTint = colorResource(id = R.color.dark_gray),
                fontSizeSp = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        }
    }
}

/**
 * The whole row is clickable and shows no ripple. The caller's modifier comes before the top
 * padding, so the 16dp gap is added inside it.
 */
@Composable
fun CancelReturnSection(
    status: Status,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A null status text renders as empty. A null color falls back to an empty string before
    // conversion. Text and icon share one color expression, so they always match.
    TextWithIcon(
        modifier = modifier
            .padding(top = 16.dp)
            .clickableWithoutRipple { onClick() },
        text = status.text ?: "",
        textColor = (status.color ?: "").toColor,
        icon = ImageVector.vectorResource(id = R.drawable.ic_cargo_box),
        iconSize = 16.dp,
        drawablePadding = 4.dp,
        iconTint = (status.color ?: "").toColor,
        fontSizeSp = 12.sp,
        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
    )
}

/**
 * Despite the name, child layout comes entirely from StackMeasurePolicy, not from Column.
 */
@Composable
fun CustomColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Children are measured and placed by the shared measure policy
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = StackMeasurePolicy
    )
}

/**
 * Each preview is paired with a dark variant at the same 393x852dp size that differs only in
 * uiMode.
 */
@Preview(
    name = "Online Order Detail Screen - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Online Order Detail Screen - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun OnlineOrderDetailScreenPreview() {
    // ScreenState.Content() makes the preview show the sample order group and two products.
    OnlineOrderDetailScreen(
        onViewEvent = {},
        viewState = OnlineOrderDetailVS(
            orderGroup = OrderGroup(
                title = "Google Store",
                imageUrl = "https://images.example/super_app/uploads/app/store/google-store.png",
                orderDate = "Sipariş tarihi: 19.06.2025 14:08",
                backgroundColor = "#F0F7FF"
            ),
            selectedProducts = listOf(
                com.calrivik.android.data.remote.model.output.superapp.Product(
                    productName = "Hepsi Bir Arada 1440P Kulaklık",
                    imageLinks = listOf("https://images.example/super_app/uploads/app/store/google-store.png")
                ),
                com.calrivik.android.data.remote.model.output.superapp.Product(
                    productName = "SSD Sürücü Korumalı 256gb Kart",
                    imageLinks = listOf("https://images.example/super_app/uploads/app/store/google-store.png")
                )
            )
        ),
        screenState = ScreenState.Content(),
        modifier = Modifier.fillMaxSize()
    )
}

@Preview(
    name = "Order Group Card - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Order Group Card - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun OrderGroupCardPreview() {
    OrderGroupCard(
        orderGroup = OrderGroup(
            title = "Google Store",
            imageUrl = "https://images.example/super_app/uploads/app/store/google-store.png",
            orderDate = "Sipariş tarihi: 19.06.2025 14:08",
            backgroundColor = "#F0F7FF"
        ),
        onClick = {},
        modifier = Modifier.fillMaxSize().padding(24.dp)
    )
}

@Preview(
    name = "Product Row - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Product Row - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun ProductRowPreview() {
    ProductRow(
        product = com.calrivik.android.data.remote.model.output.superapp.Product(
            productName = "SSD Sürücü Korumalı 256gb Kart",
            imageLinks = listOf("https://images.example/super_app/uploads/app/store/google-store.png")
        ),
        orderGroup = OrderGroup(
            title = "Google Store",
            imageUrl = "https://images.example/super_app/uploads/app/store/google-store.png",
            orderDate = "Sipariş tarihi: 19.06.2025 14:08",
            backgroundColor = "#F0F7FF"
        ),
        onClick = {},
        modifier = Modifier.fillMaxSize()
    )
}

@Preview(
    name = "Live Support Section - Light",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852
)
@Preview(
    name = "Live Support Section - Dark",
    group = "compose-previews",
    showBackground = true,
    showSystemUi = false,
    widthDp = 393,
    heightDp = 852,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun LiveSupportSectionPreview() {
    // The 32dp top padding leaves a white strip above the section's gray backdrop, so its rounded
    // top edge can be seen.
    LiveSupportSection(
        onViewEvent = {},
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 32.dp)
    )
}
