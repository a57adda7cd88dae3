/*
 * Holds the arguments for one of two composables and composes the chosen one when the object is
 * called as a (Composer, Int) function. The field variant picks the target: the secondary
 * constructors set it to 0 or 1, and invoke reads it on every call.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.product.components.DiscountCard

class ComponentContent(
    val variant: Int, val title: String, val subtitle: String?, val modifier: Modifier, val value: String?, val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter order (String, Boolean, String?, String?, Modifier) selects this overload,
     * which sets variant 0, the clickable-field path.
     */
    constructor(
        title: String, enabled: Boolean, subtitle: String?, value: String?, modifier: Modifier
    ) : this(
        variant = 0,
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        value = value,
        enabled = enabled
    )

    /**
     * The parameter order (String, String?, Modifier, String?, Boolean) selects this overload and
     * variant 1, the discount-card path.
     */
    constructor(
        title: String, subtitle: String?, modifier: Modifier, value: String?, enabled: Boolean
    ) : this(
        variant = 1,
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        value = value,
        enabled = enabled
    )

    public override fun invoke(composer: Composer, changed: Int) {
        // Any variant other than 0 reaches DiscountCard with value as given, while 0 passes
        // A101ClickableField an empty string when value is null.
        if (variant != 0) {
            runContent(composer) {
                DiscountCard(title, subtitle, modifier, value, enabled)
            }
        } else {
            runContent(composer) {
                A101ClickableField(title, enabled, subtitle, value.orEmpty(), modifier)
            }
        }
    }

    // Composes the content with the given composer; the flag 1 forces it to run rather than skip
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
