/*
 * Supplies a lazy-list item body that shows the select_store string as a centred title with 16 dp
 * of side padding. A 16 dp spacer follows it to separate the title from the next item.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * The style uses 15 sp medium-weight text from the tt_fors_medium font resource with a 21 sp line
 * height. The spacer is inside the same item as the text, so both scroll together as one list
 * entry.
 */
internal val SelectStoreTitleLambda: @Composable LazyItemScope.() -> Unit = {
    A101Text(
        text = stringResource(id = R.string.select_store),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = R.color.black),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )
    )

    Spacer(modifier = Modifier.height(16.dp))
}
