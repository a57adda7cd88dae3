/*
 * Single-argument callback whose branch is chosen by the fixed integer g. Kind 0 reads its
 * argument as a saved Bundle, creates a NavController from the held Context, restores the state
 * into it and returns it. Every other kind reads its argument as a semantics receiver and sets its
 * content description from a string resource looked up through the same Context. One class thus
 * serves as both a controller restorer and many small semantics blocks, told apart only by g.
 */
package androidx.navigation.compose

import android.content.Context
import android.os.Bundle

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.jvm.internal.Lambda

class j(
    @JvmField val h: Context,
    @JvmField val g: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument is cast according to the kind. A caller must pass a nullable Bundle for kind 0
     * and a SemanticsPropertyReceiver for all other kinds, or the cast throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        // Kind 0 restores a NavController from its saved state; the others label semantics nodes
        if (g == 0) {
            // The nullable cast lets a missing saved state through to restoreState instead of
            // failing here.
            val bundle = argument as Bundle?
            val controller = createNavController(h)
            controller.restoreState(bundle)
            return controller
        }
        val receiver = argument as SemanticsPropertyReceiver
        // Each kind looks up its resource through the held Context when the block runs, so the
        // label follows that Context's current configuration.
        when (g) {
            1 -> { val str = h.getString(com.calrivik.android.R.string.cd_searchbar_barcode_icon_row); receiver.contentDescription = str }
            2 -> { val str = h.getString(com.calrivik.android.R.string.cd_searchbar_search_and_barcod_row); receiver.contentDescription = str }
            3 -> { val str = h.getString(com.calrivik.android.R.string.cd_a101_title_area_backbutton_image); receiver.contentDescription = str }
            4 -> { val str = h.getString(com.calrivik.android.R.string.cd_online_campaign_screen_title); receiver.contentDescription = str }
            5 -> { val str = h.getString(com.calrivik.android.R.string.cd_a101_hadi_menu_column); receiver.contentDescription = str }
            6 -> { val str = h.getString(com.calrivik.android.R.string.cd_a101_hadi_menu); receiver.contentDescription = str }
            7 -> { val str = h.getString(com.calrivik.android.R.string.a101_hadi_menu_text); receiver.contentDescription = str }
            8 -> { val str = h.getString(com.calrivik.android.R.string.cd_poster_text); receiver.contentDescription = str }
            9 -> { val str = h.getString(com.calrivik.android.R.string.card_number__); receiver.contentDescription = str }
            10 -> { val str = h.getString(com.calrivik.android.R.string.inquire); receiver.contentDescription = str }
            11 -> { val str = h.getString(com.calrivik.android.R.string.cd_online_profile_screen_hello_text); receiver.contentDescription = str }
            12 -> { val str = h.getString(com.calrivik.android.R.string.cd_not_show_no_stock_product_checkbox); receiver.contentDescription = str }
            13 -> { val str = h.getString(com.calrivik.android.R.string.cd_not_show_no_stock_product_text); receiver.contentDescription = str }
            14 -> { val str = h.getString(com.calrivik.android.R.string.share_title); receiver.contentDescription = str }
            15 -> { val str = h.getString(com.calrivik.android.R.string.cd_basket_toolbar_title); receiver.contentDescription = str }
            // Kind 16 puts the fixed text "checkbox " before the select_all string, so kinds 16
            // and 17 differ only by that prefix; a string "X" gives "checkbox X" here and "X" for
            // kind 17.
            16 -> receiver.contentDescription = "checkbox " + h.getString(com.calrivik.android.R.string.select_all)
            17 -> { val str = h.getString(com.calrivik.android.R.string.select_all); receiver.contentDescription = str }
            18 -> { val str = h.getString(com.calrivik.android.R.string.give_up_capital); receiver.contentDescription = str }
            19 -> { val str = h.getString(com.calrivik.android.R.string.delete); receiver.contentDescription = str }
            20 -> { val str = h.getString(com.calrivik.android.R.string.cd_basket_total_text); receiver.contentDescription = str }
            21 -> { val str = h.getString(com.calrivik.android.R.string.cd_basket_total_discounted_price); receiver.contentDescription = str }
            22 -> { val str = h.getString(com.calrivik.android.R.string.free_cargo); receiver.contentDescription = str }
            23 -> { val str = h.getString(com.calrivik.android.R.string.total_discount_amount); receiver.contentDescription = str }
            24 -> { val str = h.getString(com.calrivik.android.R.string.cd_basket_product_count_text); receiver.contentDescription = str }
            25 -> { val str = h.getString(com.calrivik.android.R.string.cd_delivery_type); receiver.contentDescription = str }
            26 -> { val str = h.getString(com.calrivik.android.R.string.cd_delivery_type_text); receiver.contentDescription = str }
            27 -> { val str = h.getString(com.calrivik.android.R.string.cd_online_coupons_screen_need_logged_text_desc_button); receiver.contentDescription = str }
            // Kinds outside 0 to 28, such as 29 or -1, fall through to the final branch and get
            // the last resource in the list.
            28 -> { val str = h.getString(com.calrivik.android.R.string.cd_online_coupons_screen_title_and_back_button); receiver.contentDescription = str }
            else -> { val str = h.getString(com.calrivik.android.R.string.cd_online_coupons_screen_nothing_coupong_text_desc_button); receiver.contentDescription = str }
        }
        // Semantics kinds return Unit; only kind 0 returns a non-Unit value.
        return Unit
    }
}
