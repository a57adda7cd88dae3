/*
 * Holds two fixed composable variants: the empty one draws nothing, and the other draws the
 * category detail screen with a default view state and a no-op event handler.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.runtime.Composable

class CategoryComposables private constructor(
    private val variant: Int,
) {
    companion object {
        val emptyContent = CategoryComposables(0)
        val previewContent = CategoryComposables(1)
    }

    @Composable
    operator fun invoke() {
        // Only variant 0 is empty; previewContent uses 1, so it takes the else branch.
        when (variant) {
            0 -> {
                // Renders nothing
            }

            else -> {
                CategoryDetailScreen(
                    CategoryDetailViewState(),
                    CategoryDetailLambda.eventNoOp,
                )
            }
        }
    }
}
