package com.calrivik.android.ui.compose.online.order.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.coroutines.delay

// Order number row: tapping the number copies it and briefly shows a "copied" popup;
// an optional secondary text is shown at the end of the row.
@Composable
fun OrderNumberSection(orderNumber: String?, secondaryText: String?, modifier: Modifier = Modifier) {
  // zIndex(1f) draws this row above its siblings in the parent, so the copied popup is not painted
  // under them.
  Row(
    modifier = modifier
      .zIndex(1f)
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // This is held with remember, not rememberSaveable, so the flag resets to false after a
    // configuration change.
    var copiedOrderNo by remember {mutableStateOf(false)}
    val context = LocalContext.current

    Row(
      modifier = Modifier
        .clickableWithoutRipple {
          // When orderNumber fails isNotNull, a tap neither copies nor shows the popup.
          if (orderNumber.isNotNull()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "key" is only the clip label. The clipboard receives the bare number, without the
            // order_no_short prefix shown in the text.
            val clip = ClipData.newPlainText("key", orderNumber)
            clipboard.setPrimaryClip(clip)
            // This starts the fade-in below and, through the LaunchedEffect key, the hide timer.
            copiedOrderNo = true
          }
        },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
      content = {
        var position by remember {mutableStateOf(Offset.Zero)}
        LaunchedEffect(key1 = copiedOrderNo) {
          // Keyed on copiedOrderNo, so this runs once on first composition and again on each
          // change, ending with the flag false. A second tap while the popup is visible leaves the
          // key unchanged, so the 4000 ms timer does not restart and the popup still hides 4 s
          // after the first tap.
          delay(4000)
          copiedOrderNo = false
        }
        Text(
          text = stringResource(id = R.string.order_no_short) + (orderNumber ?: ""),
          modifier = Modifier.semantics {
            // The semantics block is not composable, so stringResource cannot be used here and the
            // string is read through context. TalkBack gets this resource text as the state
            // description.
            val test = context.getString(R.string.new_order_no_formatter_for_talk_back)
            stateDescription = test
          },
          fontSize = 14.sp,
          fontFamily = FontFamily(font = Font(R.font.tt_fors_medium)),
          color = colorResource(id = R.color.black),
          textAlign = TextAlign.Start
        )

        CustomColumn(
          modifier = Modifier.padding(start = 12.dp),
          content = {
            Row(
              modifier = Modifier
                .wrapContentWidth(),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // With 400 ms fades, the popup fades in, stays until the timer clears the flag about
              // 4 s after the tap, then takes another 400 ms to fade out.
              AnimatedVisibility(
                visible = copiedOrderNo,
                enter = fadeIn(
                  animationSpec = tween(durationMillis = 400)
                ),
                exit = fadeOut(
                  animationSpec = tween(durationMillis = 400)
                )
              ) {
                Column(
                  modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.black), shape = RoundedCornerShape(5.dp)),
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally
                ) {
                  Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                      A101Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(id = R.string.copied),
                        style = TextStyle(
                          fontSize = 12.sp,
                          fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                          lineHeight = 16.sp
                        ),
                        color = colorResource(id = R.color.base_white)
                      )

                      Image(
                        modifier = Modifier
                          .width(16.dp)
                          .padding(horizontal = 8.dp),
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.accept_color))
                      )
                    }
                  )
                }
              }
            }
          }
        )
      }
    )

    if (secondaryText.isNotNull()) {
      A101Text(
        modifier = Modifier
          .wrapContentWidth()
          .semantics {
            // stateDescription needs a non-null String, hence the fallback even inside the null
            // check.
            stateDescription = secondaryText ?: ""
          },
        text = secondaryText ?: "",
        style = TextStyle(
          fontSize = 14.sp,
          fontFamily = FontFamily(font = Font(R.font.tt_fors_medium)),
          lineHeight = 21.sp
        ),
        color = colorResource(id = R.color.black)
      )
    }
  }
}
