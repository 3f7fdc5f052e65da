package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.FourStateCheckBoxKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import e2.b_2;
import e2.i_2;

import f8.q_2;

import g0.f2_2;
import g0.h_2;
import g0.h_2$a_2$a;
import g0.p_2;
import g0.p_2$b;
import g0.s1_2;
import g0.u0_2;
import g0.u1;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import k4.c_2;

import l1.o;
import l1.z_2;

import l2.d_2;

import m4.n_2;

import n1.f_2;
import n1.w_2$a;

import p8.e0_2;

import v7.e_2;
import v7.l_2;

import w.a_2;
import w.a_2$g;
import w.s_2;
import w.x_2;

import x0.c0_2;
import x0.h0_2;

/**
 * Builds the progress screen: a chart of weight, energy and TDEE data above a card holding one
 * checkbox per graph type. Each checkbox toggles that type's scatter points and trend line.
 */
public final class GraphComposablesKt {
    /**
     * tdeeViewModel must not be null, or the first check throws. The changed value is handed back,
     * ORed with 1, when this function restarts.
     */
    public static final void GraphContent(TdeeViewModel tdeeViewModel, h_2 composer, final int changed) {
        e0_2.E(tdeeViewModel, "tdeeViewModel");
        h_2 restartComposer = composer.v(-116573105);
        p_2$b lambdaKey = p_2.a_5;
        // The entry list is read through this state holder. The three splits below and GraphState
        // each read it again rather than sharing one copy.
        f2_2 dataEntriesState = d0_2.J(
            tdeeViewModel.getDataEntries(), restartComposer);
        // Each graph type yields a pair. The first element is used as the scatter entries and the
        // second as the trend entries, and the same split is repeated for energy and TDEE.
        e_2 weightData = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, GraphContent$lambda$0(dataEntriesState));
        final List weightScatterEntries = (List) weightData.i;
        final List weightTrendEntries = (List) weightData.j;

        e_2 energyData = GraphLogicKt.getScatterAndTrendData(GraphType.Energy, GraphContent$lambda$0(dataEntriesState));
        final List energyScatterEntries = (List) energyData.i;
        final List energyTrendEntries = (List) energyData.j;

        e_2 tdeeData = GraphLogicKt.getScatterAndTrendData(GraphType.Tdee, GraphContent$lambda$0(dataEntriesState));
        final List tdeeScatterEntries = (List) tdeeData.i;
        final List tdeeTrendEntries = (List) tdeeData.j;

        // CheckboxState states, remembered across recompositions and seeded from the saved preferences
        restartComposer.f(-492369756);
        // Only on the first pass does the slot hold the empty marker. The holder is then built
        // from the two saved flags and stored, so later passes reuse it, clicks survive
        // recomposition, and preferences are not read again.
        Object weightRemembered = restartComposer.g();
        h_2$a_2$a emptySlot = h_2.a_2.b;
        if (weightRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            weightRemembered = d_2.b1(companion.of(preferences.getWeightScatterPlotEnabled(),
                    preferences.getWeightTrendLineEnabled()));
            restartComposer.w(weightRemembered);
        }
        restartComposer.D();
        final u0_2<CheckboxState> weightCheckboxState = (u0_2<CheckboxState>) weightRemembered;
        // Compose matches slots by position, so each of the three f/D pairs must enclose exactly
        // one slot read, and the weight, energy, TDEE order must stay fixed.
        restartComposer.f(-492369756);
        Object energyRemembered = restartComposer.g();
        if (energyRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            energyRemembered = d_2.b1(companion.of(preferences.getEnergyScatterPlotEnabled(),
                    preferences.getEnergyTrendLineEnabled()));
            restartComposer.w(energyRemembered);
        }
        restartComposer.D();
        final u0_2<CheckboxState> energyCheckboxState = (u0_2<CheckboxState>) energyRemembered;
        restartComposer.f(-492369756);
        Object tdeeRemembered = restartComposer.g();
        if (tdeeRemembered == emptySlot) {
            CheckboxState.Companion companion = CheckboxState.Companion;
            UserPreferences preferences = UserPreferences.INSTANCE;
            tdeeRemembered = d_2.b1(companion.of(preferences.getTdeeScatterPlotEnabled(),
                    preferences.getTdeeTrendLineEnabled()));
            restartComposer.w(tdeeRemembered);
        }
        restartComposer.D();
        final u0_2<CheckboxState> tdeeCheckboxState = (u0_2<CheckboxState>) tdeeRemembered;

