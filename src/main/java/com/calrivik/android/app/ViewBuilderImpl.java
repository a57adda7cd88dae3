/*
 * Collects the View for a Hilt view component and builds the component once a View has been
 * supplied.
 */
package com.calrivik.android.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewBuilderImpl implements App_HiltComponents.ViewC.Builder {
  public final SingletonComponentImpl component;

  public View view;

  /**
   * Keeps only the singleton component, and does not store the retained or activity components.
   */
  public ViewBuilderImpl(SingletonComponentImpl component,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activity) {
    this.component=component; 
  }

  @Override
  public final ViewComponent build() {
    // Throws if view() was not called first.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCImpl(component);
  }

  @Override
  public final ViewComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }
}
