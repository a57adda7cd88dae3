/*
 * Builds a screen-reader content description from an optional string and a localized label. The
 * integer kind chooses both the label and how the two are joined.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R

class ContentDescriptionSemanticsLambda(
    private val value: String?,
    private val context: Context,
    private val kind: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Takes context first and forwards to the primary constructor with the first two arguments
     * swapped, so both constructors behave the same.
     */
    constructor(context: Context, value: String?, kind: Int) : this(value, context, kind)

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            // Kinds 0 and 1 give the same decrease-button label. The value comes first with a
            // space before the label, and a null value shows up in the template as the text null.
            0, 1 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_decrease_button)}"
            2 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_product_count_text)}"
            3 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_increase_button)}"
            4 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_product_name_text)}"
            5 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_product_description_text)}"
            6 -> receiver.contentDescription = "$value ${context.getString(R.string.cd_product_price_text)}"
            // Here the value is passed as a format argument to the link-text resource instead of
            // being joined to a label.
            7 -> receiver.contentDescription = context.getString(R.string.mp_link_text, value)
            // Kinds 8 to 10 use the value alone when it is non-null, and fall back to a fixed
            // label only when it is null.
            8 -> receiver.contentDescription = value ?: context.getString(R.string.basket_total)
            9 -> receiver.contentDescription = value ?: context.getString(R.string.service_fee_online)
            10 -> receiver.contentDescription = value ?: context.getString(R.string.interest_diff)
            // Kinds 11, 12 and the default put the value straight after the label with no
            // separator. Any kind outside 0 to 12, negatives included, gets the story-dialog
            // label.
            11 -> receiver.contentDescription = context.getString(R.string.cd_online_home_colored_text_component_row) + value
            12 -> receiver.contentDescription = context.getString(R.string.cd_online_home_slider_tab_button) + value
            else -> receiver.contentDescription = context.getString(R.string.cd_story_dialog_text) + value
        }
    }

}
