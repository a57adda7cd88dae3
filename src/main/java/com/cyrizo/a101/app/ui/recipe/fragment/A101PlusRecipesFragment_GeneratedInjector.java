/*
 * Declares the entry point that Hilt's fragment component implements.
 * Hilt_A101PlusRecipesFragment.inject casts its component to this interface and calls it to inject
 * A101PlusRecipesFragment.
 */
package com.cyrizo.a101.app.ui.recipe.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusRecipesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusRecipesFragment_GeneratedInjector {
  void injectA101PlusRecipesFragment(A101PlusRecipesFragment a101plusRecipesFragment);
}
