/*
 * Draws the shared dialog body: an optional close button in the top-right corner, and a centered
 * column with an icon, a title, an optional message and a caller-supplied content slot. The Box
 * places the button and the column in the same space, so the button takes no layout room from the
 * column. Spacing is fixed at 24 dp after the icon, 8 dp before the message and 32 dp before the
 * content.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

/**
 * Ortak dialog gövdesi.
 * Message opsiyonel; içerik "content" slot'u ile verilir.
 */
@Composable
fun A101DialogBody(
    showCloseButton: Boolean,
    onCloseClick: () -> Unit,
    iconRes: Int,
    title: String,
    message: String?,
    content: @Composable () -> Unit
) {
    Box {
        // When showCloseButton is false no button is composed, so onCloseClick is never invoked.
        if (showCloseButton) {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .semantics(mergeDescendants = false) {
                        MultiPurposeSemanticsLambda.closeDialogDescription(this)
                    }
            ) {
                CloseIconComposable.instance()
            }
        }
        
        // The 16 dp padding comes before fillMaxWidth, so every child is inset 16 dp from each
        // edge of the full width.
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription lets screen readers skip the icon as decorative. iconRes
            // must be a vector resource because it is loaded through ImageVector.vectorResource.
            Image(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(top = 16.dp)
            )
            
            Spacer(modifier = Modifier.height(24.dp))
            
            Text(
                text = title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The title is announced through its own contentDescription, which equals the
                    // visible text.
                    contentDescription = title
                },
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 18.sp,
                    lineHeight = 25.sp
                )
            )
            
            // A null message drops both the text and its 8 dp spacer, so the 32 dp gap follows the
            // title directly.
            if (message != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = message,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = message
                    },
                    color = colorResource(id = R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                )
            }
            
            Spacer(modifier = Modifier.height(32.dp))
            
            // The content is composed last inside the column, so it gets the column's padding and
            // horizontal centering.
            content()
        }
    }
}
