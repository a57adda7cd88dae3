/*
 * Maps a category's brands to ItemFirst entries and, only when at least one exists, draws them
 * with HpBrandComponent followed by a divider. The class holds the category and click callback,
 * and invoke runs as a composable inside a lazy list item.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.online.home.HpBrandComponent

import kotlinx.collections.immutable.toImmutableList

class CategoryBrandsItem(
    private val category: CategoryGetTree?,
    private val onBrandClick: (ItemFirst) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null category and a null brands list both become an empty list, so nothing is drawn.
        val brands = (category?.brands
            ?.map {
                // Only displayName, imageUrl and redirectUrl come from the brand; the other
                // positional arguments get null, empty strings or an empty list.
                ItemFirst(
                    null,
                    "",
                    it.displayName,
                    it.imageUrl,
                    emptyList(),
                    it.redirectUrl,
                    "",
                    "",
                    ""
                )
            }
            ?: emptyList())
            .toImmutableList()

        // With three brands the component and divider appear; with none, neither does, so no lone
        // divider is left.
        if (brands.isNotEmpty()) {
            // The click lambda is remembered with onBrandClick as key, so recompositions reuse it
            // until a different callback arrives.
            HpBrandComponent(
                itemList = brands,
                onItemClick = remember(onBrandClick) { { item: ItemFirst -> onBrandClick(item) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ultra_light_gray))
            )

            Divider(thickness = 1.dp, color = colorResource(R.color.light_gray))
        }
    }
}
