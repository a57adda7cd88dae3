/*
 * Sends an empty remove-profile-image request and suspends while RemoveProfileImageCollector
 * handles each state the repository's flow emits.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.model.profile.EmptyRequest

class RemoveProfileImageTask(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        val request = EmptyRequest()
        viewModel.accountRepository.removeProfileImage(request).collect(RemoveProfileImageCollector(viewModel))
    }
}
