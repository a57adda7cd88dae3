/*
 * Holds the inputs for one of two banner composables and draws that banner when invoked. Which
 * banner is drawn depends only on the public constructor used, since both take the same five
 * values in different orders. Nothing is composed until invoke runs inside a composition.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.landing.components.DoubleBannerItem

// kind 0 draws the campaign card, any other kind draws a double banner item
class CampaignBannerLambda private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val description: String
) {
    /**
     * Title-first argument order stores kind 1, so invoke draws DoubleBannerItem.
     */
    constructor(
        title: String,
        subtitle: String,
        description: String,
        modifier: Modifier,
        onClick: () -> Unit
    ) : this(1, onClick, modifier, title, subtitle, description)

    /**
     * The onClick-first argument order stores kind 0, which invoke routes to A101CampaignCard.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        title: String,
        subtitle: String,
        description: String
    ) : this(0, onClick, modifier, title, subtitle, description)

    @Composable
    operator fun invoke() {
        // The stored values pass through unchanged, and DoubleBannerItem takes them by position in
        // the order title, subtitle, description, modifier, onClick.
        when (kind) {
            0 -> A101CampaignCard(
                onClick = onClick,
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                description = description
            )
            else -> DoubleBannerItem(title, subtitle, description, modifier, onClick)
        }
    }

}
