/*
 * Supplies a fixed sample for previewing RecommendedComponent. The sample is one detail item
 * holding one product with a single image, attributes, a price and a discount label, plus two
 * empty option strings. The samples are built once when the object initializes and are reused on
 * every composition.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.Image
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import kotlinx.collections.immutable.toImmutableList
import okhttp3.internal.immutableListOf

object RecomCartBannerPreview : @Composable () -> Unit {

    /**
     * Every constructor here is positional, so each argument's meaning follows the declared
     * parameter order of LandingDetailItem, LandingProduct, LandingAttributes and LandingPrice.
     * Most arguments are null, zero or empty, so the image, one name string, the prices and the
     * section heading are the only filled values.
     */
    private val sampleItems = immutableListOf(
        LandingDetailItem(
            null,
            null,
            null,
            listOf(
                LandingProduct(
                    null,
                    "",
                    "",
                    listOf(
                        Image(
                            "",
                            false,
                            "",
                            emptyList(),
                            "https://images.example/livephotos/8/26009585DEFAULT/5722e049-3dd5-49a1-b02a-28ef09afa81d_2.jpg"
                        )
                    ),
                    LandingAttributes(null, 0, false, "", null, 0, "Arzum AR2037 Mistost Tost Makinesi", false, 0, 0, null),
                    LandingPrice(3730, "\u20ba39,30", 3730, "\u20ba37,30", "%18 indirim"),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null
                )
            ),
            "\u00d6ne \u00e7\u0131kanlar",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ""
        )
    ).toImmutableList()

    /**
     * Two empty option strings, converted to a kotlinx ImmutableList in the same way as
     * sampleItems.
     */
    private val sampleOptions = immutableListOf("", "").toImmutableList()

    @Composable
    override fun invoke() {
        // Both click lambdas are empty, so taps in the preview have no effect, and the component
        // spans the full preview width.
        RecommendedComponent(sampleItems, {}, {}, sampleOptions, Modifier.fillMaxWidth())
    }
}
