/*
 * Declares the activity component entry point that Hilt_MarketActivity casts its component to in
 * order to inject MarketActivity's fields.
 */
package com.cyrizo.a101.app.ui.markets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketActivity_GeneratedInjector {
  void injectMarketActivity(MarketActivity marketActivity);
}
