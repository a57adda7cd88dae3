/*
 * Sends the optional profile image string as an upload request through the view model's account
 * repository, passing each emitted state to UploadProfileImageCollector.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.model.profile.UploadProfileImageRequest

class UploadProfileImageAction(private val viewModel: ProfileViewModel,
                               private val profileImage: String?) {
    suspend fun upload() {
        viewModel.accountRepository.uploadProfileImage(UploadProfileImageRequest(profileImage))
            .collect(UploadProfileImageCollector(viewModel))
    }
}
