/*
 * Ties the fragment into Hilt dependency injection. On attach it wraps the host context in a
 * component context, creates the fragment component manager lazily and injects the
 * ViewProgressFragment once. getContext and the layout inflater hand out the wrapped context, so
 * anything inflated or resolved from this fragment sees the component. Both onAttach overloads run
 * the same initialize-then-inject sequence.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ViewProgressFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Volatile, so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    public Hilt_ViewProgressFragment() {
    }

    public Hilt_ViewProgressFragment(int i) {
        super(i);
    }

    /**
     * The wrapper is created once and kept. Later attaches reuse it, which is why
     * onAttach(Activity) checks that it still belongs to the new activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag makes repeated attaches inject only once. The cast requires this object to be a
     * ViewProgressFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ViewProgressFragment_GeneratedInjector) generatedComponent()).injectViewProgressFragment((ViewProgressFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean contextMatches = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one;
        // checkState then throws IllegalStateException with this message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null and null is returned, unless
        // the flag disables this fix, in which case the code falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
