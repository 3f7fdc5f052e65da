/*
 * Gives the application one lazily built singleton component and injects MainApplication from it
 * once, at the start of onCreate. The manager holds a supplier that builds
 * DaggerMainApplication_HiltComponents_SingletonC; generatedComponent goes through that manager,
 * and hiltInternalInject casts the result to MainApplication_GeneratedInjector.
 */
package com.garvelio.tdeeCalculator;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for MainApplication. It owns the singleton component, which is built on first use
 * from the application context.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before the injection call, so a repeated hiltInternalInject does nothing.
     */
    private boolean injected = false;

    /**
     * The supplier runs only when the manager first asks for the component;
     * Hilt_MainApplication.this hands over the application itself, not the anonymous supplier, as
     * the context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerMainApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The application is injected before the subclass's onCreate body runs.
     */
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication((MainApplication) this);
        }
    }
}
