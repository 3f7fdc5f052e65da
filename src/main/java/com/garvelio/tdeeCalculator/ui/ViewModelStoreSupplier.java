/*
 * Returns the hosting activity's ViewModelStore for the lazy lookup in PreferencesFragment, which
 * scopes TdeeViewModel to the activity rather than the fragment; requireActivity throws if the
 * fragment is detached.
 */
package com.garvelio.tdeeCalculator.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier
        extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
