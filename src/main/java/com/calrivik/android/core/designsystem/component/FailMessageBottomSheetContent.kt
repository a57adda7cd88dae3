/*
 * Builds the body of a failure bottom sheet: an error image, a centered title and message, and a
 * full-width OK button that runs the caller's callback. It is the object form of a composable
 * lambda with a ColumnScope receiver, but it lays its children out in its own Column rather than
 * through that scope. Sizes are fixed: an 80.dp image, an 18sp title in the medium font and a 14sp
 * message in the regular font.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class FailMessageBottomSheetContent(
  private val modifier: Modifier,
  private val title: String,
  private val message: String,
  private val onOkClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
      scope: ColumnScope
    ) {
        // Only this Column gets the caller's modifier, with 16.dp horizontal padding appended
        // after it. The children start from a fresh Modifier.
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes the image decorative, so accessibility relies on the
            // title and message text.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            // Gaps grow toward the button: 24.dp under the image, 8.dp between title and message,
            // 32.dp above the button and 16.dp below it as a bottom margin.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The label always comes from the ok_capital string resource; only the click action is
            // configurable.
            A101Button(
                onClick = onOkClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ok_capital)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
