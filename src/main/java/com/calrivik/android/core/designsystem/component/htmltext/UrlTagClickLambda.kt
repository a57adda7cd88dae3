/*
 * Turns a click offset within an annotated string into a URL callback by finding the url_tag
 * annotation that covers that offset.
 */
package com.calrivik.android.core.designsystem.component.htmltext

import androidx.compose.ui.text.AnnotatedString

class UrlTagClickLambda(
    val annotatedString: AnnotatedString,
    val onUrlClick: (url: String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Only the first matching annotation is used, and a click at an offset with no url_tag
        // annotation does nothing.
        annotatedString.getStringAnnotations("url_tag", offset, offset).firstOrNull()
            ?.let { range ->
                onUrlClick(range.item)
            }
    }
}
