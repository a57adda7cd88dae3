/*
 * Builds an accessibility content description for one landing item, as a semantics block that
 * Compose can run on a SemanticsPropertyReceiver. The variant picks which string resource is
 * joined to the item's display name, and on which side.
 */
package com.calrivik.android.ui.compose.online.landing.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class ContentDescriptionSemantics(
    private val context: Context,
    private val item: LandingDetailItem,
    private val variant: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Takes the same values with item first; it only reorders the arguments for the primary
     * constructor.
     */
    constructor(item: LandingDetailItem, context: Context, variant: Int) : this(context, item, variant)

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Variants 0 to 2 put the resource text before the name, while 3 and any other value put
        // it after. A null displayName adds nothing, so only the resource text remains.
        if (variant == 0) {
            receiver.contentDescription = context.getString(R.string.cd_lpr_eccomendation_component_row) + (item.displayName ?: "")
        } else if (variant == 1) {
            receiver.contentDescription = context.getString(R.string.cd_lpr_eccomendation_component_text_true) + (item.displayName ?: "")
        } else if (variant == 2) {
            receiver.contentDescription = context.getString(R.string.cd_lpr_eccomendation_component_text_false) + (item.displayName ?: "")
        } else if (variant == 3) {
            receiver.contentDescription = (item.displayName ?: "") + context.getString(R.string.cd_see_all_row)
        } else {
            receiver.contentDescription = (item.displayName ?: "") + context.getString(R.string.cd_see_all_text)
        }
    }
}
