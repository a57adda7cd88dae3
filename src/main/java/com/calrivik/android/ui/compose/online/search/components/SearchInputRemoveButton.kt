/*
 * Draws a close icon button that passes its input's value to onRemoveClick when tapped.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.local.model.SearchInput

@Composable
internal fun SearchInputRemoveButton(onRemoveClick: (String) -> Unit, input: SearchInput) {
    // remember keeps the same click action across recompositions until onRemoveClick or input
    // changes. The 16dp offset moves the button to the right without changing its layout size.
    IconButton(onClick = remember(onRemoveClick, input) { SearchInputClickAction(onSearch = onRemoveClick, selected = input, mode = 0) }, modifier = Modifier.offset(x = 16.dp), content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) })
}
