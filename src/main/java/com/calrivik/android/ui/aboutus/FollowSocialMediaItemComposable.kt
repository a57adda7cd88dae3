/*
 * Shows the caption held in R.string.follow_social_media as 12sp black text in the tt_fors_medium
 * font.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Sosyal medya başlık sayfası
 * AboutUsScreen'de kullanılır.
 */
@Composable
internal fun LazyItemScope.FollowSocialMediaItemComposable() {
    // As a LazyItemScope extension it can only be called inside a lazy list item scope, though the
    // body never uses the receiver; with no overflow or alignment set, long text wraps with the
    // default alignment.
    A101Text(
        text = stringResource(id = R.string.follow_social_media),
        style = TextStyle.Default.copy(
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
        ),
        color = colorResource(id = R.color.black)
    )
}
