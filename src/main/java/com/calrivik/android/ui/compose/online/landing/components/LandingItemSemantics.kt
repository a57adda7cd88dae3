/*
 * Adds accessibility semantics so screen readers treat a landing item as a button.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Öğeyi, görünen adı ve " Buton" ekiyle açıklanan bir buton olarak işaretler.
 */
fun Modifier.landingItemSemantics(detailItem: LandingDetailItem): Modifier =
    semantics {
        // A null displayName becomes an empty string, so the description is " Buton" rather than
        // "null Buton". For a name "Kampanya" it reads "Kampanya Buton".
        contentDescription = (detailItem.displayName ?: "") + " Buton"
        role = Role.Button
    }
