/*
 * Sets RegisterCompleteViewModel's eventTracker field after construction. injectMembers reads a
 * fresh value from the provider on every call. The static injectEventTracker assigns a value it is
 * given, and RegisterCompleteViewModel_Factory.get uses it directly without building this class.
 */
package com.cyrizo.a101.app.ui.register;

import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegisterCompleteViewModel_MembersInjector implements MembersInjector<RegisterCompleteViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  public RegisterCompleteViewModel_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RegisterCompleteViewModel> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new RegisterCompleteViewModel_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(RegisterCompleteViewModel instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The annotation names the target field. The write is a direct field assignment from another
   * class, so that field must not be private, and nothing checks for a null tracker.
   */
  @InjectedFieldSignature("com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel.eventTracker")
  public static void injectEventTracker(RegisterCompleteViewModel instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
