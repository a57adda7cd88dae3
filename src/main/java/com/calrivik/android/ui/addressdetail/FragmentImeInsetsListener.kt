/*
 * Moves the view's bottom margin to follow the on-screen keyboard and tells the owning
 * AddressDetailFragment whenever the keyboard inset is zero, returning the insets unchanged.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setMargins

/**
 * Klavye (ime) yüksekliğine göre alt boşluğu ayarlayan insets dinleyicisi; klavye kapalıyken fragment'a bildirir.
 */
class FragmentImeInsetsListener(private val fragment: AddressDetailFragment) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Checked on every insets dispatch, so onKeyboardHidden runs each time insets arrive while
        // the keyboard is closed, not only when it closes.
        if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0) {
            fragment.onKeyboardHidden()
        }
        // Keyboard closed gives 16dp. Keyboard open gives keyboard bottom minus navigation-bar
        // bottom minus 74dp: with an ime bottom of 800, a navigation bottom of 48 and 74.dpToPx()
        // of 148, the margin is 604.
        return view.setMargins(
            bottomMarginDp = if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0) 16.dpToPx() else insets.getInsets(
                WindowInsetsCompat.Type.ime()).bottom - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom - 74.dpToPx(),
            topMarginDp = 0,
            leftMarginDp = 0,
            rightMarginDp = 0,
        ).let { insets }
    }
}
