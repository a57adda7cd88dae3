/*
 * Builds the view-with-fragment component. It demands a non-null View before build(), then returns
 * a component implementation that takes no arguments.
 */
package com.calrivik.android.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
  public View view;

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws IllegalStateException if view() was never called. The stored view is checked here but
    // not passed to the component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentCImpl();
  }
}
