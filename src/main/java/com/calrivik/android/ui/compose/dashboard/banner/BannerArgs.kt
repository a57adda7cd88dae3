package com.calrivik.android.ui.compose.dashboard.banner

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

const val bannerIdArgs = "banner_id"

class BannerArgs(val bannerId: String?) {
    /**
     * The navigation library has already undone the Uri.encode applied to the id in navigateToBanner.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        bannerId = savedStateHandle.get<String>(bannerIdArgs)
    )
}
