/*
 * Builds an AppInitializerComponent that exposes no bindings: create and Builder.build both return
 * a new AppInitializerComponentImpl. Each call yields a separate component instance.
 */
package com.cyrizo.a101.app.data.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppInitializerComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static AppInitializerComponent create() {
    // The same as builder().build(); the builder takes no settings, so both paths give an equal
    // empty component.
    return new Builder().build();
  }

  public static final class Builder {
    public AppInitializerComponent build() {
      return new AppInitializerComponentImpl();
    }
  }

  private static final class AppInitializerComponentImpl implements AppInitializerComponent {
    private final AppInitializerComponentImpl appInitializerComponentImpl = this;

    private AppInitializerComponentImpl() {
    }
  }
}
