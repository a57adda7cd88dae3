/*
 * Immutable snapshot of the about page, holding the loading flag, content, social links and
 * failure modal data; every change goes through copy().
 */
package com.calrivik.android.ui.aboutus

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.SocialMedia
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class AboutUsUIState(
    val isLoading: Boolean = false,
    val bigImageUrl: String? = null,
    val aboutText: String? = null,
    val socialMediaList: PersistentList<SocialMedia>? = persistentListOf(),
    val friendlyMessage: FriendlyMessage? = null,
    val isShowFail: Boolean = false,
) : State
