/*
 * Runs UiEventCollector only while the fragment's view is resumed, cancelling it when the view
 * drops below RESUMED and restarting it on return.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun UiEventLifecycleCollector(fragment: A101PlusGladPlusFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        UiEventCollector(fragment)
    }
}
