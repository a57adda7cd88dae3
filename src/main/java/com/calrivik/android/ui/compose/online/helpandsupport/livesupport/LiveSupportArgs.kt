package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class LiveSupportArgs(val from: String?) {
    /**
     * Undoes the Uri.encode applied when navigating; a missing argument stays null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        Uri.decode(savedStateHandle[liveSupportFromArgs])
    )
}
