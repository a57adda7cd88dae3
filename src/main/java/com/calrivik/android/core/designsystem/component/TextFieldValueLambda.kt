/*
 * A callback that takes a TextFieldValue, ignores it and returns Unit; one shared stateless
 * instance serves every caller.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueLambda private constructor() : Function1<TextFieldValue, Unit> {
    companion object {
        val instance = TextFieldValueLambda()
    }

    override fun invoke(textFieldValue: TextFieldValue) {
        Unit
    }
}
