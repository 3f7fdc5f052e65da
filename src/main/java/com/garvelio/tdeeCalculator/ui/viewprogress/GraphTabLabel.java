/*
 * Draws the graph tab's label from the graph string resource. When the selected-tab state equals
 * Graph, the text takes the theme's onPrimary colour, and otherwise it takes onPrimaryUnselected
 * from the app theme. Because the state is read during composition, changing the selected tab
 * recomposes this label with the other colour.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.garvelio.tdeeCalculator.ui.theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Label for the graph tab. Its colour depends on whether index 0 is selected.
 */
final class GraphTabLabel extends Lambda implements Function2 {
    /**
     * The same state object that the tab click handlers write to.
     */
    public final MutableState<Integer> selectedTab;

    public GraphTabLabel(MutableState<Integer> selectedTab) {
        super(2);
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips drawing when no argument changed and the composer allows skipping.
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            // The colour test is redone on every composition. For example, after a table-tab click
            // sets Table, the test is false here and the unselected colour is used.
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.graph, composer, 0), null,
                    ViewProgressFragmentKt.getSelectedTab(this.selectedTab) == ViewProgressFragmentKt.Graph
                    ? ComposeJava.onPrimary((Colors) composer.consume(ColorsKt.getLocalColors())) : AppThemeKt.getOnPrimaryUnselected(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }

    }
}
