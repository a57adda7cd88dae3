/*
 * Lays out the coupon form: a title, a text field joined to a use button, and a close button in
 * the top-end corner. Typed text goes first into the caller's MutableState and then to the
 * onValueChange callback. The button's enabled flag and both click callbacks also come from the
 * caller, so this composable holds no state of its own.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TextField

@Composable
fun AddCouponPopupContent(
    onClose: () -> Unit,
    title: String,
    state: MutableState<String>,
    onValueChange: (String) -> Unit,
    onUse: () -> Unit,
    enabled: Boolean,
) {
    // The title style and the field style below both use this one regular font, so the title and
    // the typed text match.
    val fontFamily = FontFamily(Font(R.font.tt_fors_regular))
    val titleStyle = TextStyle.Default.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 17.sp
    )
    val fieldTextStyle = TextStyle.Default.copy(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

    // A Box stacks its children in declaration order, so the Column is placed over the close
    // button's corner. The button is pinned top-end, while the Column fills the width from
    // top-start.
    Box(contentAlignment = Alignment.TopStart) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            CloseIconLambda.instance()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            A101Text(text = title, color = Color.Black, style = titleStyle)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each keystroke is written to state first, which the field reads back as its
                // value, and only then passed to onValueChange, so the callback already sees the
                // updated state. weight(1f) gives the field whatever width the button leaves, and
                // only its left corners are rounded.
                A101TextField(
                    value = state.value,
                    onValueChange = { v ->
                        state.value = v
                        onValueChange(v)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(52.dp)
                        .background(Color.White)
                        .border(
                            1.dp,
                            colorResource(R.color.light_gray),
                            RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp)
                        ),
                    textStyle = fieldTextStyle,
                    placeholder = CouponCodePlaceholderLambda.instance
                )

                // The button's right corners are rounded to 24dp and its left ones are square, so
                // together with the field's left-rounded border the two form one pill shape. Both
                // are fixed at 52dp so their edges line up. enabled is passed straight through,
                // and the field's text is not checked here.
                A101Button(
                    onClick = onUse,
                    modifier = Modifier.requiredHeight(52.dp),
                    enabled = enabled,
                    text = stringResource(R.string.use),
                    contentPadding = PaddingValues(horizontal = 32.dp),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 24.dp,
                        bottomEnd = 24.dp,
                        bottomStart = 0.dp
                    )
                )
            }
        }
    }
}
