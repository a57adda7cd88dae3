/*
 * Process-wide singleton holding LiveData for snap content events and the snap interaction
 * listener, shared by every observer and poster.
 */
package com.cyrizo.story.ui.snap

import androidx.lifecycle.MutableLiveData
import com.cyrizo.story.events.SnapContentEvents
import com.cyrizo.story.integration.OnSnapInteractedListener

object SnapContentStates {
    var snapContentEvents = MutableLiveData<SnapContentEvents>()
    var onSnapInteractedListener = MutableLiveData<OnSnapInteractedListener>()
}
