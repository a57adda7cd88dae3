/*
 * Chooses one string resource by an integer index fixed at construction. When invoked with a
 * semantics receiver, it stores the resolved text as that node's content description for
 * accessibility services. Because the type is a function from SemanticsPropertyReceiver to Unit,
 * an instance can be passed wherever a semantics block is expected. The text is looked up through
 * the given Context on every invocation, so it follows that context's current configuration, such
 * as locale.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R

/**
 * Semantics block selected by [stringIndex]; most branches set a string resource as the
 * content description, branch 24 only loads its string.
 */
class BasketEmptyStringSemantics(
    private val context: Context,
    private val stringIndex: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call performs exactly one getString lookup, whichever branch is taken.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Indices 0 to 28 each pick their own branch, and any other value, including negatives,
        // reaches else. For example, stringIndex 2 sets no_product_in_basket_desc_online, while 29
        // or -1 sets all_installment_options.
        when (stringIndex) {
            0 -> receiver.contentDescription = context.getString(R.string.menu_item_my_basket)
            1 -> receiver.contentDescription = context.getString(R.string.no_product_in_basket_title)
            2 -> receiver.contentDescription = context.getString(R.string.no_product_in_basket_desc_online)
            3 -> receiver.contentDescription = context.getString(R.string.cd_online_campaign_screen_title)
            4 -> receiver.contentDescription = context.getString(R.string.cd_online_categories_screen_see_all_button)
            5 -> receiver.contentDescription = context.getString(R.string.cd_category_detail_screen_see_all_button)
            6 -> receiver.contentDescription = context.getString(R.string.cd_toolbar_field)
            7 -> receiver.contentDescription = context.getString(R.string.cd_category_name)
            8 -> receiver.contentDescription = context.getString(R.string.cd_product_list_screen_back_button)
            9 -> receiver.contentDescription = context.getString(R.string.gift_card_bubble_info)
            10 -> receiver.contentDescription = context.getString(R.string.gift_card_number)
            11 -> receiver.contentDescription = context.getString(R.string.password)
            12 -> receiver.contentDescription = context.getString(R.string.inquire)
            13 -> receiver.contentDescription = context.getString(R.string.gift_card_desc)
            14 -> receiver.contentDescription = context.getString(R.string.installment_options)
            15 -> receiver.contentDescription = context.getString(R.string.monthly_payment)
            16 -> receiver.contentDescription = context.getString(R.string.total_price)
            17 -> receiver.contentDescription = context.getString(R.string.my_card_info)
            18 -> receiver.contentDescription = context.getString(R.string.my_saved_cards)
            19 -> receiver.contentDescription = context.getString(R.string.expiry_date)
            20 -> receiver.contentDescription = context.getString(R.string.save_my_card)
            21 -> receiver.contentDescription = context.getString(R.string.save_card_name)
            // Indices 21 and 22 resolve the same save_card_name resource, so either gives
            // identical text.
            22 -> receiver.contentDescription = context.getString(R.string.save_card_name)
            23 -> receiver.contentDescription = context.getString(R.string.link_mp_account)
            24 -> context.getString(R.string.checkout_title)
            25 -> receiver.contentDescription = context.getString(R.string.gift_card_info)
            26 -> receiver.contentDescription = context.getString(R.string.cd_checkout_address_info_chevron_icon)
            27 -> receiver.contentDescription = context.getString(R.string.use_different_address)
            // Index 28 is the last explicit case; 29 and above fall through to the else branch
            // below.
            28 -> receiver.contentDescription = context.getString(R.string.payment_options)
            else -> receiver.contentDescription = context.getString(R.string.all_installment_options)
        }
    }
}
