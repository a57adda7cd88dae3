/*
 * Draws a search result state as one vertical column: a "categories" heading over a lazy list of
 * facet names, then a "products" heading over a lazy list of product rows, each with a small
 * thumbnail and a name. The screen holds no state of its own, so it shows only what the lists
 * passed in contain, and a section is left empty when its list is empty. Taps go out through
 * callbacks: a facet row reports its name through onBrandClick, and a product row reports its id
 * through onCategoryClick. A preview builds sample data to render the layout.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Every parameter has a default, so callers and the preview pass only what they need; the
 * ImmutableList types are treated as stable by Compose, which lets it skip recomposing when the
 * lists are unchanged.
 */
@Composable
internal fun SearchCategoryStateScreen(
    modifier: Modifier = Modifier,
    facetFields: ImmutableList<FacetField> = persistentListOf(),
    products: ImmutableList<Product> = persistentListOf(),
    onCategoryClick: (String) -> Unit = {},
    onBrandClick: (String) -> Unit = {},
    secondaryProducts: ImmutableList<Product> = persistentListOf(),
    onSecondaryClick: (String) -> Unit = {},
    onFooterClick: (String) -> Unit = {},
    onPairClick: (String?, String?) -> Unit = { _, _ -> },
    query: String? = null,
    tags: ImmutableList<String> = persistentListOf(),
    title: String = ""
) {
    // The 16 dp padding is applied after fillMaxSize, so the content is inset on every side inside
    // the full-size area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The products heading below repeats this medium-weight dark gray style so the two
        // sections match.
        A101Text(
            text = stringResource(id = R.string.categories),
            color = colorResource(id = R.color.dark_gray),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 17.sp,
            ),
        )
        LazyColumn(
            modifier = Modifier.padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The row spans the full width so the whole line is tappable, and the tap sends the
            // facet's display name rather than an id, so two facets with the same name reach the
            // caller as the same value.
            items(facetFields) { field ->
                A101Text(
                    text = field.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { onBrandClick(field.name) },
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        lineHeight = 16.sp,
                    ),
                )
            }
        }
        // The 24 dp top padding separates this heading from the end of the facet list, which has
        // only 12 dp between its rows.
        A101Text(
            text = stringResource(id = R.string.products),
            color = colorResource(id = R.color.dark_gray),
            modifier = Modifier.padding(top = 24.dp),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 17.sp,
            ),
        )
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null product id is sent as an empty string, so onCategoryClick always gets a
            // non-null value; if images is null or none has type "product", the thumbnail gets an
            // empty url and the same no_product_main drawable in both drawable positions.
            items(products) { product ->
                Row(
                    modifier = Modifier.clickableWithoutRipple { onCategoryClick(product.id.orEmpty()) },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Thumbnail is the first image marked as a product image
                    A101AsyncImage(
                        product.images?.firstOrNull { it.imageType == "product" }?.url ?: "",
                        Modifier.size(30.dp),
                        null,
                        R.drawable.no_product_main,
                        R.drawable.no_product_main,
                        contentScale = ContentScale.Fit
                    )
                    // A null attributes object or name gives an empty label; fillMaxWidth lets the
                    // text take the rest of the row after the 30 dp thumbnail and the 8 dp gap.
                    A101Text(
                        text = product.attributes?.name ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.black),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            lineHeight = 17.sp,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Supplies only facetFields, products and title, so every callback and the other lists take their
 * defaults.
 */
@Preview
@Composable
private fun SearchScreenEmptyStatePreview() {
    val products = buildList {
        // The five products differ only in id, "0" through "4", which comes from the repeat index;
        // each has one image of type "product", so the thumbnail lookup finds it.
        repeat(5) {
            add(
                Product(
                    it.toString(),
                    Attributes(
                        "Apple iPhone 13 256 GB Cep Telefonu",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1,
                        1
                    ),
                    listOf(
                        Image(
                            url = "url",
                            imageType = "product",
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }
    // Each of the four names becomes a FacetField with count 1 that is not selected.
    val facetFields = buildList {
        listOf(
            "Telefon",
            "Telefon Kılıfı",
            "Telefon Tutucu",
            "Telefon Aksesuarı"
        ).forEach { add(FacetField(name = it, count = 1, isSelected = false)) }
    }
    // The lists made by buildList are converted with toImmutableList to match the parameter types.
    SearchCategoryStateScreen(
        facetFields = facetFields.toImmutableList(),
        products = products.toImmutableList(),
        title = "Telefon"
    )
}
