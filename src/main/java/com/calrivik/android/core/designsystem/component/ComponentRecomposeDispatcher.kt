/*
 * Picks one of four composables and draws it with a shared text pair, enabled flag, click handler
 * and modifier. The four public constructors take the same parameter types in different orders,
 * and the order used at the call site fixes the private selector at 0 to 3. The private
 * constructor puts the selector first, so it never clashes with them.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.checkout.PrivacyPolicyBottomSheet
import com.calrivik.android.ui.compose.online.checkout.components.OtherOption
import com.calrivik.android.ui.compose.online.search.components.SearchNotFoundStateScreen

class ComponentRecomposeDispatcher private constructor(
  private val selector: Int,
  private val text: String,
  private val secondaryText: String,
  private val modifier: Modifier,
  private val enabled: Boolean,
  private val onClick: () -> Unit
) : @Composable () -> Unit {
    constructor(
      text: String,
      secondaryText: String,
      onClick: () -> Unit,
      modifier: Modifier,
      enabled: Boolean
    ) : this(0, text, secondaryText, modifier, enabled, onClick)

    constructor(
      text: String,
      secondaryText: String,
      modifier: Modifier,
      enabled: Boolean,
      onClick: () -> Unit
    ) : this(1, text, secondaryText, modifier, enabled, onClick)

    constructor(
      text: String,
      enabled: Boolean,
      onClick: () -> Unit,
      secondaryText: String,
      modifier: Modifier
    ) : this(2, text, secondaryText, modifier, enabled, onClick)

    constructor(
      modifier: Modifier,
      text: String,
      secondaryText: String,
      enabled: Boolean,
      onClick: () -> Unit
    ) : this(3, text, secondaryText, modifier, enabled, onClick)

    @Composable
    override fun invoke() {
        // The texts change meaning per target. For 0 and 1 they are title and message, for 2
        // secondaryText is the icon, and in the last branch text is an image URL and secondaryText
        // the search term.
        when (selector) {
            0 -> FailMessageBottomSheet(text = text, message = secondaryText, onOkClick = onClick, modifier = modifier, enabled = enabled)
            1 -> PrivacyPolicyBottomSheet(text = text, message = secondaryText, modifier = modifier, enabled = enabled, onPrivacyPolicyClick = onClick)
            2 -> OtherOption(text = text, enabled = enabled, onClick = onClick, icon = secondaryText, modifier = modifier)
            else -> SearchNotFoundStateScreen(modifier = modifier, imageUrl = text, searchTerm = secondaryText, enabled = enabled, onTryAgainClick = onClick)
        }
    }
}
