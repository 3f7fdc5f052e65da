package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.a_2;

import g0.u0_2;

import g8.i_2;

import v7.l_2;

/**
 * Click handler for the graph tab. Setting 0 makes Tabs show the graph content on the next
 * composition.
 */
final class ViewProgressFragmentKt$Tabs$1$1$1$1$1 extends i_2 implements a_2 {
    public final u0_2<Integer> $selectedTab$delegate;

    public ViewProgressFragmentKt$Tabs$1$1$1$1$1(u0_2<Integer> selectedTabDelegate) {
        super(0);
        this.$selectedTab$delegate = selectedTabDelegate;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return l_2.a;
    }

    public final void invoke_2() {
        ViewProgressFragmentKt.setSelectedTab(this.$selectedTab$delegate, 0);
    }
}