        // GraphState is rebuilt on every pass from the current entries, toggles and split lists,
        // so the chart always receives the latest checkbox states.
        final GraphState graphState = new GraphState(GraphContent$lambda$0(dataEntriesState),
                                        GraphContent$lambda$2(weightCheckboxState),
                                            weightScatterEntries,
                                                weightTrendEntries,
                                            GraphContent$lambda$5(energyCheckboxState),
                                                energyScatterEntries,
                                                energyTrendEntries,
                                            GraphContent$lambda$8(tdeeCheckboxState),
                                                tdeeScatterEntries,
                                                tdeeTrendEntries);

        // Column holding the graph above the toggle card
        restartComposer.f(-483455358);
        s0.h_2.a_2 modifier1 = s0.h_2.a_2.i;
        a_2 arrangement = a_2.a;
        // Every group opened with f in this method is closed by the D/E tail at the end: four D,
        // one E, then two D. Adding or removing a group means updating that tail.
        z_2 columnMeasurePolicy = w.e_2.a(a_2.c, s0.a_2.a_3.g, restartComposer);
        restartComposer.f(-1323940314);
        b_2 density = (b_2) restartComposer.x(r0_2.e_4);
        i_2 layoutDirection = (i_2) restartComposer.x(r0_2.k_4);
        a2_2 viewConfiguration = (a2_2) restartComposer.x(r0_2.o_2);
        Objects.requireNonNull(f_2.b_4);
        w_2$a factory = f_2.a_2.b_4;
        q_2<u1<f_2>, h_2, Integer, l_2> materializer = o.a(modifier1);
        // The code below runs only when the composer's I() result is a g0.d_2. Otherwise e0_2.e0()
        // is called and the method does not continue.
        if (!(restartComposer.I() instanceof g0.d_2)) {
            e0_2.e0();
            throw null;
        }
        restartComposer.y();
        // The node is created from factory only when o() is true. Otherwise r() is called instead.
        if (restartComposer.o()) {
            restartComposer.N(factory);
        } else {
            restartComposer.r();
        }
        restartComposer.F();
        // These four setters run on every pass, between F and i. They pass the measure policy,
        // density, layout direction and view configuration.
        d.a_2.s0(restartComposer, columnMeasurePolicy, f_2.a_2.e_4);
        d.a_2.s0(restartComposer, density, f_2.a_2.d_4);
        d.a_2.s0(restartComposer, layoutDirection, f_2.a_2.f);
        d.a_2.s0(restartComposer, viewConfiguration, f_2.a_2.g);
        restartComposer.i();
        u1 skippableUpdate = new u1<>(restartComposer);
        Integer noChanges = 0;
        ((n0.b_2) (Object) materializer).invoke(skippableUpdate, restartComposer, noChanges);
        restartComposer.f(2058660585);
        restartComposer.f(-1163856341);
        restartComposer.f(965973061);

        // modifierPadding (8) is shared by the graph modifier and the card modifier below. The 16
        // applies to the graph only.
        float modifierPadding = 8;
        s0.h_2 scatterToggleButtonModifier = e0_2.n0(modifier1, 0.0F, 0.0F,
                modifierPadding, 16, 3);
        e0_2.E(scatterToggleButtonModifier, "<this>");
        // The weight 1.0 must be greater than zero. The check cannot fail for this constant, but
        // changing it to zero or below throws IllegalArgumentException during composition.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        e1_2$a inspectorInfo = e1_2.a_5;
        e1_2$a inspectorInfo2 = e1_2.a_5;
        // The final argument 8 is passed to Graph as its change mask.
        Graph(graphState, x_2.e(scatterToggleButtonModifier.N(new w.l_2(true))), restartComposer, 8);

        s0.h_2 chartModifier = e0_2.E0(x_2.d(modifier1, 1.0F),
                modifierPadding, null, 30);
        h0_2 chartBackground = c0_2.a;

        // Row of checkboxes toggling scatter plot and trend line for each graph type
        final class _GraphContent$1$1 extends g8.i_2 implements f8.p_2 {
            public final List<n_2> $weightScatterEntries;
            public final u0_2<CheckboxState> $weightCheckboxState$delegate;
            public final List<n_2> $energyScatterEntries;
            public final u0_2<CheckboxState> $energyCheckboxState$delegate;
            public final List<n_2> $tdeeScatterEntries;
            public final u0_2<CheckboxState> $tdeeCheckboxState$delegate;

