package com.garvelio.tdeeCalculator.ui.viewprogress;

import e0.u_2;

import f8.a_2;
import f8.p_2;

import g0.h_2;
import g0.p_2$b;
import g0.u0_2;

import g8.i_2;

import p8.e0_2;

import v7.l_2;

/**
 * Tab row content: the graph tab at index 0 is followed by the table tab at index 1. This order
 * must match the index check in Tabs.
 */
final class ViewProgressFragmentKt$Tabs$1$1$1 extends i_2 implements p_2 {
    public final u0_2<Integer> $selectedTab$delegate;

    public ViewProgressFragmentKt$Tabs$1$1$1(u0_2<Integer> selectedTabDelegate) {
        super(2);
        this.$selectedTab$delegate = selectedTabDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((h_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(h_2 $composer, int $changed) {
        if ((($changed & 11) != 2 || !$composer.z())) {
            p_2$b marker = g0.p_2.a_5;
            // selected is read from the state on each composition, so the tab reflects the current
            // value.
            boolean selected = ViewProgressFragmentKt.getSelectedTab(this.$selectedTab$delegate) == 0;
            u0_2<Integer> selectedTab = this.$selectedTab$delegate;
            // Each click handler is cached in its own group. J() reports whether the state object
            // differs from the one stored, so the handler is rebuilt only then or when nothing is
            // cached.
            $composer.f(1157296644);
            boolean stateChanged = $composer.J(selectedTab);
            Object onClick = $composer.g();
            // Remember the click handler unless the state changed or nothing is cached yet
            if (stateChanged || onClick == h_2.a_2.b) {
                onClick = new ViewProgressFragmentKt$Tabs$1$1$1$1$1(selectedTab);
                $composer.w(onClick);
            }

            $composer.D();
            u_2.a(selected, (a_2) onClick, null, false, (p_2) e0_2.J($composer, 950411366, new ViewProgressFragmentKt$Tabs$1$1$1$2(this.$selectedTab$delegate)), null, null, 0L, 0L, $composer, 24576, 492);
            // The second tab repeats the same pattern with index 1, reusing the locals of the
            // first.
            selected = ViewProgressFragmentKt.getSelectedTab(this.$selectedTab$delegate) == 1;
            selectedTab = this.$selectedTab$delegate;
            $composer.f(1157296644);
            stateChanged = $composer.J(selectedTab);
            onClick = $composer.g();
            if (stateChanged || onClick == h_2.a_2.b) {
                onClick = new ViewProgressFragmentKt$Tabs$1$1$1$3$1(selectedTab);
                $composer.w(onClick);
            }

            $composer.D();
            u_2.a(selected, (a_2) onClick, null, false, (p_2) e0_2.J($composer, 1342500815, new ViewProgressFragmentKt$Tabs$1$1$1$4(this.$selectedTab$delegate)), null, null, 0L, 0L, $composer, 24576, 492);
        } else {
            $composer.e();
        }

    }
}
