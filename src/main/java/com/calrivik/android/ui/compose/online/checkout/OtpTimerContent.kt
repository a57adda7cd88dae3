/*
 * Draws the area under the OTP entry as either a clickable resend link or a remaining-time line,
 * chosen on each call by showResendCode. The seconds shown come from the constructor and are only
 * read during composition. So the displayed countdown changes only when a new instance with a new
 * value is passed in. Tapping the link runs the resend and back callbacks inside the supplied
 * coroutine scope.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Timer / resend countdown content.
 */
class OtpTimerContent(
    private val scope: CoroutineScope,
    private val onResendClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val remainingSeconds: Int,
) {
    @Composable
    operator fun invoke(it: AnimatedContentScope, showResendCode: Boolean) {
        if (showResendCode) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both branches open with the same 24 dp spacer inside a top-start column, so
                // switching between the link and the countdown leaves the text at the same offset.
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier.clickable {
                        // Both callbacks run in order inside one launched coroutine: onBackClick
                        // starts only after onResendClick returns, and it is skipped if
                        // onResendClick throws.
                        scope.launch {
                            onResendClick()
                            onBackClick()
                        }
                    },
                    text = stringResource(id = R.string.resend_code_title),
                    style = TextStyle(
                        color = colorResource(id = R.color.blue),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The two spans share the same size and regular font and differ only in colour:
                // the label is dark gray and the seconds are blue. With remainingSeconds = 45, the
                // blue part reads " 45 sn".
                val remainingTimeText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                        )
                    ) {
                        append(stringResource(id = R.string.remaining_time))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.blue),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                        )
                    ) {
                        // The leading space separates the number from the label, and the value is
                        // printed without padding, so 5 shows as " 5 sn".
                        append(" $remainingSeconds sn")
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = remainingTimeText,
                )
            }
        }
    }
}
