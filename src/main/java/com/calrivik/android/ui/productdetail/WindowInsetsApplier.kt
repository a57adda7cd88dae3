/*
 * Applies window insets to a view as margins or as a height, with the integer mode choosing the
 * layout. Each mode reads the status bar top inset, the navigation bar bottom inset or both (mode
 * 8 also reads the keyboard inset), writes them to the view and returns the incoming insets
 * unchanged. Modes 0, 2, 3, 6 and 9, and any unlisted mode, share the same top-plus-bottom
 * behaviour. Modes 4, 5 and 7 apply one edge only.
 */
package com.calrivik.android.ui.productdetail

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setMargins

class WindowInsetsApplier(
    private val mode: Int
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        when (mode) {
            0 -> { // top + bottom inset
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }

            1 -> { // view height = status bar height
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Layout params are reassigned after the height changes so the view picks up its
                // new size; a 63-pixel status bar makes the view exactly 63 pixels tall.
                val layoutParams = v.layoutParams
                layoutParams.height = statusBarHeight
                v.layoutParams = layoutParams
            }

            2 -> { // top + bottom
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }

            3 -> { // top + bottom
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }

            4 -> { // bottom only
                // Only the navigation bar is honoured here; 0 is passed for the top, so the view
                // is not pushed below the status bar.
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    0,
                    0,
                    bottomInset
                )
            }

            5 -> { // top only
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setMargins(
                    0,
                    topInset,
                    0,
                    0
                )
            }

            6 -> { // top + bottom
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }

            7 -> { // top only
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setMargins(
                    0,
                    topInset,
                    0,
                    0
                )
            }

            8 -> { // keyboard-aware bottom
                // When the keyboard is hidden its bottom inset is 0, so the navigation bar inset
                // is used instead, and 24.dpToPx() is added either way. A 48-pixel navigation bar
                // with no keyboard gives 48 plus 24.dpToPx(); an 800-pixel keyboard gives 800 plus
                // 24.dpToPx(), lifting the view above the keyboard.
                val bottomInset = if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0) {
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 24.dpToPx()
                } else {
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom + 24.dpToPx()
                }
                v.setMargins(
                    0,
                    0,
                    0,
                    bottomInset
                )
            }

            9 -> { // top + bottom
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }

            10 -> { // 16dp margins, top shifted by status bar
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // This mode requires the view's layout params to be ConstraintLayout.LayoutParams,
                // or the cast throws. All four margins are 16.dpToPx() and the top also gets the
                // status bar inset, so if 16.dpToPx() is 48 and the status bar is 60 pixels, the
                // top margin is 108.
                val params =
                    v.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    16.dpToPx(),
                    16.dpToPx() + topInset,
                    16.dpToPx(),
                    16.dpToPx()
                )
                // Reassigning the params makes the new margins take effect in the next layout
                // pass.
                v.layoutParams = params
            }

            else -> { // default: top + bottom
                // Any mode not listed above, including negative values, falls back to a status bar
                // top margin and a navigation bar bottom margin.
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setMargins(
                    0,
                    topInset,
                    0,
                    bottomInset
                )
            }
        }
        // The insets are returned exactly as received, so this listener consumes none of them.
        return insets
    }
}
