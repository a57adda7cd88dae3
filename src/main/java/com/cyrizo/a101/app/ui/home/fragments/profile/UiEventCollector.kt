/*
 * Collector for profile UI events. An upload event refreshes the profile views and deletes the
 * photo file through fileUtils, and any event that is not a ProfileUIEvent makes the cast throw
 * ClassCastException.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.base.arch.UIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val fragment: A101PlusProfileFragment
) : FlowCollector<UIEvent> {
    override suspend fun emit(value: UIEvent) {
        when (value as ProfileUIEvent) {
            ProfileUIEvent.UploadProfileImage -> {
                fragment.updateProfileViews()
                fragment.fileUtils?.deletePhotoFile()
            }
        }
    }
}
