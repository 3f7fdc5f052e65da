/*
 * Click handler for the Table tab: it holds the shared selected-tab state and, when invoked,
 * writes Table (1) into it through setSelectedTab, returning Unit so it fits Function0.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TableTabClick extends Lambda implements Function0 {
    public final MutableState<Integer> selectedTab;

    public TableTabClick(MutableState<Integer> selectedTab) {
        super(0);
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        this.selectTableTab();
        return Unit.INSTANCE;
    }

    public final void selectTableTab() {
        ViewProgressFragmentKt.setSelectedTab(this.selectedTab, ViewProgressFragmentKt.Table);
    }
}
