/*
 * Handles toolbar clicks on the bill screen. Action 0 pops back to the previous screen, and any
 * other value shares the bill url from the fragment's arguments.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.extensions.share

class BillToolbarClickListener(private val billFragment: A101PlusBillFragment, private val action: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> billFragment.findNavController().popBackStack()
            else -> billFragment.context.share(billFragment.args.url)
        }
    }
}
