package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import androidx.lifecycle.SavedStateHandle

class LiveSupportArgs(val from: String?) {
    /**
     * The navigation library already undoes the Uri.encode applied when navigating; a missing argument stays null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>(liveSupportFromArgs)
    )
}
