/*
 * Sets an accessibility content description chosen by a fixed variant number, or for one variant
 * opens a map location instead. The variant is fixed at construction, and the same instance can be
 * invoked many times. Each call resolves its string through the stored Context at that moment, so
 * the text follows that context's current resources. Because the input type is Any?, the caller
 * must pass the type that the variant expects.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R
import com.calrivik.android.common.extensions.openMapWithLatLng
import com.google.android.gms.maps.model.LatLng

/**
 * The context has two roles: looking up strings for descriptions and, in variant 10, serving as
 * the receiver of the openMapWithLatLng extension.
 */
class StringSemanticsLambda(
    val context: Context,
    val variant: Int
) : Function1<Any?, Unit> {
    // Every variant except 10 receives a SemanticsPropertyReceiver; variant 10 receives a LatLng.
    override fun invoke(value: Any?) {
        // A value of the wrong type fails with ClassCastException in the chosen branch, for
        // example a LatLng passed with variant 0. The cast comes before the assignment, so nothing
        // is written when it fails.
        when (variant) {
            // Variants 0 to 3 use checkout strings. Later variants serve the favorites, customer
            // service, home, order list, order detail and product detail screens, so one class
            // covers descriptions across many screens.
            0 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.other_payment_options)
            }
            1 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.total)
            }
            2 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.continue_capital)
            }
            // Variant 3 casts value like the other description branches.
            3 -> {
                // The string is applied to the receiver as its description.
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.total_discount_amount)
            }
            4 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_favorite_screen_listing_text)
            }
            5 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_favorite_screen_stock_checkbox)
            }
            6 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_favorite_screen_stock_checkbox_text)
            }
            7 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_customer_service_phone_number_button)
            }
            8 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_home_screen_scrollable_tab_row)
            }
            9 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.see_all_text)
            }
            // This branch has no SemanticsPropertyReceiver and sets no description. The LatLng is
            // handed straight to the context extension, so invoke here has an effect outside
            // semantics.
            10 -> {
                val latLng = value as LatLng
                context.openMapWithLatLng(latLng)
            }
            // Numbering continues after the map branch, so variants 11 onward return to setting
            // descriptions.
            11 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_my_order_items_images_detail_button)
            }
            12 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_my_order_items_with_mount_order_no_text)
            }
            13 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_my_order_items_with_mount_total_text)
            }
            14 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.live_support)
            }
            15 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_screen_title)
            }
            16 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_screen_distance_sales_contract_text)
            }
            17 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_order_information)
            }
            // Variants 18 and 19 read the same resource, so either number yields the same delivery
            // address description.
            18 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_delivery_address)
            }
            19 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_delivery_address)
            }
            20 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_cargo_code_copy)
            }
            21 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_screen_order_number_text)
            }
            22 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_screen_order_evaluation_text)
            }
            23 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_order_detail_screen_bill_text)
            }
            // Variants 24 and 25 cover the order list screen's title and search bar, while 26 to
            // 28 and the fallback cover product detail screen controls.
            24 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_my_order_list_screen_title)
            }
            25 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_my_order_list_screen_searchbar)
            }
            26 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_product_detail_product_code_text)
            }
            27 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_product_detail_screen_share_icon_button)
            }
            28 -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_product_detail_screen_favorite_icon_button)
            }
            else -> {
                (value as SemanticsPropertyReceiver).contentDescription = context.getString(R.string.cd_online_product_detail_screen_add_basket_button)
            }
        }
    }
}
