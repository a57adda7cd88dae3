/*
 * Holds the arguments for one of two button rows and composes the chosen one when the object is
 * invoked as a (Composer, Int) function. The field variant is fixed by whichever secondary
 * constructor built the object, and it picks the row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.calrivik.android.ui.compose.online.basket.components.ActionsRow

class TopButtonContent(
    val variant: Int, val spacing: Dp, val onClick: () -> Unit, val onSecondaryClick: () -> Unit, val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter order (onClick, Modifier, Dp, onSecondaryClick) selects this overload and
     * variant 0, the A101TopButtonArea path.
     */
    constructor(
        onClick: () -> Unit, modifier: Modifier, spacing: Dp, onSecondaryClick: () -> Unit
    ) : this(
        variant = 0,
        spacing = spacing,
        onClick = onClick,
        onSecondaryClick = onSecondaryClick,
        modifier = modifier
    )

    /**
     * The order (Dp, onClick, onSecondaryClick, Modifier) selects this overload and variant 1, the
     * ActionsRow path.
     */
    constructor(
        spacing: Dp, onClick: () -> Unit, onSecondaryClick: () -> Unit, modifier: Modifier
    ) : this(
        variant = 1,
        spacing = spacing,
        onClick = onClick,
        onSecondaryClick = onSecondaryClick,
        modifier = modifier
    )

    public override fun invoke(composer: Composer, changed: Int) {
        // Any nonzero variant renders ActionsRow, including values passed straight to the primary
        // constructor, and only 0 renders A101TopButtonArea.
        if (variant != 0) {
            runContent(composer) {
                ActionsRow(spacing, onClick, onSecondaryClick, modifier)
            }
        } else {
            runContent(composer) {
                A101TopButtonArea(onClick, modifier, spacing, onSecondaryClick)
            }
        }
    }

    // Composes the content with the given composer; the flag 1 forces it to run rather than skip
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
