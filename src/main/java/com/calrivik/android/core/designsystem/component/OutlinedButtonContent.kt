/*
 * Renders the inside of an outlined button row. When an icon resource is given, it draws a
 * dark-gray icon followed by an 8 dp gap. It then draws the label in the same color, with a
 * semantics block that sets the label as its content description.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

/**
 * Content of the outlined button: an optional leading icon followed by the label.
 */
class OutlinedButtonContent(
    private val label: String,
    private val iconResId: Int?
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        if (iconResId != null) {
            // contentDescription is null, so the icon itself gives no description and only the
            // label's description is set.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = colorResource(R.color.dark_gray)
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // Keyed on label, the lambda object is reused across recompositions and rebuilt only when
        // the label changes. Branch 0 uses text!!, which cannot throw here because label is a
        // non-null String.
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = remember(label) {
            // The cast succeeds because an extension lambda on SemanticsPropertyReceiver has the
            // same runtime function type as a one-argument function, and invoke receives the
            // receiver as that argument.
            ContentDescriptionLambda(label, 0) as SemanticsPropertyReceiver.() -> Unit
        }
        Text(
            text = label,
            modifier = Modifier.semantics(properties = semanticsBlock),
            color = colorResource(R.color.dark_gray),
            style = MaterialTheme.typography.button.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.sp
            )
        )
    }

}
