/*
 * Supplies the RowScope content of the Kurban information button: a centred row with an
 * information icon, a one-line blue message and a click-hint icon. A flag picks the message text.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * useOtvMessage selects the OTV info string when true and the Kurban warrant-of-attorney string
 * otherwise; the string resource is read each time the lambda composes.
 */
internal fun KurbanInformationButtonContent(useOtvMessage: Boolean): @Composable RowScope.() -> Unit =
    {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 12.dp, vertical = 0.dp),
        ) {
            // Leading information icon, 24 dp and tinted blue; it has no content description, so
            // accessibility services treat it as decorative.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_information),
                contentDescription = null,
                tint = colorResource(R.color.blue),
                modifier = Modifier.size(24.dp))
            // 8 dp gaps on both sides keep the text apart from the icons.
            Spacer(modifier = Modifier.width(8.dp))
            // One line only, ellipsised when the string exceeds the room left by the two 24 dp
            // icons, the two 8 dp spacers and the 12 dp side padding.
            A101Text(
                text = if (useOtvMessage) {
                    stringResource(R.string.warrant_otv_information_info_message)
                } else {
                    stringResource(R.string.warrant_of_attorney_kurban_info)
                },
                color = colorResource(R.color.blue),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Trailing click-hint icon, styled like the leading one.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_noun_click),
                contentDescription = null,
                tint = colorResource(R.color.blue),
                modifier = Modifier.size(24.dp))
        }
    }
