/*
 * Renders the empty state for a search with no results: a centered column holding an illustration,
 * a title, a subtitle and an optional action button. The caller supplies the texts, whether the
 * button shows and its click handler. A null title or subtitle becomes blank text rather than
 * dropping that row, so the vertical layout keeps the same spacing either way.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * showButton defaults to true, so callers must pass false to hide the button. onButtonClick is
 * required even when the button is hidden.
 */
@Composable
fun SearchNotFoundStateScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    showButton: Boolean = true,
    onButtonClick: () -> Unit
) {
    // fillMaxSize on the caller's modifier, combined with Center arrangement and alignment, places
    // the whole group in the middle of whatever space the parent allows.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip this illustration.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_search_not_found),
            contentDescription = null
        )

        // Başlık
        A101Text(
            text = title ?: "",
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, top = 24.dp),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontWeight = FontWeight(500), // Medium
                fontSize = 20.sp,
                lineHeight = 28.sp
            )
        )

        // Alt açıklama
        A101Text(
            text = subtitle ?: "",
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, top = 8.dp),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontWeight = FontWeight(400), // Regular
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )

        // Buton
        if (showButton) {
            // The button label is fixed here rather than taken from a parameter. Because padding
            // comes after height, the 16dp top padding is taken from inside the 70dp height,
            // leaving 54dp for the button itself.
            A101Button(
                modifier = Modifier
                    .height(70.dp)
                    .width(280.dp)
                    .padding(top = 16.dp),
                onClick = onButtonClick,
                contentPadding = PaddingValues(19.dp, 3.dp),
                text = "Alışverişe Devam Et",
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The preview passes showButton = false with a no-op click handler, so only the image and both
 * texts appear.
 */
@Preview(showBackground = true)
@Composable
private fun SearchScreenEmptyStatePreview() {
    SearchNotFoundStateScreen(
        title = "Arama Sonucu Bulunamadı",
        subtitle = "Lütfen farklı bir arama yapın.",
        showButton = false,
        onButtonClick = {}
    )
}
