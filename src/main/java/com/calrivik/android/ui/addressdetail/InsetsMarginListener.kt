/*
 * Applies one of several fixed inset layouts to a view, chosen by the integer variant given at
 * construction. Most variants copy the status-bar top and/or the navigation-bar bottom into
 * margins with zero side margins. Variants 3 and 12 set the view's height instead, and variant 13
 * and the else branch follow the keyboard inset. Each branch acts on the view resolved from root
 * and targetId and returns the incoming insets unconsumed, so they keep reaching child views. The
 * default variant -1 takes the else branch.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.common.extensions.setMargins

/**
 * Pencere insets'lerine göre görünümün kenar boşluklarını ya da yüksekliğini ayarlayan dinleyici;
 * uygulanacak düzen variant ile seçilir.
 */
class InsetsMarginListener(private val variant: Int = -1, private val targetId: Int = View.NO_ID) : View.OnApplyWindowInsetsListener {

    /**
     * Precondition: a given targetId must name a descendant of root, and variants 3 and 12 need
     * the resolved view to already have layoutParams.
     */
    override fun onApplyWindowInsets(root: View, insets: WindowInsets): WindowInsets {
    // With a target id the margins go to that child of the view the listener is set on.
    val view: View = if (targetId == View.NO_ID) root else root.findViewById(targetId)
    // Only five distinct results exist among the listed variants: top plus bottom, top only,
    // bottom only, a height from the status bar, and top plus keyboard. Any unlisted value,
    // including -1, falls to the else branch.
    return when (variant) {
        // Same result as variants 1, 7, 10, 11, 14 through 19, 21, 22 and 24 through 27. With a
        // 63px status bar and a 126px navigation bar, the left, top, right and bottom margins
        // become 0, 63, 0 and 126.
        0 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Identical to variant 0.
        1 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Navigation-bar bottom only, same as variant 23. The top margin is set to 0 on every
        // dispatch.
        2 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = 0,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Writes the status-bar top into the existing layoutParams object without assigning it
        // back, unlike variant 12.
        3 -> { view.layoutParams.apply { height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }; insets }
        // Top only, same as variants 5, 6, 8, 9, 20 and 28. The status-bar top is read once into a
        // local before the margins are set.
        4 -> { val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setMargins(
            leftMarginDp = 0,
            topMarginDp = top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        // Status-bar top, bottom set to 0.
        5 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        6 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        // Top plus navigation bottom, as in variant 0.
        7 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Same steps as variant 4.
        8 -> { val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setMargins(
            leftMarginDp = 0,
            topMarginDp = top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        9 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        10 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        11 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Height is the status-bar top plus 16.pxToDp(), truncated to Int. If the top is 63 and
        // the converted value is 8.0, the height is 71. Assigning layoutParams back lets the view
        // pick up the change.
        12 -> { val layoutParams = view.layoutParams
            layoutParams.height = (insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16.pxToDp()).toInt()
            view.layoutParams = layoutParams; insets }
        // The bottom follows the keyboard: 24dp when the ime inset is zero, otherwise the raw ime
        // bottom. Unlike FragmentImeInsetsListener, no navigation-bar or fixed offset is
        // subtracted.
        13 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0) 24.dpToPx() else insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
        ); insets }
        14 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // The arguments are named, so their different order still gives the same margins as
        // variant 0.
        15 -> { view.setMargins(
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            leftMarginDp = 0,
            rightMarginDp = 0,
        ); insets }
        16 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        17 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        18 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        19 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        20 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        21 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        22 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Bottom only, same as variant 2.
        23 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = 0,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        24 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        25 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        26 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        27 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
        ); insets }
        // Top only. In the else branch below, a closed keyboard gives navigation bottom plus 24dp
        // and an open one gives ime bottom plus 12dp: an ime of 700 with 12.dpToPx() of 36 yields
        // 736. Left and right get 16dp each.
        28 -> { view.setMargins(
            leftMarginDp = 0,
            topMarginDp = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            rightMarginDp = 0,
            bottomMarginDp = 0,
        ); insets }
        else -> { view.setMargins(
            bottomMarginDp = if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 24.dpToPx() else insets.getInsets(WindowInsetsCompat.Type.ime()).bottom + 12.dpToPx(),
            topMarginDp = 0,
            leftMarginDp = 16.dpToPx(),
            rightMarginDp = 16.dpToPx(),
        ); insets }
    }
    }
}
