/*
 * Supplies CreationExtras for the lazy view-model lookup in PreferencesFragment. It uses the given
 * producer's extras when the producer exists and returns non-null. Otherwise it falls back to the
 * hosting activity's default extras.
 */
package com.garvelio.tdeeCalculator.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasSupplier
        extends Lambda<CreationExtras>
        implements kotlin.jvm.functions.Function0<CreationExtras> {
    public final kotlin.jvm.functions.Function0<CreationExtras> extrasProducer;
    public final Fragment fragment;

    public ViewModelCreationExtrasSupplier(kotlin.jvm.functions.Function0<CreationExtras> producer, Fragment fragment) {
        super(0);
        this.extrasProducer = producer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras producerExtras;
        kotlin.jvm.functions.Function0<CreationExtras> producer = this.extrasProducer;
        // PreferencesFragment passes a null producer, so it always takes the activity branch;
        // requireActivity throws if the fragment is detached.
        if (producer == null || (producerExtras = producer.invoke()) == null) {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        } else {
            return producerExtras;
        }
    }
}
