/*
 * Acts as a semantics block for the search bar's barcode icon: Compose calls it with the node's
 * SemanticsPropertyReceiver, and it labels the node from the captured Context and marks it as a
 * button.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.calrivik.android.R

/**
 * Arama çubuğu barkod ikon butonu için erişilebilirlik açıklaması ve buton rolü.
 */
internal class BarcodeButtonSemanticsLambda(
    private val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The label is looked up through the captured Context on every call, so it comes from that
        // Context's resources at that moment.
        receiver.contentDescription = context.getString(R.string.cd_searchbar_barcode_icon_button)
        receiver.role = Role.Button
    }
}