            public final void invoke(h_2 composer, int changed) {
                // The row body is skipped only when changed & 0xb equals 2 and z() is true. Any
                // other mask emits it again.
                if ((changed & 0xb) == 2 && composer.z()) {
                    composer.e();
                } else {
                    p_2$b lambdaKey = p_2.a_5;
                    s0.h_2 rowModifier = e0_2.m0(s0.h_2.a_2.i, 16, 0.0F, 2);
                    Collection weightEntries = $weightScatterEntries;
                    u0_2<CheckboxState> weightState = $weightCheckboxState$delegate;
                    Collection energyEntries = $energyScatterEntries;
                    u0_2<CheckboxState> energyState = $energyCheckboxState$delegate;
                    Collection tdeeEntries = $tdeeScatterEntries;
                    u0_2<CheckboxState> tdeeState = $tdeeCheckboxState$delegate;
                    composer.f(693286680);
                    a_2 arrangement = a_2.a;
                    a_2$g horizontalArrangement = a_2.b;
                    // The row uses the same group and node sequence as the column above, and it is
                    // closed by the D/E tail at the end of this method.
                    z_2 rowMeasurePolicy = s_2.a(composer);
                    composer.f(-1323940314);
                    b_2 density = (b_2) composer.x(r0_2.e_4);
                    i_2 layoutDirection = (i_2) composer.x(r0_2.k_4);
                    a2_2 viewConfiguration = (a2_2) composer.x(r0_2.o_2);
                    Objects.requireNonNull(f_2.b_4);
                    w_2$a factory = f_2.a_2.b_4;
                    q_2<u1<f_2>, h_2, Integer, l_2> materializer = o.a(rowModifier);
                    if (!(composer.I() instanceof g0.d_2)) {
                        e0_2.e0();
                        throw null;
                    }
                    composer.y();
                    if (composer.o()) {
                        composer.N(factory);
                    } else {
                        composer.r();
                    }
                    composer.F();
                    d.a_2.s0(composer, rowMeasurePolicy, f_2.a_2.e_4);
                    d.a_2.s0(composer, density, f_2.a_2.d_4);
                    d.a_2.s0(composer, layoutDirection, f_2.a_2.f);
                    d.a_2.s0(composer, viewConfiguration, f_2.a_2.g);
                    composer.i();
                    u1 skippableUpdate = new u1<>(composer);
                    Integer noChanges = 0;
                    ((n0.b_2) (Object) materializer).invoke(skippableUpdate, composer, noChanges);
                    composer.f(2058660585);
                    composer.f(-678309503);
                    composer.f(-169750580);
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    e1_2$a inspectorInfo = e1_2.a_5;
                    e1_2$a inspectorInfo2 = e1_2.a_5;
                    w.l_2 checkboxModifier = new w.l_2(true);

                    CheckboxState weightCheckbox = GraphComposablesKt.GraphContent$lambda$2(weightState);
                    String weightLabel = d0_2.W(com.garvelio.tdeeCalculator.R.string.weight, composer);
                    // Only scatter entries decide enablement. A type that has trend entries but no
                    // scatter points still shows a disabled box.
                    boolean weightEnabled = !weightEntries.isEmpty();
                    long weightColor = d0_2.p(com.garvelio.tdeeCalculator.R.color.graphColorWeight, composer);
                    String weightDescription = d0_2.W(
                            com.garvelio.tdeeCalculator.R.string.weight_graph_type_content_description, composer);
                    composer.f(1157296644);
                    // The click handler is cached in a slot. It is rebuilt only when J reports a
                    // change for the holder or the slot is empty, so the same instance is passed
                    // across passes.
                    boolean weightStateChanged = composer.J(weightState);
                    Object weightOnClick = composer.g();
                    if (weightStateChanged || weightOnClick == h_2.a_2.b) {
                        weightOnClick = new GraphComposablesKt$GraphContent$1$1$1$1$1(weightState);
                        composer.w(weightOnClick);
                    }
                    composer.D();
                    FourStateCheckBoxKt.FourStateCheckbox_FHprtrg(weightCheckbox, checkboxModifier, weightLabel,
                            weightEnabled, weightColor, weightDescription, (f8.a_2) weightOnClick, composer, 0);

                    CheckboxState energyCheckbox = GraphComposablesKt.GraphContent$lambda$5(energyState);
                    // Unlike the other two labels, the energy label is the plural energy unit from
                    // preferences, not a string resource. A unit change shows on the next pass.
                    String energyUnitPlural = UserPreferences.INSTANCE.getEnergyUnitPlural();
                    boolean energyEnabled = !energyEntries.isEmpty();
                    long energyColor = d0_2.p(com.garvelio.tdeeCalculator.R.color.graphColorEnergy, composer);
                    String energyDescription = d0_2.W(
                            com.garvelio.tdeeCalculator.R.string.energy_graph_type_content_description, composer);
                    composer.f(1157296644);
                    boolean energyStateChanged = composer.J(energyState);
                    Object energyOnClick = composer.g();
                    if (energyStateChanged || energyOnClick == h_2.a_2.b) {
                        energyOnClick = new GraphComposablesKt$GraphContent$1$1$1$2$1(energyState);
                        composer.w(energyOnClick);
                    }
                    composer.D();
                    FourStateCheckBoxKt.FourStateCheckbox_FHprtrg(energyCheckbox, checkboxModifier, energyUnitPlural,
                            energyEnabled, energyColor, energyDescription, (f8.a_2) energyOnClick, composer, 0);

                    CheckboxState tdeeCheckbox = GraphComposablesKt.GraphContent$lambda$8(tdeeState);
                    String tdeeLabel = d0_2.W(com.garvelio.tdeeCalculator.R.string.tdee, composer);
                    boolean tdeeEnabled = !tdeeEntries.isEmpty();
                    long tdeeColor = d0_2.p(com.garvelio.tdeeCalculator.R.color.graphColorTdee, composer);
                    String tdeeDescription = d0_2.W(
                            com.garvelio.tdeeCalculator.R.string.tdee_graph_type_content_description, composer);
                    composer.f(1157296644);
                    boolean tdeeStateChanged = composer.J(tdeeState);
                    Object tdeeOnClick = composer.g();
                    if (tdeeStateChanged || tdeeOnClick == h_2.a_2.b) {
                        tdeeOnClick = new GraphComposablesKt$GraphContent$1$1$1$3$1(tdeeState);
                        composer.w(tdeeOnClick);
                    }
                    composer.D();
                    FourStateCheckBoxKt.FourStateCheckbox_FHprtrg(tdeeCheckbox, checkboxModifier, tdeeLabel,
                            tdeeEnabled, tdeeColor, tdeeDescription, (f8.a_2) tdeeOnClick, composer, 0);
                    // Closes this row's groups. The count must match the f calls opened above.
                    composer.D();
                    composer.D();
                    composer.D();
                    composer.E();
                    composer.D();
                    composer.D();
                }
            }

