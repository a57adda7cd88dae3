/*
 * Observer that acts only on a true value. It resets the profile image to the default drawable,
 * shows the initials and plus icon again and clears the stored image URL, while false and null do
 * nothing.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.visible

class RemoveImageObserver(
    private val fragment: A101PlusProfileFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(isRemovedImage: Boolean?) {
        if (isRemovedImage == true) {
            with(fragment.dataBinding) {
                ivProfile.setImageDrawable(resDrawable(this@RemoveImageObserver.fragment, R.drawable.plus_ic_profile_bg))
                tvNameFirstCharacters.visible()
                ivProfilePlus.visible()

                this@RemoveImageObserver.fragment.preferenceHelperImp.setProfileImageUrl(null)
            }
        }
    }
}
