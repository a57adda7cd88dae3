/*
 * Forwards a non-null user profile to the view model's persona setter in a suspend call; a null
 * profile is ignored.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.UserProfile

/**
 * Delegates to [CheckoutViewModel.personaSetProfile].
 */
class UserProfileSetter(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(userProfile: UserProfile?) {
        if (userProfile != null) {
            viewModel.personaSetProfile(userProfile)
        }
    }
}
