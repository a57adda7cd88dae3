/*
 * Singleton function that always yields the Back effect when invoked.
 */
package com.calrivik.android.ui.compose.online.category.detail

object BackEffect : () -> CategoryDetailEffect {
    override fun invoke(): CategoryDetailEffect {
        return CategoryDetailEffect.Back
    }
}
