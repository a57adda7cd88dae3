/*
 * Acts as a single callable whose behaviour is fixed by caseIndex at construction. The same invoke
 * either sets an accessibility content description on a Compose semantics receiver or adds
 * definitions to a Koin module. The caller must pass a receiver that matches the chosen case,
 * because each branch casts it with as. The context serves both to load string resources and, in
 * the Koin cases, as the registered instance itself.
 */
package com.calrivik.android.ui.compose.online.product.components

import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R
import org.koin.core.module.Module
import org.koin.dsl.binds

// Cases 0-15 apply semantics to a receiver; 16 and above register Koin definitions for the context.
class ProductSemanticsModule(
    val context: Context,
    val caseIndex: Int
) : (Any) -> Unit {
    /**
     * Each call reads the string from context at that moment, so the text follows the context's
     * current resources. A receiver of the wrong type makes the cast throw ClassCastException
     * before anything is set.
     */
    override fun invoke(receiver: Any) {
        // Negative indexes match no numbered branch and fall through to else, so caseIndex -1
        // registers a Context singleton exactly as 17 does.
        when (caseIndex) {
            // Cases 0 through 15 differ only in which string resource they assign, and the mapping
            // from index to resource exists only in this when.
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_basket_bottom_sheet_product_in_basket_info_area)
            }

            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.product_in_your_basket)
            }

            2 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_basket_bottom_sheet_go_basket_button)
            }

            3 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_basket_bottom_sheet_continue_shopping_button)
            }

            4 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_online_profile_scren_backbutton_image)
            }

            5 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_online_profile_screen_hello_text)
            }

            6 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_search_screen_back_button)
            }

            7 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_search_result_state_screen_listed_product_number_text)
            }

            8 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_not_show_no_stock_product_checkbox)
            }

            9 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_not_show_no_stock_product_text)
            }

            10 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_detail_select_all_button)
            }

            11 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_detail_apply_button)
            }

            12 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_header_close_button)
            }

            13 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_detail_header_back_button)
            }

            14 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_detail_radio_button)
            }

            15 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = context.getString(R.string.cd_filter_list_item_arrow_icon_button)
            }

            // Registers one Application singleton under both Context and Application, so a lookup
            // by either type returns the same object.
            16 -> {
                val module = receiver as Module
                // The cast to Application sits inside the definition lambda, so a context that is
                // not an Application fails only when Koin first resolves this singleton, not at
                // registration.
                module.single<Application>(
                    definition = { context as Application }
                ) binds arrayOf(Context::class, Application::class)
            }

            else -> {
                // Registers a Context singleton with no extra bindings.
                val module = receiver as Module
                // Unlike case 16, this branch has no cast, so any Context works, but the
                // definition is bound only to Context and cannot be fetched as Application.
                module.single<Context>(
                    definition = { context }
                )
            }
        }
    }
}
