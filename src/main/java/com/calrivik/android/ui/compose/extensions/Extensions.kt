/*
 * Small Compose helpers: a click modifier without visual feedback, fallbacks from null error
 * strings to general string resources, and a navigation step that builds options only when a
 * destination id exists.
 */
package com.calrivik.android.ui.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavOptions
import com.calrivik.android.R

fun Modifier.clickableWithoutRipple(
    onClick: () -> Unit
): Modifier {
    // composed lets remember keep one interaction source per use across recompositions, and a null
    // indication removes the ripple.
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }
}

@Composable
fun errorMessage(errorDesc: String?): String =
    errorDesc ?: stringResource(id = R.string.general_error_desc)

@Composable
fun errorTitle(errorTitle: String?): String =
    errorTitle ?: stringResource(id = R.string.general_error_title)

/**
 * JvmName keeps these receiver forms from clashing with the top-level functions that share the
 * same JVM signature.
 */
@Composable
@JvmName("errorMessageOf")
fun String?.errorMessage(): String = errorMessage(this)

@Composable
@JvmName("errorTitleOf")
fun String?.errorTitle(): String = errorTitle(this)

/**
 * Returns null without building when currentDestination is null; otherwise it sets popUpTo, with
 * inclusive true by default, and builds.
 */
fun NavOptions.Builder.setPopUpToSafely(
    currentDestination: Int?,
    inclusive: Boolean = true
): NavOptions? = currentDestination?.let { safeId -> setPopUpTo(safeId, inclusive).build() }
