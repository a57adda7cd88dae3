/*
 * Click listener that forwards a help-and-support tap to the fragment's view model as an event.
 */
package com.calrivik.android.ui.profile

import android.view.View

class HelpAndSupportClickHandler(private val fragment: ProfileFragment): (View)->Unit{

    override fun invoke(view: View) {

        fragment.viewModel.setEvent(ProfileEvent.HelpAndSupportClicked)

    }

}
