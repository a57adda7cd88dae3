/*
 * Positive callback for the ShowFail dialog: navigates to the root destination only when the
 * effect's goToHome flag is true, and otherwise does nothing.
 */
package com.calrivik.android.ui.signin

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R

internal class GoToHomeFailAction(
    private val effect: SignInEffect,
    private val fragment: SignInFragment,
) : () -> Unit {
    override fun invoke() {
        if ((effect as SignInEffect.ShowFail).goToHome) {
            fragment.findNavController().navigate(R.id.global_to_root)
        }
    }
}
