/*
 * Shared popUpTo block that also removes the target destination itself from the back stack.
 */
package com.calrivik.android.navigation.ui

import androidx.navigation.PopUpToBuilder

val popUpToInclusive: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
