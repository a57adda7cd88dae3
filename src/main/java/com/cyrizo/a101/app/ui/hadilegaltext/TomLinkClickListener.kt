/*
 * Handles clicks on the two links in the legal description. The fragment reference supplies
 * navigation, the context and string lookup.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.openDialog
import com.cyrizo.a101.app.utils.ConsentType

// Index 0 opens the TOM contract, any other index shows the TOM companies dialog.
class TomLinkClickListener(
    private val fragment: A101PlusHadiLegalTextFragment, private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // navigateSafe receives the TOM contract action together with the legal text
            // destination id.
            0 -> fragment.navigateSafe(
                A101PlusHadiLegalTextFragmentDirections.actionHadiLegalTextToShowContract(contractType = ConsentType.TOM),
                R.id.hadiLegalTextFragment
            )
            else -> {
                // Opens the dialog from the fragment's context, passing the companies title and
                // description strings, the note icon and two empty lambdas.
                fragment.requireContext().openDialog(
                    fragment.getString(R.string.a101plus_tom_companies_title),
                    fragment.getString(R.string.a101plus_tom_companies_description),
                    R.drawable.plus_ic_note,
                    null,
                    true,
                    {},
                    {}
                )
            }
        }
    }
}
