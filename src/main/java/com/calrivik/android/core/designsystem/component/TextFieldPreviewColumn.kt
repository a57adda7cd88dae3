/*
 * Lays out, in a column aligned to the top and start, a text field that shows the fixed value
 * "Aslan" with a person icon and a clear icon, followed by a 50 dp spacer. One stateless instance
 * is shared by every caller.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TextFieldPreviewColumn private constructor() {
    companion object {
        val instance = TextFieldPreviewColumn()
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shared kind-20 callback is cast to a String handler, and its String branch
            // throws the text away; the value passed in is the constant "Aslan", and no state here
            // keeps the user's edits.
            A101TextField(
                value = "Aslan",
                onValueChange = MultiPurposeSemanticsLambda.stringNoOp as (String) -> Unit,
                modifier = Modifier,
                leadingIcon = { Icon(imageVector = Icons.Default.Person, contentDescription = null) },
                trailingIcon = { Icon(imageVector = Icons.Default.Clear, contentDescription = null) }
            )
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
