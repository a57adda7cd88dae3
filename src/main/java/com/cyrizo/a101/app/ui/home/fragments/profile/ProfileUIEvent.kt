/*
 * One-shot UI event for the profile screen, with a single case that signals a profile-image
 * upload.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.base.arch.UIEvent

sealed interface ProfileUIEvent : UIEvent {
    object UploadProfileImage : ProfileUIEvent
}
