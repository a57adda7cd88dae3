/*
 * Bottom sheet that logs a screen-view event through the injected analytics helper when it is
 * bound, then sets up its click handling inside a block that runs once the fragment is resumed.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentReturnSelectProductSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnSelectProductSheetFragment :
    Hilt_ReturnSelectProductSheetFragment<FragmentReturnSelectProductSheetBinding>(
        FragmentReturnSelectProductSheetBinding::inflate
    ) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("All Installment Options", "")
        // A new continuation is built with this fragment and its view binding each time the block
        // runs, and its setup is called there.
        Util.launchWhenResumed(this) {
            SetupClickListenersContinuation(this@ReturnSelectProductSheetFragment, binding).setup()
        }
    }
}
