package com.cyrizo.story.ui.storycontent

/**
 *  This class switches the viewPager to the given story.
 *
 *  @param activity the host activity that owns the stories viewPager.
 *  @param position the position of the observed story.
 *  @param action the action name.
 *  There are 0, 1, 2 or else available actions.
 *  0 -> previous story
 *  1 -> next story
 *  2 -> next story
 *  else -> previous story
 */
class ViewPagerPageSwitcher( val activity: StoryContentActivity, val position: Int, val action: Int): Runnable {

    override fun run() {
        // Actions 1 and 2 move forward one page and every other value moves back one. For example,
        // position 3 with action 2 animates to page 4.
        when(action) {
            0 -> activity.binding.vpStories.setCurrentItem(position - 1, true)
            1 -> activity.binding.vpStories.setCurrentItem(position + 1, true)
            2 -> activity.binding.vpStories.setCurrentItem(position + 1, true)
            else -> activity.binding.vpStories.setCurrentItem( position - 1, true )
        }
    }
}
