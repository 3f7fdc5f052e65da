/*
 * Supplies the first selected-tab state: each invoke() makes a new MutableState holding Graph with
 * structural equality, and rememberSaveable in Tabs calls the shared INSTANCE when nothing is
 * stored.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedTabInit extends Lambda<MutableState<Integer>> implements Function0<MutableState<Integer>> {
    public static final SelectedTabInit INSTANCE = new SelectedTabInit();

    public SelectedTabInit() {
        super(0);
    }

    @Override
    public final MutableState<Integer> invoke() {
        return SnapshotStateKt.mutableStateOf(ViewProgressFragmentKt.Graph, SnapshotStateKt.structuralEqualityPolicy());
    }
}
