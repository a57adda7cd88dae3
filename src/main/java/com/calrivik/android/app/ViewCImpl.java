/*
 * Does field injection for two home-screen view components. Every dependency comes from the
 * singleton component held since construction, so injected objects share that component's
 * instances.
 */
package com.calrivik.android.app;

import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent_MembersInjector;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeRecipeComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeRecipeComponent_MembersInjector;

public final class ViewCImpl extends App_HiltComponents.ViewC {
  public final SingletonComponentImpl singletonCImpl;

  public ViewCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void injectA101PlusHomeProductComponent(A101PlusHomeProductComponent component) {
    SingletonComponentImpl singletonCImpl = this.singletonCImpl;
    // The Firebase interface comes from a static accessor that takes the component, while the
    // event tracker comes from an instance method. The two calls are independent, so their order
    // does not matter.
    A101PlusHomeProductComponent_MembersInjector.injectFirebaseInterface(component, SingletonComponentImpl.getFirebaseInterface(singletonCImpl));
    A101PlusHomeProductComponent_MembersInjector.injectEventTracker(component, singletonCImpl.getEventTracker());
  }

  @Override
  public void injectA101PlusHomeRecipeComponent(
      A101PlusHomeRecipeComponent component) {
    // The recipe component gets only the Firebase interface and no event tracker.
    A101PlusHomeRecipeComponent_MembersInjector.injectFirebaseInterface(component, SingletonComponentImpl.getFirebaseInterface(singletonCImpl));
  }
}
