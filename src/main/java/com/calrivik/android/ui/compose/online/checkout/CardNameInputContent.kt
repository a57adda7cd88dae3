/*
 * Shows the save-card-name input: a small caption above a full-width, pill-shaped, gray-bordered
 * text field. The caller owns the value through text and receives edits through onTextChange. The
 * caption appears only once text is non-empty. The field also gets its own label from
 * SaveCardNameText, which uses the same string resource.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

/**
 * Save card name field with label and A101TextField.
 */
class CardNameInputContent(
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val context: Context,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called from inside
     * AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caption is hidden with alpha rather than by leaving it out of composition. With
            // empty text it is invisible but still measured, so the field below does not jump when
            // the first character is typed.
            Text(
                text = stringResource(R.string.save_card_name),
                modifier = Modifier
                    .alpha(if (text.isNotEmpty()) 1f else 0f)
                    .semantics(properties = BasketEmptyStringSemantics(context, 21)),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // CircleShape on a 50dp-high field gives rounded, pill-shaped ends. The keyboard type
            // is plain text, not a numeric or email layout.
            A101TextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.light_gray),
                        shape = CircleShape,
                    )
                    .height(50.dp),
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                label = { SaveCardNameText(context).invoke() },
            )
        }
    }
}
