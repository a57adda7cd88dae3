/*
 * Builds a styled "need / total" text and stores it on the campaigns component's binding.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.text.SpannableString
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setTextColor

class UsedTextUpdater constructor(private val component: A101PlusHomeCampaignsComponent) :
    (String, String) -> Unit {
    override fun invoke(need: String, total: String) {
        // For need 3 and total 10 the text is "3 / 10". Colour and font cover indices 0 to 4,
        // which is "3 / ", so only "10" keeps the default style.
        SpannableString("$need / $total").run {
            setTextColor(
                component.context,
                R.color.nav_bar_grey,
                0,
                "$need / ".length
            )
            setFontFamily(
                component.context,
                R.font.tt_fors_demi_bold,
                0,
                "$need / ".length
            )
            component.binding.usedText = this
        }
    }
}
