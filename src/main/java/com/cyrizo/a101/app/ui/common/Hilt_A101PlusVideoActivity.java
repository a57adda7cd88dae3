/*
 * Base activity that attaches a Hilt activity component to A101PlusBaseActivity. The component
 * manager is built lazily. When the activity's context becomes available, the first inject() call
 * casts the manager's component to A101PlusVideoActivity_GeneratedInjector and injects the
 * activity. onCreate binds the saved-state holder that Hilt view models use, and onDestroy clears
 * it.
 */
package com.cyrizo.a101.app.ui.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_A101PlusVideoActivity<T extends ViewDataBinding> extends A101PlusBaseActivity<T> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile, so the unlocked null check in componentManager() sees a manager that is fully
	 * built.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	public Hilt_A101PlusVideoActivity(int layoutId) {
		super(layoutId);
		addOnContextAvailableListener(new OnContextAvailableListener() {
		    @Override
		    public void onContextAvailable(Context context) {
		        inject();
		    }
		});
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked: the common path skips the lock, and the second check inside the lock
		// stops two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the parent factory so that Hilt view models resolve, and keeps the parent factory
		// as the fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public SavedStateHandleHolder savedStateHandleHolder;
	public void inject() {
		// The flag is set before injecting, so any later call does nothing.
		if (!injected) {
			injected = true;
			((A101PlusVideoActivity_GeneratedInjector) generatedComponent()).injectA101PlusVideoActivity((A101PlusVideoActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@CallSuper
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs only when the application is a Hilt component holder. Otherwise
		// savedStateHandleHolder stays null, and onDestroy skips the clear.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder has no extras yet, so it is given this activity's default
			// view-model creation extras.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
