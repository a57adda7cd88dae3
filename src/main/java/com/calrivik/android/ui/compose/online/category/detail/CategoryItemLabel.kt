package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.material.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree
import com.calrivik.android.ui.communicationpreferences.ActionLambda

/**
 * The text colour comes from LocalContentColor, so whatever the enclosing composable provides,
 * such as a tab tint, applies here.
 */
class CategoryItemLabel(
    private val item: ItemGetTree,
) {
    @Composable
    fun Label() {
        Text(
            text = item.displayName,
            modifier =
                Modifier
                    .semantics { ActionLambda(item, 17)(this) },
            color = LocalContentColor.current,
        )
    }
}
