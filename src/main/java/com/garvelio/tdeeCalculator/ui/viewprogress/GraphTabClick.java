package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the graph tab. Setting 0 makes Tabs show the graph content on the next
 * composition.
 */
final class GraphTabClick extends Lambda implements Function0 {
    public final MutableState<Integer> $selectedTab$delegate;

    public GraphTabClick(MutableState<Integer> selectedTabDelegate) {
        super(0);
        this.$selectedTab$delegate = selectedTabDelegate;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ViewProgressFragmentKt.setSelectedTab(this.$selectedTab$delegate, 0);
    }
}
