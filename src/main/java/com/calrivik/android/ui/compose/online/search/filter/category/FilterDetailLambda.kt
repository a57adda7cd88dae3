/*
 * Supplies fixed lambdas for the filter detail screen: an icon button whose click does nothing, a
 * facet check handler that ignores its input, and a preview of FilterDetailScreen. The preview
 * shows a category title and five sample facets, some checked and some not. Every callback in the
 * preview is a no-op from this object, EmptyActionLambda or ValueCallback2, so interacting with
 * the preview changes no state.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import kotlinx.collections.immutable.toImmutableList

internal object FilterDetailLambda {
    val iconButtonContent: @Composable () -> Unit = {
        IconButton(
            onClick = EmptyActionLambda.firstAction,
            content = SearchIconContent.instance
        )
    }

    val facetCheckedHandler: (FacetField, Boolean) -> Unit = { _, _ -> }

    val filterDetailPreview: @Composable () -> Unit = {
        FilterDetailScreen(
            filterName = "Kategori",
            items = listOf(
                FacetField("Telefon", 50, null, null, true),
                FacetField("Telefon Kabı", 3, null, null, false),
                FacetField("Telefon Kılıfı", 5, null, null, false),
                FacetField("Telefon Kablosu", 6, null, null, true),
                FacetField("Telefon Koruyucu", 1, null, null, true),
            ).toImmutableList(),
            onItemCheckedChange = facetCheckedHandler,
            onSearchModeChange = ValueCallback2.booleanHandler,
            onBackClick = EmptyActionLambda.secondAction,
            onCloseClick = EmptyActionLambda.thirdAction,
        )
    }
}