            /**
             * The three scatter lists are used only for the enabled checks. The holders supply
             * each box's current state and are passed to its click handler.
             */
            public _GraphContent$1$1(List<? extends n_2> weightScatterEntries, u0_2<CheckboxState> weightCheckboxState,
                    List<? extends n_2> energyScatterEntries, u0_2<CheckboxState> energyCheckboxState,
                    List<? extends n_2> tdeeScatterEntries, u0_2<CheckboxState> tdeeCheckboxState) {
                super(2);
                $weightScatterEntries = (List<n_2>) weightScatterEntries;
                $weightCheckboxState$delegate = weightCheckboxState;
                $energyScatterEntries = (List<n_2>) energyScatterEntries;
                $energyCheckboxState$delegate = energyCheckboxState;
                $tdeeScatterEntries = (List<n_2>) tdeeScatterEntries;
                $tdeeCheckboxState$delegate = tdeeCheckboxState;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((h_2) p1, ((Number) p2).intValue());
                return l_2.a;
            }
        }
        n0.a_2 chartContent = e0_2.J(
                restartComposer,
                451734888,
                new _GraphContent$1$1(
                        weightScatterEntries,
                        weightCheckboxState,
                        energyScatterEntries,
                        energyCheckboxState,
                        tdeeScatterEntries,
                        tdeeCheckboxState
                )
        );
        restartComposer.f(1956755640);
        long containerColor = ((e0.a_2) restartComposer.x(e0.b_2.a_5)).l();
        e0_2.i(chartModifier, chartBackground, containerColor, e0.b_2.b(containerColor, restartComposer),
                1, chartContent, restartComposer, 1572918, 0);
        restartComposer.D();
        restartComposer.D();
        restartComposer.D();
        restartComposer.D();
        restartComposer.E();
        restartComposer.D();
        restartComposer.D();
        // If a restart scope exists, it reruns GraphContent with the same view model and changed |
        // 1.
        s1_2 restartScope = restartComposer.K();
        if (restartScope != null) {
            final class _GraphContent$2 extends g8.i_2 implements f8.p_2 {
                public final TdeeViewModel $tdeeViewModel;
                public final int $$changed;

                public _GraphContent$2(TdeeViewModel tdeeViewModel, int changed) {
                    super(2);
                    $tdeeViewModel = tdeeViewModel;
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((h_2) p1, ((Number) p2).intValue());
                    return l_2.a;
                }

                public final void invoke(h_2 composer, int changed) {
                    GraphComposablesKt.GraphContent($tdeeViewModel, composer, $$changed | 1);
                }
            }
            restartScope.a(new _GraphContent$2(tdeeViewModel, changed));
        }
    }

    /**
     * Hosts the chart view. It is created by GraphComposablesKt$Graph$1, and _Graph$2 then pushes
     * graphState into it. Only the 0x70 bits of changed are forwarded, ORed with 6.
     */
    private static final void Graph(GraphState graphState, s0.h_2 modifier, h_2 composer, int changed) {
        h_2 restartComposer = composer.v(332117692);
        p_2$b lambdaKey = p_2.a_5;
        // Pushes the current graph state into the chart view on every update
        final class _Graph$2 extends g8.i_2 implements f8.l_2 {
            public final GraphState $graphState;

            public _Graph$2(GraphState graphState) {
                super(1);
                $graphState = graphState;
            }

            @Override
            public Object invoke(Object p1) {
                invoke((c_2) p1);
                return l_2.a;
            }

            /**
             * Runs with the chart on each update, so invalidate may see the same state several
             * times as well as new states.
             */
            public final void invoke(c_2 graph) {
                e0_2.E(graph, "graph");
                GraphLogicKt.invalidate($graphState, graph);
            }
        }
        f2.b_2.a(GraphComposablesKt$Graph$1.INSTANCE, modifier, new _Graph$2(graphState), restartComposer,
                changed & 0x70 | 6, 0);
        s1_2 restartScope = restartComposer.K();
        if (restartScope != null) {
            final class _Graph$3 extends g8.i_2 implements f8.p_2 {
                public final GraphState $graphState;
                public final s0.h_2 $modifier;
                public final int $$changed;

                public _Graph$3(GraphState graphState, s0.h_2 modifier, int changed) {
                    super(2);
                    $graphState = graphState;
                    $modifier = modifier;
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((h_2) p1, ((Number) p2).intValue());
                    return l_2.a;
                }

                public final void invoke(h_2 composer, int changed) {
                    GraphComposablesKt.Graph($graphState, $modifier, composer, $$changed | 1);
                }
            }
            restartScope.a(new _Graph$3(graphState, modifier, changed));
        }
    }

    /**
     * Accessors for the state holders. GraphContent$lambda$3, $6 and $9 are the only writers, and
     * the click handlers are their only callers.
     */
    private static final List<DataEntry> GraphContent$lambda$0(f2_2<? extends List<DataEntry>> $dataEntries$delegate) {
        return $dataEntries$delegate.getValue();
    }

    static final CheckboxState GraphContent$lambda$2(
            u0_2<CheckboxState> $weightCheckboxState$delegate) {
        return ($weightCheckboxState$delegate.getValue());
    }

    static final void GraphContent$lambda$3(u0_2<CheckboxState> $weightCheckboxState$delegate,
                                                       CheckboxState value) {
        $weightCheckboxState$delegate.setValue(value);
    }

    static final CheckboxState GraphContent$lambda$5(
            u0_2<CheckboxState> $energyCheckboxState$delegate) {
        return ($energyCheckboxState$delegate.getValue());
    }

    static final void GraphContent$lambda$6(u0_2<CheckboxState> $energyCheckboxState$delegate,
                                                       CheckboxState value) {
        $energyCheckboxState$delegate.setValue(value);
    }

    static final CheckboxState GraphContent$lambda$8(
            u0_2<CheckboxState> $tdeeCheckboxState$delegate) {
        return ($tdeeCheckboxState$delegate.getValue());
    }

    static final void GraphContent$lambda$9(u0_2<CheckboxState> $tdeeCheckboxState$delegate,
                                                      CheckboxState value) {
        $tdeeCheckboxState$delegate.setValue(value);
    }
}
