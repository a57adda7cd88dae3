/*
 * Renders the heading shown above search results: a count line and, in some states, a checkbox row
 * for hiding out-of-stock products. The text and count are chosen from categoryName, totalCount,
 * products and initialProductCount. The checkbox is controlled: it shows showNotAvailableProducts
 * and sends each toggle to onShowNotAvailableProductsChanged without holding state of its own. The
 * context is used only to build the semantics modules attached to the text and the checkbox row.
 */
package com.calrivik.android.ui.compose.online.search.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.product.components.ProductSemanticsModule
import kotlinx.collections.immutable.ImmutableList

/**
 * Search result header: the result count text and, while [products] is null or empty and
 * [pagingItems] is null or has items, the "don't show out-of-stock products" checkbox row.
 */
@Composable
fun SearchResultHeaderItem(
    categoryName: String?,
    totalCount: Int?,
    products: ImmutableList<*>?,
    initialProductCount: Int,
    pagingItems: LazyPagingItems<*>?,
    context: Context,
    showNotAvailableProducts: Boolean?,
    onShowNotAvailableProductsChanged: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // A non-empty categoryName picks the category-suffix string, filled with the name and
        // totalCount. Otherwise the plain suffix string gets a single count chosen by the when
        // below.
        A101Text(
            text = if (!categoryName.isNullOrEmpty()) stringResource(
                R.string.search_result_category_suffix,
                categoryName,
                totalCount.toString()
            ) else stringResource(
                R.string.search_result_suffix,
                when {
                    // Worked cases: totalCount 42 shows 42. If totalCount is 0 or null and the
                    // products list is empty, initialProductCount is shown, for example 20. If
                    // totalCount is 0 and there are three products, 3 is shown.
                    totalCount.isNotNull() && totalCount != 0 -> totalCount.toString()
                    products != null && products.size == 0 -> initialProductCount.toString()
                    else -> products?.size.toString()
                }
            ),
            modifier = Modifier.fillMaxWidth().semantics(properties = ProductSemanticsModule(context, 7)),
            color = colorResource(R.color.dark_gray),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                ),
                lineHeight = 20.sp
            )
        )
        // The checkbox row appears only when there is no products list with entries and the paging
        // items are either absent or non-empty. For example, an empty products list with 0 paged
        // items hides it.
        if (products == null || products.isEmpty()) {
            if (pagingItems == null || pagingItems.itemCount != 0) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // A null showNotAvailableProducts is shown as unchecked. The box changes only
                    // when the caller passes back the new value.
                    A101Checkbox(checked = (showNotAvailableProducts ?: false), onCheckedChange = onShowNotAvailableProductsChanged, modifier = Modifier.semantics(
                        properties = ProductSemanticsModule(context, 8)
                    ))
                    A101Text(text = stringResource(R.string.dont_show_not_in_stock_products), color = colorResource(R.color.black), style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.tt_fors_regular))), modifier = Modifier.padding(start = 8.dp).semantics(
                        properties = ProductSemanticsModule(context, 9)
                    ))
                }
                // Both 8.dp spacers belong to the checkbox block. When the row is hidden, the
                // count text is followed by no extra space.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
