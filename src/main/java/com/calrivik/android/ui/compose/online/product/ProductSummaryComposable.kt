/*
 * Public entry point that passes every argument unchanged to ProductSummary.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import kotlinx.collections.immutable.ImmutableList

/**
 * Arguments are passed by position, so reordering parameters in either function can silently swap
 * values of the same type, such as the two price strings or the Boolean flags.
 */
@Composable
fun ProductSummaryComposable(isFavorite: Boolean, quantity: Int, isSelected: Boolean, title: String, isEnabled: Boolean, isLoading: Boolean, onAddClick: () -> Unit, onRemoveClick: () -> Unit, priceText: String, originalPriceText: String, images: ImmutableList<ProductPromotionDTO?>?, modifier: Modifier, campaignId: Long?, badgeText: String?) = ProductSummary(isFavorite, quantity, isSelected, title, isEnabled, isLoading, onAddClick, onRemoveClick, priceText, originalPriceText, images, modifier, campaignId, badgeText)
