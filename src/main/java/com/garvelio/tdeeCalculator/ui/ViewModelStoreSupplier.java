package com.garvelio.tdeeCalculator.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import f8.a_2;

import g8.i_2;

/**
 * Supplies the activity's store, so TdeeViewModel is shared with other fragments of the activity
 * rather than scoped to this fragment.
 */
public final class ViewModelStoreSupplier
        extends i_2<ViewModelStore>
        implements a_2<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws if the fragment is not attached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();

        return viewModelStore;
    }
}
