/*
 * Records which app was picked from a share chooser by reading the chosen component from the
 * broadcast and saving its package name to the session.
 */
package com.calrivik.android.ui.productdetail

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.calrivik.android.data.util.Session

class ProductDetailShareReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent,
    ) {
        val clickedComponent =
            (
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)
                } as? ComponentName
            )
        // A missing or non-ComponentName extra stores an empty string.
        Session.setSelectedApp(clickedComponent?.packageName ?: "")
    }
}
