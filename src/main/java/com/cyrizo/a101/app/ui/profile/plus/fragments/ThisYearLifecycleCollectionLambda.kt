/*
 * Collects the this-year view model's UI state only while the fragment's view lifecycle is at
 * least RESUMED.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ThisYearLifecycleCollectionLambda(fragment: A101PlusGladPlusThisYearFragment) {
    // Collection is cancelled when the view leaves RESUMED and starts again from scratch on the
    // next resume.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ThisYearUiStateCollectionLambda(fragment)
    }
}
