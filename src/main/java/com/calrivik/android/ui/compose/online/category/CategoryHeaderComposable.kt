/*
 * Lazy-list item that draws CategoryHeaderCard in its loading form, with empty image and name and
 * a click callback that does nothing.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item showing a CategoryHeaderCard in its loading state.
 */
object CategoryHeaderComposable {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        CategoryHeaderCard(
            imageUrl = "",
            name = "",
            loading = true,
            onClick = EmptyUnitLambda,
            isOnline = true
        )
    }
}
