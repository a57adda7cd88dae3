/*
 * Click listener that forwards a sign-in tap to the fragment's view model as an event.
 */
package com.calrivik.android.ui.profile

import android.view.View

class SignInClickHandler(private val fragment: ProfileFragment): (View)->Unit{

    override fun invoke(view: View) {
        fragment.viewModel.setEvent(ProfileEvent.SignInClicked)
    }

}
