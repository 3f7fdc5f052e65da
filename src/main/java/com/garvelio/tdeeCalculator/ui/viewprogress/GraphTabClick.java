/*
 * Click handler for the Graph tab: it holds the shared selected-tab state and, when invoked,
 * writes Graph (0) into it through setSelectedTab, returning Unit so it fits Function0.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GraphTabClick extends Lambda implements Function0 {
    public final MutableState<Integer> selectedTab;

    public GraphTabClick(MutableState<Integer> selectedTab) {
        super(0);
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        this.selectGraphTab();
        return Unit.INSTANCE;
    }

    public final void selectGraphTab() {
        ViewProgressFragmentKt.setSelectedTab(this.selectedTab, ViewProgressFragmentKt.Graph);
    }
}
