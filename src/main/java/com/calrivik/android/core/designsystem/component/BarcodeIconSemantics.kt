/*
 * Supplies the semantics for the search bar's barcode icon button. SearchBarContent passes it to
 * clearAndSetSemantics, so screen readers hear only a localized description and a Button role.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R

class BarcodeIconSemantics(
    val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.cd_searchbar_barcode_icon_button)
        receiver.role = Role.Button
    }
}
