/*
 * Supplies the content of an animated-visibility block that shows the all_installment_options
 * string in blue, 12 sp medium-weight text with a 17 sp line height; tapping it, without a ripple,
 * runs onClick through a ForwardClickAction.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

class InstallmentOptionsContent(
    private val context: Context,
    private val onClick: Function0<kotlin.Unit>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, unused: Int) {
        // Keyed on onClick, so the same ForwardClickAction is kept across recompositions; with
        // actionId 2, invoke takes the non-null branch and simply calls onClick.
        val clickAction = remember(onClick) { ForwardClickAction(onClick, 2) }
        // Accessibility semantics come from BasketEmptyStringSemantics built with the Context, and
        // the font family loads the tt_fors_medium resource.
        A101Text(stringResource(R.string.all_installment_options), Modifier.clickableWithoutRipple(clickAction).semantics(properties = BasketEmptyStringSemantics(context, 29)), colorResource(R.color.blue), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.tt_fors_medium)), lineHeight = 17.sp))
    }
}
