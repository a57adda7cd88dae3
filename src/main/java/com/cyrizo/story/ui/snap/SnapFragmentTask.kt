/*
 * Runnable that SnapFragment code posts to run one pager action chosen by kind: 0 next snap, 1
 * first snap, 2 progress list refresh, anything else previous snap, all without animation.
 */
package com.cyrizo.story.ui.snap

internal class SnapFragmentTask(private val fragment: SnapFragment, private val kind: Int) : Runnable {
    override fun run() {
        when(kind){
            0 -> fragment.binding.viewPagerSnap.setCurrentItem(fragment.viewModel.currentSnapPosition + 1,false)

            1 -> fragment.binding.viewPagerSnap.setCurrentItem(0,false)

            2 -> fragment.progressAdapter.notifyDataSetChanged()

            else -> fragment.binding.viewPagerSnap.setCurrentItem(fragment.viewModel.currentSnapPosition - 1, false)
        }

    }

}
