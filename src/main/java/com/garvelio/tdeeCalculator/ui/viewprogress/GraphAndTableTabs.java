/*
 * Emits the two tabs of the progress tab row, Graph first and Table second, so their positions
 * match the Graph (0) and Table (1) indices. Both tabs read the same selected-tab state. A tab is
 * marked selected when the state equals its constant, and its remembered click handler writes that
 * constant back. Each tab's handler is cached in its own replaceable group, which is opened before
 * changed() and rememberedValue() and closed before the Tab call.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class GraphAndTableTabs extends Lambda implements Function2 {
    /**
     * State shared with the tab row, the indicator and the click handlers; it is read here to mark
     * which tab is selected.
     */
    public final MutableState<Integer> selectedTab;

    public GraphAndTableTabs(MutableState<Integer> selectedTab) {
        super(2);
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Both tabs are skipped only when the masked change flags equal 2 and the composer allows
        // skipping; otherwise both are emitted again.
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            boolean selected = ViewProgressFragmentKt.getSelectedTab(this.selectedTab) == ViewProgressFragmentKt.Graph;
            MutableState<Integer> tabState = this.selectedTab;
            // Each click handler is cached in its own group. changed() reports whether the state object
            // differs from the one stored, so the handler is rebuilt only then or when nothing is
            // cached.
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(tabState);
            Object onClick = composer.rememberedValue();
            // Remember the click handler unless the state changed or nothing is cached yet
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new GraphTabClick(tabState);
                composer.updateRememberedValue(onClick);
            }

            composer.endReplaceableGroup();
            ComposeJava.Tab(selected, (Function0) onClick, null, false, (Function2) ComposableLambdaKt.composableLambda(composer, 950411366, true, new GraphTabLabel(this.selectedTab)), null, null, 0L, 0L, composer, 24576, 492);
            // The state is read again so the Table tab's selection is worked out on its own; with
            // value 1 only this tab is selected.
            selected = ViewProgressFragmentKt.getSelectedTab(this.selectedTab) == ViewProgressFragmentKt.Table;
            tabState = this.selectedTab;
            composer.startReplaceableGroup(1157296644);
            stateChanged = composer.changed(tabState);
            onClick = composer.rememberedValue();
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new TableTabClick(tabState);
                composer.updateRememberedValue(onClick);
            }

            composer.endReplaceableGroup();
            ComposeJava.Tab(selected, (Function0) onClick, null, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1342500815, true, new TableTabLabel(this.selectedTab)), null, null, 0L, 0L, composer, 24576, 492);
        } else {
            composer.skipToGroupEnd();
        }

    }
}
