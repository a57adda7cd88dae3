/*
 * Compose UI for entering a coupon code and showing the result of using one. AddCouponBottomSheet
 * puts the entry inline, and AddCouponPopup puts the same entry inside a dialog.
 * CouponResponseSheet shows an image, a title, a message and a button. Each entry component keeps
 * the typed code in its own saveable state, uppercases every edit and reports it through
 * onTextChange. The caller decides when the button is enabled and what onAddCoupon does with the
 * last reported code. The four previews each wrap an empty A101Theme body.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Shows a label above a row where the text field and the button meet. The field is rounded only on
 * its start side and the button only on its end side, so together they look like one pill. Because
 * enabled defaults to false, the button stays disabled until the caller passes true, usually based
 * on what onTextChange reported.
 */
@Composable
fun AddCouponBottomSheet(
    onTextChange: (text: String) -> Unit,
    onAddCoupon: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // rememberSaveable keeps the typed code across recomposition and saved-state restoration. The
    // caller cannot set this value; it only receives copies through onTextChange.
    var code: String by rememberSaveable {
        mutableStateOf("")
    }
    // The caller's modifier is applied only to this outer column. The inner row always fills the
    // column's width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = stringResource(id = R.string.coupon_code),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp
            ),
            color = Color.Black
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each edit is uppercased with the default locale before it is stored and reported, so
            // typing "save10" shows and reports "SAVE10". In a Turkish locale, "i" becomes "İ".
            // Both this field and the button use requiredHeight(48.dp), so their joined edges line
            // up even if the parent constrains the height.
            A101TextField(
                value = code,
                onValueChange = {code = it.uppercase(java.util.Locale.getDefault())
                    onTextChange(code)},
                modifier = Modifier
                    .weight(1f)
                    .requiredHeight(48.dp)
                    .background(Color.White)
                    .border(
                        1.dp,
                        colorResource(id = R.color.light_gray),
                        RoundedCornerShape(
                            topStart = 24.dp,
                            bottomStart = 24.dp
                        )
                    )
                ,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 20.sp
                ),
                placeholder = {
                    A101Text(
                        text = stringResource(id = R.string.coupon_code),
                        color = colorResource(id = R.color.light_gray)
                    )
                }
            )
            // onAddCoupon takes no argument. The code reaches the caller only through the earlier
            // onTextChange calls.
            A101Button(
                text = stringResource(id = R.string.use),
                shape = RoundedCornerShape(topEnd = 24.dp, bottomEnd = 24.dp),
                contentPadding = PaddingValues(horizontal = 32.dp),
                modifier = Modifier
                    .requiredHeight(48.dp)
                ,
                enabled = enabled,
                onClick = { onAddCoupon() }
            )
        }
    }
}

/**
 * Has the same entry behaviour as AddCouponBottomSheet, but its code state is separate. It adds a
 * header with a close button. The header text defaults to the coupon_code string, and passing null
 * gives an empty header through orEmpty().
 */
@Composable
fun AddCouponPopup(
    onAddCoupon: () -> Unit,
    onDismiss: () -> Unit,
    onTextChange: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    text: String? = stringResource(id = R.string.coupon_code),
) {
    var code: String by rememberSaveable {
        mutableStateOf("")
    }
    // With usePlatformDefaultWidth set to false, the card's width comes from the caller's modifier
    // instead of the platform's dialog width. A back press or an outside tap only calls onDismiss.
    // The dialog stays on screen until the caller stops composing it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // The caller's modifier sizes and places the card. The inner column fills the card's
        // width.
        Card(
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            modifier = modifier
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement =  Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weighted Spacer takes all free width, which pushes the close icon to the far
                // end of the header.
                Row (modifier = Modifier.padding(16.dp)){
                    A101Text(
                        text = text.orEmpty(),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 21.sp
                        ),
                        color = Color.Black
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows a 24dp light gray circle with a black-tinted Close icon. Tapping it
                    // calls the same onDismiss that the dialog's own dismiss request uses, so both
                    // ways of closing go through one handler.
                    Image(
                        imageVector = Icons.Default.Close,
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.light_gray))
                            .wrapContentSize()
                            .clickable {
                                onDismiss()
                            },
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
                // The weights 2.5 : 0.05 : 1 split the width left after the 16dp side padding. For
                // example, 300dp gives the field about 211.3dp, the spacer about 4.2dp and the
                // button about 84.5dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                        ,
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uppercases and reports each edit the same way as the bottom sheet. Unlike
                    // the bottom sheet, this field has no placeholder, and its border is rounded
                    // on every corner.
                    A101TextField(
                        value = code,
                        onValueChange = {
                            code = it.uppercase(java.util.Locale.getDefault())
                            onTextChange(code)
                        },
                        modifier = Modifier
                            .height(48.dp)
                            .weight(2.5f)
                            .border(
                                1.dp,
                                colorResource(id = R.color.light_gray),
                                RoundedCornerShape(24.dp)
                            )
                            .background(Color.White)
                        ,
                        textStyle = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.weight(0.05f))
                    // onAddCoupon is passed straight through, so each tap calls it directly.
                    // Tapping does nothing while enabled is false.
                    A101Button(
                        text = stringResource(id = R.string.use),
                        shape = RoundedCornerShape(24.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                        modifier = Modifier
                            .height(48.dp)
                            .weight(1f)
                        ,
                        enabled = enabled,
                        onClick = onAddCoupon
                    )
                }
                // Adds fixed space below the input row, because the card has no bottom padding of
                // its own.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Every input is optional. A null title, message or button text is shown as an empty string, and
 * the default onClick does nothing. The sheet never closes itself; onClick is the only hook for
 * reacting to the button.
 */
@Composable
fun CouponResponseSheet(
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    title: String? = null,
    message: String? = null,
    buttonText: String? = null,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
        ,

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without an image the sheet shows nothing
        imageVector?.let {
            Image(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.padding(top = 16.dp),
            )
            // The title and the message both fill the width and are centred. They differ in font,
            // size and top padding (24dp for the title, 8dp for the message).
            A101Text(
                text = title ?: "",
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)), lineHeight = 25.sp
                ),
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center
            )
            A101Text(
                text = message ?: "",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)), lineHeight = 21.sp
                ),
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center
            )
            // The button fills the width and has 32dp of padding above and below it, which gives
            // the sheet its bottom margin.
            A101Button(
                text = buttonText ?: "",
                onClick = { onClick() },
                modifier = Modifier
                    .fillMaxWidth()
               .padding(top = 32.dp,bottom = 32.dp)
            )
        }
    }
}

/**
 * No backgroundColor is set here, so this preview uses the default background that showBackground
 * draws.
 */
@Preview(
    name = "AddCouponBottomSheetPreview", showBackground = true,
    showSystemUi = true,
)
@Composable
private fun AddCouponBottomSheetPreview() {
    A101Theme {

    }
}

/**
 * 0xFFffffff is opaque white in ARGB. It is drawn because showBackground is true.
 */
@Preview(
    name = "AddCouponBottomDisableSheetPreview", showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFffffff,
)
@Composable
private fun AddCouponBottomDisableSheetPreview() {
    A101Theme {

    }
}

/**
 * Uses the same white background and system UI frame as the other previews.
 */
@Preview(
    name = "AddCouponPopupPreview", showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFffffff,
)
@Composable
private fun AddCouponPopupPreview() {
    A101Theme {

    }
}

/**
 * Renders inside A101Theme like the others, with the same white background settings.
 */
@Preview(
    name = "CouponResponseSheetPreview", showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFffffff,
)
@Composable
private fun CouponResponseSheetPreview() {
    A101Theme {

    }
}
