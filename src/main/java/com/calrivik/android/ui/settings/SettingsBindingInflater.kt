/*
 * Inflates the settings screen layout through its generated binding, passed around as a plain
 * function value so callers need no binding-specific code.
 */
package com.calrivik.android.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSettingsBinding

object SettingsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingsBinding {
        // With attachToParent true the inflated root is added to parent; parent may be null.
        return FragmentSettingsBinding.inflate(inflater, parent, attachToParent)
    }
}
