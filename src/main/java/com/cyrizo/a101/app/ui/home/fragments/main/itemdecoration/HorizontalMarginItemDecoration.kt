/*
 * Sets up a ViewPager2 so the pages on either side of the current one peek in at its edges. The
 * extension function turns two dimension resources into pixels and keeps pages near the current
 * one alive. It then installs a PreviewPageTransformer that shifts pages by the sum of both sizes,
 * and adds a HorizontalMarginItemDecoration that insets every page by the margin. The margin
 * shrinks each page, and the transformer slides its neighbours into the space this frees.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setPreviewBothSide(
    @DimenRes nextItemVisibleSize: Int,
    @DimenRes currentItemHorizontalMargin: Int
) {
    // Neighbouring pages must stay laid out to be drawn while they peek in, so two pages on each
    // side are kept off screen.
    offscreenPageLimit = 2

    val nextItemVisibleWith = resources.getDimensionPixelSize(nextItemVisibleSize)
    val currentItemHorizontalMarginPx = resources.getDimensionPixelSize(currentItemHorizontalMargin)
    // A page shifts by its visible strip plus the margin; for example, 20px visible and 16px
    // margin give a 36px shift.
    val pageOffset = nextItemVisibleWith + currentItemHorizontalMarginPx

    setPageTransformer(PreviewPageTransformer(viewPager = this, pageOffset))
    addItemDecoration(
        HorizontalMarginItemDecoration(
            context,
            horizontalMarginDimenRes = currentItemHorizontalMargin
        )
    )
}

/**
 * Gives every page the same horizontal margin on both sides, so the current page leaves room for
 * its neighbours to peek in.
 */
class HorizontalMarginItemDecoration(
    context: Context,
    @DimenRes horizontalMarginDimenRes: Int
) : RecyclerView.ItemDecoration() {
    private val horizontalMarginPx: Int = context.resources.getDimensionPixelSize(horizontalMarginDimenRes)

    /**
     * Every item gets the same inset whatever its adapter position, so the first and last pages
     * are inset as well.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
