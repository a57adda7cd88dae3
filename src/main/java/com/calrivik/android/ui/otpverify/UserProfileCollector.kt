/*
 * Passes each non-null user profile to the view model's personaSetProfile, and ignores null
 * profiles.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.data.remote.model.output.UserProfile

class UserProfileCollector(private val viewModel: OtpVerifyViewModel) {
    suspend operator fun invoke(profile: UserProfile?) {
        profile?.let {
            viewModel.personaSetProfile(it)
        }
    }
}
