/*
 * Suspend block that repeatedly collects the all-times fragment's UI state while its view is at
 * least RESUMED. Each collection is handed to UiStateCollectingCoroutine.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatCoroutine(
    private val fragment: A101PlusGladPlusAllTimesFragment
) : suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(cs: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, UiStateCollectingCoroutine(fragment))
    }
}
