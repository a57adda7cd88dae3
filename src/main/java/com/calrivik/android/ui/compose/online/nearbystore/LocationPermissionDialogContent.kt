/*
 * Renders the body of a location-permission dialog: a white rounded card with a close icon at the
 * top right, a location image, a centred title and message, and a full-width button that calls
 * onSettingsClick. The caller supplies both texts, both click handlers and the outer modifier for
 * size or placement. The card itself adds only the side inset and the rounding. Showing and
 * dismissing the dialog are left to the caller and its callbacks.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun LocationPermissionDialogContent(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    title: String,
    message: String,
    onSettingsClick: () -> Unit
){
    // Padding comes before background, so the 30dp side margin stays outside the white card; clip
    // uses the same 24dp shape so children are cut to the rounded corners.
    Box(
        modifier = modifier
            .padding(horizontal = 30.dp)
            .background(Color.White, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Remembered per onCloseClick, so the wrapper lambda stays the same object across
            // recompositions and is rebuilt only when a different callback is passed in.
            val newOnCloseClick = remember(onCloseClick) { { onCloseClick() } }
            
            // A null contentDescription means screen readers give the close icon no label;
            // align(End) puts it at the right edge even though the column aligns children to
            // Start.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_20_close_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .size(20.dp)
                    .align(Alignment.End)
                    .clickableWithoutRipple(newOnCloseClick),
                tint = Color.Black,
            )

            val image: ImageVector = ImageVector.vectorResource(id = R.drawable.ic_80_location)
            Image(
                imageVector = image,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )

            // The title is 18sp medium weight, with 24dp above it to separate it from the image
            // and 8dp below it before the message.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp, top = 24.dp),
                text = title,
                color = colorResource(R.color.black),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center
            )

            // A lineHeight of 19.6sp is 1.4 times the 14sp font size.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                text = message,
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 19.6.sp
            )

            // fillMaxWidth is applied before padding, so the button spans the card width minus
            // 16dp on each side.
            A101Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
                contentPadding = PaddingValues(vertical = 15.dp),
                onClick =  onSettingsClick,
                text = stringResource(id = R.string.go_to_settings),
                fontSize = 14.sp
            )
        }
    }
}
