/*
 * Singleton function that always yields the effect to open online search.
 */
package com.calrivik.android.ui.compose.online.category.detail

object SearchEffect : () -> CategoryDetailEffect {
    override fun invoke(): CategoryDetailEffect {
        return CategoryDetailEffect.NavigateToOnlineSearch
    }
}
