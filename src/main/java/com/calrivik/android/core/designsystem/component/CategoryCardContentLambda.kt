/*
 * Packs every argument of A101CategoryCard into one object that can later be called like a
 * composable lambda. The constructor captures the thirty values once, and calling the instance
 * inside a composition renders A101CategoryCard with exactly those values. All properties are
 * private vals, so showing a different card needs a new instance rather than a change to an
 * existing one.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

/**
 * Nullable fields such as isSelected, count, rating, priceCents and the optional texts keep null
 * as given. No defaults are filled in here, so any null handling is left to A101CategoryCard. tags
 * and extraTags are ImmutableList, so the held lists cannot be changed through these references.
 */
class CategoryCardContentLambda(
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val label: String,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val isSelected: Boolean?,
    private val imageUrl: String?,
    private val isHighlighted: Boolean,
    private val count: Int?,
    private val tags: ImmutableList<String>,
    private val footer: String?,
    private val note: String?,
    private val rating: Int?,
    private val quantity: Int?,
    private val weight: Dp,
    private val spacing: Dp,
    private val priceCents: Long?,
    private val priceText: String?,
    private val isPromoted: Boolean,
    private val promoText: String?,
    private val isNew: Boolean?,
    private val isSold: Boolean?,
    private val statusText: String?,
    private val isVisible: Boolean,
    private val extraText: String?,
    private val extraTags: ImmutableList<String>
) {
    @Composable
    operator fun invoke() {
        // Each argument is the property of the same name, passed unchanged. The
        // this@CategoryCardContentLambda label ties every name to this instance's field, so a new
        // card parameter needs both a new field and a new line here.
        A101CategoryCard(
            onClick = this@CategoryCardContentLambda.onClick,
            onLongClick = this@CategoryCardContentLambda.onLongClick,
            title = this@CategoryCardContentLambda.title,
            subtitle = this@CategoryCardContentLambda.subtitle,
            description = this@CategoryCardContentLambda.description,
            label = this@CategoryCardContentLambda.label,
            enabled = this@CategoryCardContentLambda.enabled,
            modifier = this@CategoryCardContentLambda.modifier,
            onAction = this@CategoryCardContentLambda.onAction,
            isSelected = this@CategoryCardContentLambda.isSelected,
            imageUrl = this@CategoryCardContentLambda.imageUrl,
            isHighlighted = this@CategoryCardContentLambda.isHighlighted,
            count = this@CategoryCardContentLambda.count,
            tags = this@CategoryCardContentLambda.tags,
            footer = this@CategoryCardContentLambda.footer,
            note = this@CategoryCardContentLambda.note,
            rating = this@CategoryCardContentLambda.rating,
            quantity = this@CategoryCardContentLambda.quantity,
            weight = this@CategoryCardContentLambda.weight,
            spacing = this@CategoryCardContentLambda.spacing,
            priceCents = this@CategoryCardContentLambda.priceCents,
            priceText = this@CategoryCardContentLambda.priceText,
            isPromoted = this@CategoryCardContentLambda.isPromoted,
            promoText = this@CategoryCardContentLambda.promoText,
            isNew = this@CategoryCardContentLambda.isNew,
            isSold = this@CategoryCardContentLambda.isSold,
            statusText = this@CategoryCardContentLambda.statusText,
            isVisible = this@CategoryCardContentLambda.isVisible,
            extraText = this@CategoryCardContentLambda.extraText,
            extraTags = this@CategoryCardContentLambda.extraTags
        )
    }
}
