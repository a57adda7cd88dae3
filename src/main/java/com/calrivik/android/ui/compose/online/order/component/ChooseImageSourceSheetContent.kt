/*
 * Draws the body of a sheet that offers two ways to pick an image: a title, then a camera row and
 * a gallery row split by a divider. It keeps no state and decides nothing itself, since each row's
 * tap goes straight to the matching callback, so the caller chooses what opening the camera or
 * gallery does. Because it extends ColumnScope, it can be called only from inside a column scope.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text

import com.calrivik.android.R

@Suppress("ComposeParameterNaming", "ViewModelForwarding")
@Composable
fun ColumnScope.ChooseImageSourceSheetContent(onCameraClick: () -> Unit, onGalleryClick: () -> Unit,
) {
    run {
        // The white background comes before the padding in the chain, so it fills the full width
        // including the 16dp side margins, while the content starts 16dp in from each edge.
        Column(modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.white)).padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {
            A101Text(text = stringResource(R.string.online_order_return_choose_photo), color = colorResource(id = R.color.black), style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)), lineHeight = 19.sp),)

            Spacer(modifier = Modifier.height(32.dp))

            // The clickable sits on the whole full-width row rather than on the icon or text
            // alone, so a tap anywhere along the line calls onCameraClick once per tap.
            Row(modifier = Modifier.fillMaxWidth().clickable { onCameraClick() }, verticalAlignment = Alignment.CenterVertically,) {
                Image(imageVector = ImageVector.vectorResource(R.drawable.ic_camera_20), contentDescription = "",)

                Spacer(modifier = Modifier.width(8.dp))

                A101Text(text = stringResource(R.string.online_order_return_take_photo), color = colorResource(id = R.color.black), style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)), lineHeight = 21.sp),)
            }

            // The divider's 16dp vertical padding is the only gap between the two rows, so
            // changing it moves both rows apart or together.
            A101Divider(modifier = Modifier.padding(vertical = 16.dp),)

            Row(modifier = Modifier.fillMaxWidth().clickable { onGalleryClick() }, verticalAlignment = Alignment.CenterVertically,) {
                // Only this icon gets an explicit 20dp size; the camera icon keeps its drawable's
                // own size, and both are followed by the same 8dp gap before the text.
                Image(imageVector = ImageVector.vectorResource(R.drawable.ic_gallery), contentDescription = "", modifier = Modifier.size(20.dp),)

                Spacer(modifier = Modifier.width(8.dp))

                A101Text(text = stringResource(R.string.online_order_return_choose_from_gallery), color = colorResource(id = R.color.black), style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)), lineHeight = 21.sp),)
            }

            // Leaves 16dp under the last row, so the gallery row does not touch the sheet's lower
            // edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
