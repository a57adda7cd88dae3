/*
 * Holds the About Us screen's loading flag, image, text and social links; content fields start
 * null.
 */
package com.calrivik.android.ui.aboutus

import com.calrivik.android.data.remote.model.output.SocialMedia
import com.calrivik.android.ui.base.State

data class AboutUsState(
    val isLoading: Boolean = false,
    val bigImageUrl : String ? = null,
    val aboutText : String ? = null,
    val list : List<SocialMedia> ? = null
) : State
