/*
 * Entry point in the fragment component. Hilt casts the component to this interface to inject
 * A101PlusFavoriteRecipesFragment.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusFavoriteRecipesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusFavoriteRecipesFragment_GeneratedInjector {
  /**
   * Sets the given fragment's injected members from the fragment component.
   */
  void injectA101PlusFavoriteRecipesFragment(A101PlusFavoriteRecipesFragment A101PlusFavoriteRecipesFragment);
}
