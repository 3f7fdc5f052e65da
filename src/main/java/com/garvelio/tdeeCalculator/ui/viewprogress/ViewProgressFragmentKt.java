/*
 * Lays out the progress screen as a column: a Card holding a TabRow with a custom indicator and
 * the Graph and Table tabs, followed by either GraphContent or TableContent for the model. One
 * MutableState, created by rememberSaveable through SelectedTabInit and starting at Graph, is
 * shared by the indicator, the tab row, the click handlers and the content switch. getSelectedTab
 * and setSelectedTab are the only reads and writes of it here. Every group or node the composer
 * opens is closed in reverse order. The restart scope is handed TabsRecompose so that Tabs can be
 * called again on its own.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewProgressFragmentKt {
    /**
     * These tab indices are also positions in the tab row and in tabPositions, because
     * GraphAndTableTabs emits Graph first and Table second; for example, Graph selects
     * tabPositions.get(0).
     */
    static final int Graph = 0;
    static final int Table = 1;

    /**
     * Builds the whole screen for the given model; changed is never used to skip the body and is
     * only carried into TabsRecompose.
     */
    static final void Tabs(TdeeViewModel model, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup() closes at the end; all the work in
        // between can be re-run on its own through the returned scope.
        Composer restartComposer = composer.startRestartGroup(1692494322);

        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Column layout: children are stacked from the top and aligned to the start edge, which is
        // the right side under a right-to-left layout direction.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from the composition locals in
        // effect at this point and pushed onto the column node below.
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Modifier.Companion is the empty modifier, so the column itself carries no size, padding
        // or drawing.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // If the value from getApplier() is not an Applier, the call throws here, before any node is started.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        } else {
            restartComposer.startReusableNode();
            // On first composition the composer is inserting and builds a new node from the
            // factory; on later passes it reuses the node already at this slot.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }

            restartComposer.disableReusing();
            // Measure policy, density, layout direction and view configuration are pushed onto the
            // node before enableReusing() closes it, so the children measure with them.
            ComposeJava.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The modifier is applied to the node through the skippable updater, with 0 passed as
            // the changed flags.
            Object skippableUpdate = ComposeJava.skippableUpdater(restartComposer);
            Integer noChanges = 0;
            ((ComposableLambda) (Object) materializer).invoke(skippableUpdate, restartComposer, noChanges);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            restartComposer.startReplaceableGroup(1611541736);
            Object[] inputs = new Object[0];
            // Empty inputs mean the state is never reset by an input change. rememberSaveable
            // keeps it across recompositions and restores the saved value when the host is
            // recreated, calling SelectedTabInit only when nothing is stored.
            MutableState selectedTab = (MutableState) ComposeJava.rememberSaveable(inputs, null, null, SelectedTabInit.INSTANCE, restartComposer, 0, 6);

            // Rounded indicator drawn under the currently selected tab
            final class TabIndicator extends Lambda implements Function3 {
                /**
                 * This is read on each indicator pass, so a tab click moves the indicator.
                 */
                public final MutableState<Integer> selectedTab;

                /**
                 * Draws the indicator as an empty Box whose modifier does all the work: it is
                 * placed under the selected tab, padded and sized through ComposeJava helpers, and
                 * filled with a rounded background.
                 */
                public final void invoke(List<TabPosition> tabPositions, Composer indicatorComposer, int indicatorChanged) {
                    Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                    // The state value is used as a list index, so it must be 0 or 1 here; any
                    // other value makes tabPositions.get throw.
                    Modifier offsetModifier = ComposeJava.height(ComposeJava.padding(TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion, tabPositions.get(ViewProgressFragmentKt.getSelectedTab(selectedTab))),
                            24, 0.0F), 4);
                    long indicatorColor = ComposeJava.onPrimary((Colors) indicatorComposer.consume(ColorsKt.getLocalColors()));
                    // CornerSize with an Int is a percentage, so the top two corners are fully
                    // rounded (100%) and the bottom two are square (0%).
                    Modifier indicatorModifier = ComposeJava.background(offsetModifier, indicatorColor, new RoundedCornerShape(CornerSizeKt.CornerSize(100), CornerSizeKt.CornerSize(100), CornerSizeKt.CornerSize(0), CornerSizeKt.CornerSize(0)));
                    Intrinsics.checkNotNullParameter(indicatorModifier, "modifier");
                    indicatorComposer.startReplaceableGroup(-72882467);
                    // The empty Box measure policy lays out no children, so the box's size comes
                    // only from its modifier.
                    MeasurePolicy boxMeasurePolicy = BoxKt.getEmptyBoxMeasurePolicy();
                    indicatorComposer.startReplaceableGroup(-1323940314);
                    Density indicatorDensity = (Density) indicatorComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection indicatorLayoutDirection = (LayoutDirection) indicatorComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration indicatorViewConfiguration = (ViewConfiguration) indicatorComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0<ComposeUiNode> indicatorNodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> indicatorMaterializer = LayoutKt.materializerOf(indicatorModifier);
                    if (!(indicatorComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    indicatorComposer.startReusableNode();
                    // Same insert-or-reuse step as for the column.
                    if (indicatorComposer.getInserting()) {
                        indicatorComposer.createNode(indicatorNodeFactory);
                    } else {
                        indicatorComposer.useNode();
                    }
                    indicatorComposer.disableReusing();
                    ComposeJava.set(indicatorComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(indicatorComposer, indicatorDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.set(indicatorComposer, indicatorLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.set(indicatorComposer, indicatorViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    indicatorComposer.enableReusing();
                    Object indicatorUpdate = ComposeJava.skippableUpdater(indicatorComposer);
                    Integer indicatorNoChanges = 0;
                    ((ComposableLambda) (Object) indicatorMaterializer).invoke(indicatorUpdate, indicatorComposer, indicatorNoChanges);
                    indicatorComposer.startReplaceableGroup(2058660585);
                    indicatorComposer.startReplaceableGroup(1142320198);
                    // Four endReplaceableGroup() calls close the four groups opened with startReplaceableGroup() above, and endNode() ends the
                    // node started with startReusableNode(). An unequal count would leave the composition
                    // unbalanced.
                    indicatorComposer.endReplaceableGroup();
                    indicatorComposer.endReplaceableGroup();
                    indicatorComposer.endNode();
                    indicatorComposer.endReplaceableGroup();
                    indicatorComposer.endReplaceableGroup();
                }

                /**
                 * Arity 3 matches the (tabPositions, composer, changed) signature of the typed
                 * invoke.
                 */
                public TabIndicator(MutableState<Integer> selectedTabState) {
                    super(3);
                    selectedTab = selectedTabState;
                }

                @Override
                public Object invoke(Object tabPositions, Object indicatorComposer, Object indicatorChanged) {
                    // Untyped entry point: it casts each argument and returns Unit; a non-List or
                    // non-Number argument throws ClassCastException.
                    invoke((List) tabPositions, (Composer) indicatorComposer, ((Number) indicatorChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Wrapped with composableLambda so the composer keeps one instance at this key and the
            // TabRow can call it as a composable indicator.
            Function3 indicator = (Function3) ComposableLambdaKt.composableLambda(restartComposer, -666185727, true, new TabIndicator(selectedTab));

            // Tab row holding the graph and table tabs
            final class TabRowContent extends Lambda implements Function2 {
                public final Function3<List<TabPosition>, Composer, Integer, Unit> indicator;
                public final MutableState<Integer> selectedTab;

                public final void invoke(Composer rowComposer, int rowChanged) {
                    // Skips only when the masked flags equal 2 and the composer permits skipping;
                    // otherwise the TabRow is emitted again.
                    if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        // The selected index, the theme's primary colour and the indicator go to
                        // TabRow, while GraphAndTableTabs supplies the tabs themselves, sharing
                        // the same state.
                        ComposeJava.TabRow(ViewProgressFragmentKt.getSelectedTab(selectedTab), null,
                                ComposeJava.primary((Colors) rowComposer.consume(ColorsKt.getLocalColors())), 0L, indicator, null,
                                (Function2) ComposableLambdaKt.composableLambda(rowComposer, -316996212, true,
                                new GraphAndTableTabs(selectedTab)), rowComposer, 1597440, 42);
                    }
                }

                public TabRowContent(Function3<List<TabPosition>, Composer, Integer, Unit> tabIndicator, MutableState<Integer> selectedTabState) {
                    super(2);
                    indicator = tabIndicator;
                    selectedTab = selectedTabState;
                }

                @Override
                public Object invoke(Object rowComposer, Object rowChanged) {
                    invoke((Composer) rowComposer, ((Number) rowChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            TabRowContent tabRowContent = new TabRowContent(indicator, selectedTab);
            // The Card wraps the tab row content, with ComposeJava.shadow applied to the plain
            // modifier.
            ComposeJava.Card(ComposeJava.shadow(modifier, 4), null, 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1111261660, true, tabRowContent), restartComposer, 1572870, 62);
            // Graph and Table content open groups with different keys, so switching tabs drops one
            // subtree and inserts the other instead of reusing slots across them.
            if (ViewProgressFragmentKt.getSelectedTab(selectedTab) == Graph) {
                restartComposer.startReplaceableGroup(758872379);
                GraphComposablesKt.GraphContent(model, restartComposer, 8);
            } else {
                restartComposer.startReplaceableGroup(758872427);
                TableComposablesKt.TableContent(model, restartComposer, 8);
            }

            // Six endReplaceableGroup() calls close the five groups opened above plus the branch group. endNode() ends the
            // column node started with startReusableNode().
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            // The last two close the layout groups that were opened before the node started, so
            // they must follow endNode().
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // A null result means there is no scope to restart, and then no recompose lambda is
            // registered.
            ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
            if (restartScope != null) {
                // Recomposes Tabs with the same arguments
                final class TabsRecompose extends Lambda implements Function2 {
                    public final TdeeViewModel model;
                    /**
                     * Flags from the original call, reused on every restart.
                     */
                    public final int changedFlags;

                    public TabsRecompose(TdeeViewModel tdeeViewModel, int changed) {
                        super(2);
                        model = tdeeViewModel;
                        changedFlags = changed;
                    }

                    @Override
                    public Object invoke(Object recomposeComposer, Object recomposeChanged) {
                        invoke((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer recomposeComposer, int recomposeChanged) {
                        // Restarting calls Tabs from the top with the model captured at
                        // composition time, not a newer one.
                        ViewProgressFragmentKt.Tabs(model, recomposeComposer, changedFlags | 1);
                    }
                }
                restartScope.updateScope(new TabsRecompose(model, changed));
            }

        }
    }

    /**
     * Reading getValue() during composition subscribes the caller, so each composable that calls
     * this recomposes when setSelectedTab changes the value.
     */
    static final int getSelectedTab(MutableState<Integer> selectedTab) {
        return ((Number) selectedTab.getValue()).intValue();
    }

    /**
     * When the state has the structural equality policy that SelectedTabInit gives it, writing an
     * equal value is no change: clicking Graph while Graph (0) is selected recomposes nothing.
     */
    static final void setSelectedTab(MutableState<Integer> selectedTab, int value) {
        selectedTab.setValue(value);
    }
}
