/*
 * Composable label for the save-card-name field, drawn in black at 14sp in the medium font, with
 * semantics built from the given context.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

/**
 * Holds only the Context needed by BasketEmptyStringSemantics. The string itself is resolved
 * through stringResource at composition, so it follows the current configuration.
 */
class SaveCardNameText(
    private val context: Context,
) {
    @Composable
    fun invoke() {
        Text(
            text = stringResource(R.string.save_card_name),
            modifier = Modifier.semantics(properties = BasketEmptyStringSemantics(context, 22)),
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.tt_fors_medium),
                ),
            ),
        )
    }
}
