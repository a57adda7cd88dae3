/*
 * Shows the version line as centred 12sp dark gray text in the tt_fors_medium font, inside a
 * full-width box with 16dp padding on every side.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Versiyon numarası text'i
 * AboutUsScreen'de kullanılır.
 */
@Composable
internal fun VersionTextComposable() {
    // The Box centres its child, but the child also fills the whole width, so the visible centring
    // comes from the text's own TextAlign.Center.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The number is a fixed suffix joined to the localized label with a space, not read from
        // build settings; a label of "Version" gives "Version 2.3.2", and any translation keeps
        // the same number.
        A101Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.version) + " 2.3.2",
            style = TextStyle.Default.copy(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center
            ),
            color = colorResource(id = R.color.dark_gray)
        )
    }
}
