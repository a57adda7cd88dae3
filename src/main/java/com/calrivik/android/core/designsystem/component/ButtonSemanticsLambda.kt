package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

/**
 * Semantics of a button: sets the content description to "<label> Buton" and the role to
 * [Role.Button].
 */
public class ButtonSemanticsLambda(
  @field:JvmField
  public val label: String,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
  /**
   * The description is the label plus a space and the fixed Turkish word "Buton", whatever the
   * device locale.
   */
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.contentDescription = "$label Buton"
    // Setting Role.Button lets accessibility services announce the element as a button in addition
    // to its description.
    semanticsPropertyReceiver.role = Role.Button
  }
}
