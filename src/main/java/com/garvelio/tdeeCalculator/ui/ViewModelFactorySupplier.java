package com.garvelio.tdeeCalculator.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import f8.a_2;

import g8.i_2;

/**
 * Uses the activity's default factory, paired with the activity's store, so every fragment asking
 * for the model gets the same instance.
 */
public final class ViewModelFactorySupplier
        extends i_2<ViewModelProvider.Factory>
        implements a_2<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();

        return defaultViewModelProviderFactory;
    }
}
