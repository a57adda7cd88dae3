/*
 * Hooks a year-summary activity into Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject() once; inject() gets the component from
 * componentManager(), which creates an ActivityComponentManager on first use, and hands the
 * activity to the generated injector. onCreate takes the SavedStateHandleHolder from that manager
 * when the Application is a GeneratedComponentManager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so Hilt view models can be
 * created.
 */
package com.cyrizo.a101.app.ui.yearsummary;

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

public abstract class Hilt_YearSummaryActivity<T extends ViewDataBinding>
        extends A101PlusBaseActivity<T>
        implements GeneratedComponentManagerHolder
{
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that members are injected at most once, even if the context listener
     * fires again.
     */
    public boolean injected = false;

    public Hilt_YearSummaryActivity(int layoutResID)
    {
        super(layoutResID);
        // Injection runs as soon as a context is available, before onCreate, so injected fields
        // are ready when subclass setup runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (!injected) {
            injected = true;
            ((YearSummaryActivity_GeneratedInjector)this.generatedComponent())
                    .injectYearSummaryActivity((YearSummaryActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the Application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so that saved-state handles
            // can be built for view models.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
