/*
 * Entry point for an application-initializer component that has no inputs and no bindings. Both
 * builder() and create() end in a new AppInitializerComponentImpl.
 */
package com.calrivik.android.app.di;


import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerAppInitializerComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static AppInitializerComponent create() {
    // Each call makes a separate component, because nothing is cached.
    return new Builder().build();
  }

  /**
   * The builder has no setters, since the component needs no modules or instances.
   */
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
