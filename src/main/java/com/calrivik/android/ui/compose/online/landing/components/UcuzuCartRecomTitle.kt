package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Title item of the cart recommendation list, framed by 16dp spacers.
 */
internal fun ucuzuCartRecomTitle(title: String): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    A101Text(title, color = colorResource(id = R.color.black), style = TextStyle(fontSize = 16.sp, lineHeight = 21.sp, fontFamily = FontFamily(Font(resId = R.font.tt_fors_medium))), overflow = TextOverflow.Ellipsis, maxLines = 1)
    Spacer(modifier = Modifier.height(16.dp))
}
