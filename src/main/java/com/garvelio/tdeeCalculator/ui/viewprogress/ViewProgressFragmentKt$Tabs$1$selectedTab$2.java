package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.a_2;

import g0.u0_2;

import g8.i_2;

import l2.d_2;

/**
 * Factory for the selected-tab state. It starts at 0, so the graph tab is selected when the screen
 * first opens.
 */
final class ViewProgressFragmentKt$Tabs$1$selectedTab$2 extends i_2<u0_2<Integer>> implements a_2<u0_2<Integer>> {
    public static final ViewProgressFragmentKt$Tabs$1$selectedTab$2 INSTANCE = new ViewProgressFragmentKt$Tabs$1$selectedTab$2();

    public ViewProgressFragmentKt$Tabs$1$selectedTab$2() {
        super(0);
    }

    @Override
    public final u0_2<Integer> invoke() {
        return d_2.b1(0);
    }
}
