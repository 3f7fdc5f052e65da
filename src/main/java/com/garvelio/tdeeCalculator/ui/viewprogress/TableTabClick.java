package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the table tab. Setting 1 makes Tabs show the table content on the next
 * composition.
 */
final class TableTabClick extends Lambda implements Function0 {
    public final MutableState<Integer> $selectedTab$delegate;

    public TableTabClick(MutableState<Integer> selectedTabDelegate) {
        super(0);
        this.$selectedTab$delegate = selectedTabDelegate;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ViewProgressFragmentKt.setSelectedTab(this.$selectedTab$delegate, 1);
    }
}
