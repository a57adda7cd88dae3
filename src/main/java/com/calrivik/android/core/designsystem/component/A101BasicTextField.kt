/*
 * Draws a single-line text input on top of BasicTextField, with a caption row above a 50dp
 * bordered field and an animated message row below it. The caller owns the text: the value comes
 * in as a parameter and each edit goes out through onValueChange, so nothing is stored here. The
 * label appears in two places, both keyed on value.isBlank(). It is the top caption, made
 * transparent while the value is blank, and it is a grey hint inside the field in that same case,
 * so exactly one of them shows at a time. The second overload only renames parameters and passes
 * placeholder on as the error message.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

/**
 * Single-line input of the design system: the label above a rounded field, the error message
 * below it. While the value is blank the label stands in the field as its hint. The message is
 * shown only while isError is set; an error without a message only turns the border red.
 */
@Composable
fun A101BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorText: String? = null,
    supportingText: String? = null,
) {
    // Takes the first non-null of the three texts. For example, with errorMessage null and
    // errorText "Required", the message is "Required" even when supportingText is set. An empty
    // errorMessage still wins, and the row below then stays hidden.
    val message = errorMessage ?: errorText ?: supportingText
    Column(modifier = modifier) {
        // alpha(0f) hides the caption but keeps its height, so the field does not jump down when
        // the first character is typed.
        Text(
            text = label,
            style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .then(if (value.isBlank()) Modifier.alpha(0f) else Modifier),
        )
        // Corner radius 25dp is half the fixed 50dp height, which gives fully rounded ends. The
        // border turns red whenever isError is set, with or without a message.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            singleLine = true,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(1.dp, colorResource(if (isError) R.color.red else R.color.light_gray), shape = RoundedCornerShape(25.dp)),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.padding(horizontal = 16.dp)) {
                    // A value of only spaces counts as blank, so the hint stays and the caption
                    // stays hidden. The hint reuses textStyle, so it matches the size and font of
                    // typed text.
                    if (value.isBlank()) {
                        Text(text = label, style = textStyle.copy(color = colorResource(R.color.dark_gray)))
                    }
                    // Drawn after the hint, so the editable text lies on top of it in the same
                    // Box.
                    innerTextField()
                }
            },
        )
        // Needs both the error flag and a non-empty message; showing and hiding the row is
        // animated.
        AnimatedVisibility(visible = isError && !message.isNullOrEmpty()) {
            Text(
                text = message.orEmpty(),
                style = TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    color = colorResource(R.color.red),
                ),
            )
        }
    }
}

/**
 * The same field under the names of the screens that hand it its text, floating label and error
 * flag.
 */
@Composable
fun A101BasicTextField(
    text: String,
    onTextChange: (String) -> Unit,
    floatLabelText: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String? = null,
    hasError: Boolean = false,
) = A101BasicTextField(
    value = text,
    onValueChange = onTextChange,
    label = floatLabelText,
    modifier = modifier,
    keyboardOptions = keyboardOptions,
    isError = hasError,
    errorMessage = placeholder,
)
