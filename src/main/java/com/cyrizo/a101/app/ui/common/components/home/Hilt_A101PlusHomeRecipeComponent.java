/*
 * ConstraintLayout base for A101PlusHomeRecipeComponent that performs Hilt field injection from
 * its constructor. It does this through a lazily built ViewComponentManager whose component is
 * cast to A101PlusHomeRecipeComponent_GeneratedInjector. Only the two-argument constructor exists,
 * so inflation from XML is the supported path.
 */
package com.cyrizo.a101.app.ui.common.components.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_A101PlusHomeRecipeComponent extends ConstraintLayout implements GeneratedComponentManagerHolder {
	public ViewComponentManager viewComponentManager;

	public boolean injected;
	public Hilt_A101PlusHomeRecipeComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		// As Hilt's views do, the members are injected when the view is built.
		inject();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ViewComponentManager componentManager() {
		// The manager is created on first use without locking, so later calls reuse the same
		// instance.
		if (viewComponentManager == null) {
			viewComponentManager = createComponentManager();
		}
		return viewComponentManager;
	}

	public ViewComponentManager createComponentManager() {
		return new ViewComponentManager(this, false);
	}

	public void inject() {
		// Guards against double injection, so calling inject() again after construction has no
		// effect.
		if (!injected) {
			injected = true;
			((A101PlusHomeRecipeComponent_GeneratedInjector) generatedComponent()).injectA101PlusHomeRecipeComponent((A101PlusHomeRecipeComponent) UnsafeCasts.unsafeCast(this));
		}
	}
}
