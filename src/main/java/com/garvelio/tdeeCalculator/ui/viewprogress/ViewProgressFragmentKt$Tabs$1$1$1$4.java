package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.d0_2;

import com.garvelio.tdeeCalculator.ui.theme.AppThemeKt;

import e0.a_2;
import e0.b_2;
import e0.f0_2;

import f8.p_2;

import g0.h_2;
import g0.p_2$b;
import g0.u0_2;

import g8.i_2;

import v7.l_2;

/**
 * Label for the table tab. Its colour depends on whether index 1 is selected.
 */
final class ViewProgressFragmentKt$Tabs$1$1$1$4 extends i_2 implements p_2 {
    public final u0_2<Integer> $selectedTab$delegate;

    public ViewProgressFragmentKt$Tabs$1$1$1$4(u0_2<Integer> selectedTabDelegate) {
        super(2);
        this.$selectedTab$delegate = selectedTabDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((h_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(h_2 $composer, int $changed) {
        // Skips drawing when no argument changed and the composer allows skipping.
        if ((($changed & 11) != 2 || !$composer.z())) {
            p_2$b marker = g0.p_2.a_5;
            f0_2.b(d0_2.W(com.garvelio.tdeeCalculator.R.string.table, $composer), null,
                    ViewProgressFragmentKt.getSelectedTab(this.$selectedTab$delegate) == 1
                    ? ((a_2) $composer.x(b_2.a_5)).e() : AppThemeKt.getOnPrimaryUnselected(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65530);
        } else {
            $composer.e();
        }

    }
}
