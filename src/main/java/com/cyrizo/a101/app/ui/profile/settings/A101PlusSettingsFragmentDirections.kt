/*
 * Builds the NavDirections for each action that leaves the settings screen; all but one wrap an
 * action id with no arguments, and help-and-support carries a FAQ category id.
 */
package com.cyrizo.a101.app.ui.profile.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class A101PlusSettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionSettingsToCommunicationPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_communication_preferences)

    public fun actionSettingsToOurStory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_our_story)

    public fun actionSettingsToLegalText(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_legal_text)

    /**
     * The fragment calls this with no argument, so the default category id is passed on.
     */
    public fun actionSettingsToHelpAndSupport(faqCategoryId: String = ""): NavDirections =
        com.cyrizo.a101.app.ui.profile.settings.SettingsToHelpAndSupportDirections(faqCategoryId)

    public fun actionSettingsToDeleteAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_delete_account)

    public fun actionSettingsFragmentToDeleteAccountNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_delete_account_nav_graph)

    public fun actionSettingsFragmentToCancelDeleteAccountOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_cancelDeleteAccountOtpFragment)
  }
}
