package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.r0_2;

import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import e0.a0_2;
import e0.x_2;
import e0.y_2;

import e2.b_2;
import e2.i_2;

import f8.q_2;

import g0.d_2;
import g0.h_2;
import g0.p_2;
import g0.p_2$b;
import g0.s1_2;
import g0.u0_2;
import g0.u1;

import java.util.List;
import java.util.Objects;

import l1.o;
import l1.z_2;

import n1.f_2;
import n1.w_2$a;

import p8.e0_2;

import v7.l_2;

import w.a_2;
import w.e_2;

/**
 * Progress screen UI. Tab index 0 is the graph view and index 1 is the table view; the state
 * starts at 0.
 */
public final class ViewProgressFragmentKt {
    private static final int Graph = 0;
    private static final int Table = 1;

    /**
     * Lays out a column with the tab row on top and the graph or table below, depending on the
     * selected tab. changed is stored so a restart can re-run this call.
     */
    static final void Tabs(TdeeViewModel model, h_2 composer, int changed) {
        h_2 tabsComposer = composer.v(1692494322);

        p_2$b composerMarker = p_2.a_5;
        tabsComposer.f(-483455358);
        s0.h_2.a_2 modifier = s0.h_2.a_2.i;
        a_2 arrangement = a_2.a;
        z_2 measurePolicy = e_2.a(a_2.c, s0.a_2.a_3.g, tabsComposer);
        tabsComposer.f(-1323940314);
        b_2 density = (b_2) tabsComposer.x(r0_2.e_4);
        i_2 layoutDirection = (i_2) tabsComposer.x(r0_2.k_4);
        a2_2 viewConfiguration = (a2_2) tabsComposer.x(r0_2.o_2);
        Objects.requireNonNull(f_2.b_4);
        w_2$a nodeFactory = f_2.a_2.b_4;
        q_2<u1<f_2>, h_2, Integer, l_2> materializer = o.a(modifier);
        // If the value from I() is not a d_2, the call throws here, before any node is started.
        if (!(tabsComposer.I() instanceof d_2)) {
            e0_2.e0();
            throw null;
        } else {
            tabsComposer.y();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (tabsComposer.o()) {
                tabsComposer.N(nodeFactory);
            } else {
                tabsComposer.r();
            }

            tabsComposer.F();
            // Measure policy, density, layout direction and view configuration are pushed onto the
            // node before i() closes it, so the children measure with them.
            d.a_2.s0(tabsComposer, measurePolicy, f_2.a_2.e_4);
            d.a_2.s0(tabsComposer, density, f_2.a_2.d_4);
            d.a_2.s0(tabsComposer, layoutDirection, f_2.a_2.f);
            d.a_2.s0(tabsComposer, viewConfiguration, f_2.a_2.g);
            tabsComposer.i();
            u1 skippableUpdate = new u1<>(tabsComposer);
            Integer zero = 0;
            ((n0.b_2) (Object) materializer).invoke(skippableUpdate, tabsComposer, zero);
            tabsComposer.f(2058660585);
            tabsComposer.f(-1163856341);
            tabsComposer.f(1611541736);
            // With no inputs, the selected-tab state is never reset by an input change. It starts
            // at 0, so the graph shows first.
            Object[] inputs = new Object[0];
            u0_2 selectedTab = (u0_2) d.a_2.m0(inputs, null, ViewProgressFragmentKt$Tabs$1$selectedTab$2.INSTANCE, tabsComposer, 6);

            // Rounded indicator drawn under the currently selected tab
            final class TabIndicator extends g8.i_2 implements q_2 {
                public final u0_2<Integer> $selectedTab$delegate;

                /**
                 * The selected index is used to get from tabPositions, so it must stay within the
                 * list; with two tabs that means 0 or 1.
                 */
                public final void invoke(List<x_2> tabPositions, h_2 indicatorComposer, int indicatorChanged) {
                    e0_2.E(tabPositions, "tabPositions");
                    p_2$b marker = p_2.a_5;
                    // The indicator's offset comes from the selected tab's position, so it moves
                    // when the selection changes.
                    s0.h_2 offsetModifier = w.x_2.f(e0_2.m0(y_2.a.c(tabPositions.get(ViewProgressFragmentKt.getSelectedTab($selectedTab$delegate))),
                            24, 0.0F, 2), 4);
                    long indicatorColor = ((e0.a_2) indicatorComposer.x(e0.b_2.a_5)).e();
                    int shapeMarker = b0.f_2.a;
                    s0.h_2 indicatorModifier = e0_2.s(offsetModifier, indicatorColor, new b0.e_2(e0_2.d(100), e0_2.d(100), e0_2.d(0), e0_2.d(0)));
                    e0_2.E(indicatorModifier, "modifier");
                    indicatorComposer.f(-72882467);
                    w.z_2 boxMeasurePolicy = w.z_2.a_5;
                    indicatorComposer.f(-1323940314);
                    b_2 indicatorDensity = (b_2) indicatorComposer.x(r0_2.e_4);
                    i_2 indicatorLayoutDirection = (i_2) indicatorComposer.x(r0_2.k_4);
                    a2_2 indicatorViewConfiguration = (a2_2) indicatorComposer.x(r0_2.o_2);
                    Objects.requireNonNull(f_2.b_4);
                    w_2$a indicatorNodeFactory = f_2.a_2.b_4;
                    q_2<u1<f_2>, h_2, Integer, l_2> indicatorMaterializer = o.a(indicatorModifier);
                    if (!(indicatorComposer.I() instanceof d_2)) {
                        e0_2.e0();
                        throw null;
                    }
                    indicatorComposer.y();
                    if (indicatorComposer.o()) {
                        indicatorComposer.N(indicatorNodeFactory);
                    } else {
                        indicatorComposer.r();
                    }
                    indicatorComposer.F();
                    d.a_2.s0(indicatorComposer, boxMeasurePolicy, f_2.a_2.e_4);
                    d.a_2.s0(indicatorComposer, indicatorDensity, f_2.a_2.d_4);
                    d.a_2.s0(indicatorComposer, indicatorLayoutDirection, f_2.a_2.f);
                    d.a_2.s0(indicatorComposer, indicatorViewConfiguration, f_2.a_2.g);
                    indicatorComposer.i();
                    u1 indicatorUpdate = new u1<>(indicatorComposer);
                    Integer indicatorZero = 0;
                    ((n0.b_2) (Object) indicatorMaterializer).invoke(indicatorUpdate, indicatorComposer, indicatorZero);
                    indicatorComposer.f(2058660585);
                    indicatorComposer.f(1142320198);
                    // Four D() calls close the four groups opened with f() above, and E() ends the
                    // node started with y(). An unequal count would leave the composition
                    // unbalanced.
                    indicatorComposer.D();
                    indicatorComposer.D();
                    indicatorComposer.E();
                    indicatorComposer.D();
                    indicatorComposer.D();
                }

                public TabIndicator(u0_2<Integer> selectedTabDelegate) {
                    super(3);
                    $selectedTab$delegate = selectedTabDelegate;
                }

                @Override
                public Object invoke(Object tabPositions, Object indicatorComposer, Object indicatorChanged) {
                    invoke((List) tabPositions, (h_2) indicatorComposer, ((Number) indicatorChanged).intValue());
                    return l_2.a;
                }
            }

            // The indicator lambda is wrapped under a fixed key, so the tab row gets the same
            // instance across recompositions.
            q_2 indicator = (q_2) e0_2.J(tabsComposer, -666185727, new TabIndicator(selectedTab));

            // Tab row holding the graph and table tabs
            final class TabRowContent extends g8.i_2 implements f8.p_2 {
                public final q_2<List<x_2>, h_2, Integer, l_2> $indicator;
                public final u0_2<Integer> $selectedTab$delegate;

                public final void invoke(h_2 rowComposer, int rowChanged) {
                    // Mask 0xb is binary 1011. A result of 2 means no argument changed; if the
                    // composer also allows skipping, the row is skipped.
                    if ((rowChanged & 0xb) == 2 && rowComposer.z()) {
                        rowComposer.e();
                    } else {
                        p_2$b marker = p_2.a_5;
                        a0_2.a(ViewProgressFragmentKt.getSelectedTab($selectedTab$delegate), null,
                                ((e0.a_2) rowComposer.x(e0.b_2.a_5)).h(), 0L, $indicator, null,
                                (f8.p_2) e0_2.J(rowComposer, -316996212,
                                new ViewProgressFragmentKt$Tabs$1$1$1($selectedTab$delegate)), rowComposer, 1597440, 42);
                    }
                }

                public TabRowContent(q_2<List<x_2>, h_2, Integer, l_2> tabIndicator, u0_2<Integer> selectedTabDelegate) {
                    super(2);
                    $indicator = tabIndicator;
                    $selectedTab$delegate = selectedTabDelegate;
                }

                @Override
                public Object invoke(Object rowComposer, Object rowChanged) {
                    invoke((h_2) rowComposer, ((Number) rowChanged).intValue());
                    return l_2.a;
                }
            }

            TabRowContent tabRowContent = new TabRowContent(indicator, selectedTab);
            e0_2.i(e0_2.E0(modifier, 4, null, 30), null, 0L, 0L, 0.0F, e0_2.J(tabsComposer, -1111261660, tabRowContent), tabsComposer, 1572870, 62);
            // Only 0 selects the graph; any other value shows the table. The two branches use
            // different group keys, so switching tabs replaces the content instead of reusing it.
            if (ViewProgressFragmentKt.getSelectedTab(selectedTab) == 0) {
                tabsComposer.f(758872379);
                GraphComposablesKt.GraphContent(model, tabsComposer, 8);
            } else {
                tabsComposer.f(758872427);
                TableComposablesKt.TableContent(model, tabsComposer, 8);
            }

            // Six D() calls close the five groups opened above plus the branch group. E() ends the
            // column node started with y().
            tabsComposer.D();
            tabsComposer.D();
            tabsComposer.D();
            tabsComposer.D();
            tabsComposer.E();
            tabsComposer.D();
            tabsComposer.D();
            s1_2 restartScope = tabsComposer.K();
            // The recompose callback is registered only when a restart scope exists.
            if (restartScope != null) {
                // Recomposes Tabs with the same arguments
                final class TabsRecompose extends g8.i_2 implements f8.p_2 {
                    public final TdeeViewModel $tdeeViewModel;
                    public final int $$changed;

                    public TabsRecompose(TdeeViewModel tdeeViewModel, int changedFlags) {
                        super(2);
                        $tdeeViewModel = tdeeViewModel;
                        $$changed = changedFlags;
                    }

                    @Override
                    public Object invoke(Object recomposeComposer, Object recomposeChanged) {
                        invoke((h_2) recomposeComposer, ((Number) recomposeChanged).intValue());
                        return l_2.a;
                    }

                    public final void invoke(h_2 recomposeComposer, int recomposeChanged) {
                        // Re-runs Tabs with the same model and the stored flags, with the low bit
                        // set.
                        ViewProgressFragmentKt.Tabs($tdeeViewModel, recomposeComposer, $$changed | 1);
                    }
                }
                restartScope.a(new TabsRecompose(model, changed));
            }

        }
    }

    /**
     * Unboxes the current tab index from the state.
     */
    static final int getSelectedTab(u0_2<Integer> selectedTab) {
        return ((Number) selectedTab.getValue()).intValue();
    }

    /**
     * Callers in this screen pass only 0 or 1.
     */
    static final void setSelectedTab(u0_2<Integer> selectedTab, int value) {
        selectedTab.setValue(value);
    }
}
