package com.cyrizo.story.ui.snap

import androidx.lifecycle.ViewModel

/**
 * Kept in the ViewModel so the index survives the fragment's view being recreated.
 */
internal class SnapViewModel : ViewModel() {

    // We use this attr as our position data holder
    var currentSnapPosition: Int = 0

}
