package com.cyrizo.a101.app.utils

import androidx.fragment.app.FragmentManager
import com.cyrizo.a101.app.ui.profile.A101PlusBlackListFragment

/**
 * Adds the blacklist screen over [containerId] under [tag], unless one is already there; [source]
 * names the back-stack entry.
 */
fun showBlackListPopup(containerId: Int, fragmentManager: FragmentManager, tag: String, source: String) {
    if (fragmentManager.findFragmentByTag(tag) != null) return
    fragmentManager.beginTransaction()
        .add(containerId, A101PlusBlackListFragment(), tag)
        .addToBackStack(source)
        .commitAllowingStateLoss()
}

@JvmName("hideBlackListPopupOf")
fun hideBlackListPopup(fragmentManager: FragmentManager, tag: String) {
    fragmentManager.hideBlackListPopup(tag)
}

fun FragmentManager.hideBlackListPopup(tag: String) {
    val fragment = findFragmentByTag(tag) ?: return
    beginTransaction().remove(fragment).commitAllowingStateLoss()
}
