/*
 * Entry point in the fragment component. Hilt casts the component to this interface to inject
 * A101PlusNotificationFragment.
 */
package com.cyrizo.a101.app.ui.profile.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusNotificationFragment_GeneratedInjector {
  /**
   * Sets the given fragment's injected members from the fragment component.
   */
  void injectA101PlusNotificationFragment(A101PlusNotificationFragment A101PlusNotificationFragment);
}
