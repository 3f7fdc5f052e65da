package com.garvelio.tdeeCalculator.ui;

import androidx.fragment.app.Fragment;

import g8.i_2;

import n3.a_2;

/**
 * Uses the given producer's extras when it yields any, otherwise the activity's defaults.
 */
public final class ViewModelCreationExtrasSupplier
        extends i_2<a_2>
        implements f8.a_2<a_2> {
    public final f8.a_2<a_2> extrasProducer;
    public final Fragment fragment;

    public ViewModelCreationExtrasSupplier(f8.a_2<a_2> producer, Fragment fragment) {
        super(0);
        this.extrasProducer = producer;
        this.fragment = fragment;
    }

    @Override
    public final a_2 invoke() {
        a_2 mutableExtras;

        a_2 producerExtras;
        f8.a_2<a_2> producer = this.extrasProducer;
        // A null producer, as PreferencesFragment passes, or a null result both fall back to the
        // activity's extras. This matches the activity-scoped store.
        if (producer == null || (producerExtras = producer.invoke()) == null) {
            mutableExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();

            return mutableExtras;
        } else {
            return producerExtras;
        }
    }
}
