/*
 * Builds a service component once a Service has been supplied. null is rejected at the setter, and
 * build throws if no Service was set. The new ServiceComponentImpl is created with no arguments.
 */
package com.calrivik.android.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements App_HiltComponents.ServiceC.Builder {
  public Service service;

  @Override
  public final ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl();
  }
}
