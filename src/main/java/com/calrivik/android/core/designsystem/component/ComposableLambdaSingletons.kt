/*
 * Holds fixed lambda instances for design-system components and their previews. They include two
 * no-op callbacks, composables that build sample components from hard-coded strings, resources and
 * ranges, and several composables that draw nothing. Each one is a companion property created
 * once, so every access returns the same object and no call site allocates a new lambda.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.navigation.ui.OnlineNavDestination
import kotlinx.collections.immutable.persistentListOf

// Shared lambda instances used by the design system components and their previews.
class ComposableLambdaSingletons {
    public companion object {

        /**
         * Accepts a text and an index and ignores both, for slots that require a callback.
         */
        val stringActionLambda: (String, Int) -> Unit = {
                text: String, index: Int ->
        }

        /**
         * Ignores both the destination and its selected state, so a tap wired to this callback
         * changes nothing.
         */
        val navDestinationLambda: (OnlineNavDestination, Boolean) -> Unit = {
                destination: OnlineNavDestination, isSelected: Boolean ->
        }

        /**
         * Builds a campaign card from fixed sample values, and its click handler does nothing.
         */
        val campaignCardLambda: @Composable () -> Unit = {
            A101CampaignCard(
                imageUrl = "https://images.shop.example" +
                    "/CALL/Image/get/defaultListCampaignUrl_1024x1024.png",
                remainingTimeText = "Son 1 Gün",
                title = "ShopCo'da bu hafta",
                onClicked = {}
            )
        }

        /**
         * Passes five short strings as imageUrls with an empty content slot, so no item draws
         * anything of its own.
         */
        val carouselLambda: @Composable () -> Unit = {
            A101CarouselSlider<String>(
                imageUrls = persistentListOf("1", "2", "3", "4", "5"),
                content = { }
            )
        }

        /**
         * The two empty lambdas are positional and fill the fourth and fifth parameters after
         * title, description and drawableId. Mixing named and positional arguments like this
         * compiles only while those three stay first and in that order.
         */
        val dialogLambda: @Composable () -> Unit = {
            A101Dialog(
                title = "Seçtiğin ürünleri silmek istediğine emin misin?",
                description = "Sepeti silerek sana özel kampanyalardan faydalanamayacağını " +
                    "hatırlatmak isteriz.",
                drawableId = R.drawable.ic_error,
                { },
                { },
                showFrame = true
            )
        }

        /**
         * Both button actions are empty, so neither choice runs any work of its own.
         */
        val dialogConfirmLambda: @Composable () -> Unit = {
            A101ConfirmationDialog(
                title = "Seçtiğin ürünleri silmek istediğine emin misin?",
                subtitle = "Sepeti silerek sana özel kampanyalardan faydalanamayacağını" +
                    " hatırlatmak isteriz.",
                positiveButtonText = "Evet, Eminim",
                negativeButtonText = "Vazgeç",
                positiveAction = { },
                negativeAction = {}
            )
        }

        /**
         * Draws nothing. listingItemLambda2, listingItemLambda3 and listingItemLambda5 are also
         * empty.
         */
        val listingItemLambda: @Composable () -> Unit = {
        }

        val listingItemLambda2: @Composable () -> Unit = {
        }

        val listingItemLambda3: @Composable () -> Unit = {
        }

        /**
         * Shows a single Material 3 Text reading Test. listingItemLambda6 is identical.
         */
        val listingItemLambda4: @Composable () -> Unit = {
            Text(text = "Test")
        }

        val listingItemLambda5: @Composable () -> Unit = {
        }

        val listingItemLambda6: @Composable () -> Unit = {
            Text(text = "Test")
        }

        /**
         * Draws a 36 by 4 dp drag handle whose color is read from resources during composition, so
         * it follows the current configuration's resource values.
         */
        val bottomSheetDragHandleLambda: @Composable () -> Unit = {
            BottomSheetDefaults.DragHandle(
                width = 36.dp,
                height = 4.dp,
                color = colorResource(id = R.color.dark_grey_30)
            )
        }

        /**
         * Selects 30 to 69 within a 0 to 100 range. The third argument is passed by position.
         */
        val rangeSliderLambda: @Composable () -> Unit = {
            A101RangeSlider(
                value = 30f..69f,
                valueRange = 0f..100f,
                0
            )
        }

        /**
         * Draws nothing, and neither does titleAreaLambda.
         */
        val textFieldLambda: @Composable () -> Unit = {
        }

        /**
         * Uses Material Text rather than Material 3, so the label takes Material's text style and
         * content color.
         */
        val textFieldLabelLambda: @Composable () -> Unit = {
            androidx.compose.material.Text(text = "Label")
        }

        val titleAreaLambda: @Composable () -> Unit = {
        }
    }
}
