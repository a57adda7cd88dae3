package com.calrivik.android.ui.compose.online.checkout.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.calrivik.android.R
import com.calrivik.android.common.extensions.openMapWithLatLng
import com.google.android.gms.maps.model.LatLng

/**
 * One Function1 object serves many call sites: the variant fixed at construction picks which
 * string resource or action runs, so these numbers must stay in step with the places that create
 * it.
 */
class StringSemanticsLambda(
    val context: Context,
    val variant: Int
) : Function1<Any?, Unit> {
    // Every variant except 10 receives a SemanticsPropertyReceiver; variant 10 receives a LatLng.
    override fun invoke(value: Any?) {
        // Each branch casts value itself, so passing the wrong kind for a variant fails with a
        // cast exception only when invoked, not at construction; a null value also fails the cast.
        when (variant) {
            0 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.other_payment_options, "getString(...)", value as SemanticsPropertyReceiver)
            }
            1 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.total, "getString(...)", value as SemanticsPropertyReceiver)
            }
            2 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.continue_capital, "getString(...)", value as SemanticsPropertyReceiver)
            }
            // Variant 3 never casts value, so it accepts any argument, null included.
            3 -> {
                // The string is loaded but not applied to the receiver.
                context.getString(R.string.total_discount_amount)
            }
            4 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_favorite_screen_listing_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            5 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_favorite_screen_stock_checkbox, "getString(...)", value as SemanticsPropertyReceiver)
            }
            6 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_favorite_screen_stock_checkbox_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            7 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_customer_service_phone_number_button, "getString(...)", value as SemanticsPropertyReceiver)
            }
            8 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_home_screen_scrollable_tab_row, "getString(...)", value as SemanticsPropertyReceiver)
            }
            9 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.see_all_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            // This is the only branch that does more than use a string resource: it opens a map at
            // the given coordinates.
            10 -> {
                val latLng = value as LatLng
                context.openMapWithLatLng(latLng)
            }
            11 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_my_order_items_images_detail_button, "getString(...)", value as SemanticsPropertyReceiver)
            }
            12 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_my_order_items_with_mount_order_no_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            13 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_my_order_items_with_mount_total_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            14 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.live_support, "getString(...)", value as SemanticsPropertyReceiver)
            }
            15 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_screen_title, "getString(...)", value as SemanticsPropertyReceiver)
            }
            16 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_screen_distance_sales_contract_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            17 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_order_information, "getString(...)", value as SemanticsPropertyReceiver)
            }
            18 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_delivery_address, "getString(...)", value as SemanticsPropertyReceiver)
            }
            // Variants 18 and 19 pass the same resource, so either yields the same description.
            19 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_delivery_address, "getString(...)", value as SemanticsPropertyReceiver)
            }
            20 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_cargo_code_copy, "getString(...)", value as SemanticsPropertyReceiver)
            }
            21 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_screen_order_number_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            22 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_screen_order_evaluation_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            23 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_order_detail_screen_bill_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            24 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_my_order_list_screen_title, "getString(...)", value as SemanticsPropertyReceiver)
            }
            25 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_my_order_list_screen_searchbar, "getString(...)", value as SemanticsPropertyReceiver)
            }
            26 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_product_detail_product_code_text, "getString(...)", value as SemanticsPropertyReceiver)
            }
            27 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_product_detail_screen_share_icon_button, "getString(...)", value as SemanticsPropertyReceiver)
            }
            28 -> {
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_product_detail_screen_favorite_icon_button, "getString(...)", value as SemanticsPropertyReceiver)
            }
            else -> {
                // Any variant above 28, and any negative one, lands here, so an unlisted number
                // still uses this last resource instead of throwing.
                androidx.constraintlayout.utils.widget.e.u(context, R.string.cd_online_product_detail_screen_add_basket_button, "getString(...)", value as SemanticsPropertyReceiver)
            }
        }
    }
}
