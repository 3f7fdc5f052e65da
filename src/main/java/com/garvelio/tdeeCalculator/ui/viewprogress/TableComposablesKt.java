/*
 * Draws the progress table: a Column holding a bold header row and, once the view model's LiveData
 * holds a list, a lazy column of data rows. TableContent observes the entries as State, so each
 * newly emitted list re-runs it; it draws the header and passes a non-null list to DataRows.
 * DataRows sorts the list newest first, drops entries with neither weight nor energy, and hands
 * the result to LazyColumn. Each composable opens a restart group, emits its layout node through a
 * fixed sequence of start and end calls, and registers a small lambda that re-invokes it with the
 * same arguments when the runtime asks for recomposition.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TableComposablesKt {
    /**
     * Base of all four column modifiers, so a change to its padding reaches every header cell at
     * once.
     */
    private static final Modifier textModifier = ComposeJava.padding(Modifier.Companion, 0.0F, 8);
    /**
     * Each fraction is taken of the width the Row still has when that cell is measured, since Row
     * measures its children in turn against the space left by earlier ones. For a 1000 px row this
     * gives date about 364 px, weight about 227, energy about 227 and TDEE the remaining 182 or
     * so; the date cell's extra start padding is taken before its fraction.
     */
    static final Modifier dateModifier = SizeKt.fillMaxWidth(ComposeJava.padding(textModifier, 4, 0.0F, 0.0F, 0.0F), 0.36363637F);
    static final Modifier weightModifier = SizeKt.fillMaxWidth(textModifier, 0.35714287F);
    static final Modifier energyModifier = SizeKt.fillMaxWidth(textModifier, 0.5555556F);
    /**
     * A fraction of 1.0 lets the last cell take all the width left after the other three.
     */
    static final Modifier tdeeModifier = SizeKt.fillMaxWidth(textModifier, 1.0F);

    /**
     * Emits a single Row node holding the four bold header labels, each sized by one of the shared
     * column modifiers.
     */
    private static final void HeaderRow(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1326098091);

        // Only a changed of exactly 0 can reach skipToGroupEnd(). The re-run registered below always passes a
        // nonzero value.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier alignModifier;
            // alignment is Top, so this test fails; the next one compares alignment with itself
            // and always holds, so the branch taken builds a top-aligned wrapContentHeight
            // modifier.
            if (Intrinsics.areEqual(alignment, Alignment.Companion.getCenterVertically())) {
                alignModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            } else if (Intrinsics.areEqual(alignment, alignment)) {
                alignModifier = SizeKt.wrapContentHeight(modifier, alignment, false);
            } else {
                alignModifier = SizeKt.wrapContentHeight(modifier, alignment, false);
            }
            // Throws before any node is emitted if the alignment modifier is null.
            Intrinsics.checkNotNullParameter(alignModifier, "other");
            // One value fills three of the four positions in the padding call, with 0 in the fourth, so
            // editing padding changes all three together.
            float padding = 16;
            Modifier rowModifier = ComposeJava.background(ComposeJava.padding(alignModifier, padding, padding, padding, 0.0F), ColorKt.Color(1618968447));
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            // Children are placed from the start edge and aligned to the top; the policy is built
            // before the node is opened so it can be set on the node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read at this point of the tree
            // and pushed onto the node below, so the row lays out with the values in effect here.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            // If invalidApplier() returns, throw null still ends the method with a NullPointerException.
            // Nothing below runs unless getApplier() is an Applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The reusable node opened here is closed by endNode below; the four header Text calls
            // between them become the row's children.
            restartComposer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // node already in this slot is reused and the set calls below update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Reuse is switched off only while the four node properties are set, and switched back
            // on right after.
            restartComposer.disableReusing();
            ComposeJava.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            ((ComposableLambda) (Object) materializer).invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-678309503);
            restartComposer.startReplaceableGroup(1610884623);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // One bold weight is shared by all four header cells; the energy label, unlike the
            // other three, is read from UserPreferences instead of a string resource.
            FontWeight headerWeight = fontWeights.getBold();
            // Date Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.date, restartComposer, 0), dateModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, restartComposer, 196656, 0, 65500);
            // Weight Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.weight, restartComposer, 0), weightModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, restartComposer, 196656, 0, 65500);
            // Energy Header
            ComposeJava.Text(
                    UserPreferences.INSTANCE.getEnergyUnitPlural(),
                    energyModifier,
                    0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer,
                    196656, 0, 65500);
            // TDEE Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.tdee, restartComposer, 0), tdeeModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, restartComposer, 196656, 0, 65500);
            // These six closing calls pair in reverse order with the six opening calls above, endReplaceableGroup
            // with startReplaceableGroup. Add or remove them only in pairs.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // When the runtime returns no scope there is nothing to attach a re-run to, and the method
        // ends here.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Keeps the flags from this call; the runtime's own changed argument is ignored and the
        // stored flags are passed on with bit 1 set, so a call that received 0 re-runs as
        // HeaderRow(composer, 1).
        final class HeaderRowRecompose extends Lambda implements Function2 {
            public final int changedFlags;

            public HeaderRowRecompose(int changed) {
                super(2);
                this.changedFlags = changed;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                TableComposablesKt.HeaderRow(composer, this.changedFlags | 1);
            }
        }
        // Registering it lets the runtime re-run HeaderRow by itself without re-running
        // TableContent.
        restartScope.updateScope(new HeaderRowRecompose(changed));
    }

    /**
     * Stacks the header above the data rows in one Column; the entries come from the view model's
     * LiveData.
     */
    public static final void TableContent(TdeeViewModel tdeeViewModel, Composer composer, int changed) {
        // Throws on a null view model before any group is opened, so a failure here leaves the
        // composer's group stack untouched.
        Intrinsics.checkNotNullParameter(tdeeViewModel, "tdeeViewModel");
        Composer restartComposer = composer.startRestartGroup(1383149903);
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Top arrangement and start alignment place the header first and the lazy list right under
        // it, both against the leading edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Same node sequence as in HeaderRow: open, create or reuse, set properties with reuse
        // off, apply the modifier, emit children, then endNode.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        ComposeJava.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restartComposer.enableReusing();
        ((ComposableLambda) (Object) materializer).invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));

        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        restartComposer.startReplaceableGroup(-1829271227);

        // Passing 0 lets HeaderRow skip while the composer is skipping, since it takes no data
        // that could have changed.
        HeaderRow(restartComposer, 0);

        // observeAsState subscribes to the LiveData while this call stays in composition, and
        // reading the State's value here ties each newly emitted list to a re-run of TableContent.
        // The value is null while the LiveData holds none.
        List<DataEntry> dataEntries = getDataEntries(LiveDataAdapterKt.observeAsState(tdeeViewModel.getDataEntries(), restartComposer, 8));

        // A null list draws only the header; an empty list still reaches DataRows and yields an
        // empty lazy column.
        if (dataEntries != null) {
            DataRows(dataEntries, restartComposer, 8);
        }

        // Closing mirrors the opening: the three inner groups, then the node, then the two outer
        // groups; a return placed between the opening and closing calls would leave the group
        // stack unbalanced.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // A null scope ends the method without registering a re-run.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Holds the same view model so a re-run observes the same LiveData; the stored flags are
        // passed on with bit 1 set, in place of the runtime's changed argument.
        final class TableContentRecompose extends Lambda implements Function2 {
            public final TdeeViewModel viewModel;
            public final int changedFlags;

            public TableContentRecompose(TdeeViewModel viewModel, int changed) {
                super(2);
                this.viewModel = viewModel;
                this.changedFlags = changed;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                TableComposablesKt.TableContent(this.viewModel, composer, this.changedFlags | 1);
            }
        }
        restartScope.updateScope(new TableContentRecompose(tdeeViewModel, changed));
    }

    /**
     * Sorts and filters on every call, and passes the result to LazyColumn instead of dataEntries.
     */
    private static final void DataRows(List<DataEntry> dataEntries, Composer composer, int changed) {
        // Only a restart group is opened here, with no replaceable group or node of its own;
        // LazyColumn below emits the layout.
        Composer restartComposer = composer.startRestartGroup(-694530337);

        // Newest entries first, skipping entries that have neither a weight nor an energy value
        Iterable sortedByDate = CollectionsKt.sortedWith(dataEntries, new Comparator() {
            // compareValues puts null before non-null, so with the arguments swapped, entries with
            // a null date sort after all dated ones. sortedWith is stable, so equal dates keep
            // their input order; dates 1, 3, 2 come out as 3, 2, 1.
            @Override
            public final int compare(Object first, Object second) {
                // second is compared to first, the reverse of the usual argument order. Swapping them
                // back would flip the sort.
                return ComparisonsKt.compareValues(((DataEntry) second).getDate(), ((DataEntry) first).getDate());
            }
        });
        // Filtering after sorting keeps the newest-first order; an entry with a null weight and an
        // energy of 2000 is kept, and one with both null is dropped.
        List<DataEntry> sortedDataEntries = new ArrayList<>();
        for (Object item : sortedByDate) {
            DataEntry entry = (DataEntry) item;
            if (entry.getWeight() != null || entry.getEnergy() != null) {
                sortedDataEntries.add(entry);
            }
        }

        // The LazyColumn content: it declares one item per filtered entry from the list captured
        // when it was built.
        final class DataRowsContent extends Lambda implements Function1 {
            public final List<DataEntry> sortedDataEntries;

            public DataRowsContent(List<DataEntry> sortedDataEntries) {
                super(1);
                this.sortedDataEntries = sortedDataEntries;
            }

            @Override
            public Object invoke(Object listScope) {
                invoke((LazyListScope) listScope);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope listScope) {
                Intrinsics.checkNotNullParameter(listScope, "listScope");
                List<DataEntry> list = sortedDataEntries;
                // Count is the filtered size and the key function is null, so items are identified
                // by position; DataRowContentType gives every item the content type null, and
                // DataRowItem builds each row from the same list by index.
                listScope.items(list.size(), null,
                        new DataRowContentType(list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new DataRowItem(list)));
            }
        }

        // A new content lambda over the newly filtered list is built on each call; all other
        // LazyColumn parameters keep their defaults.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new DataRowsContent(sortedDataEntries), restartComposer, 0, 255);

        // A null scope means no re-run is registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // Stores the unsorted input list, so a re-run sorts and filters it again from scratch; the
        // stored flags are passed on with bit 1 set.
        final class DataRowsRecompose extends Lambda implements Function2 {
            public final List<DataEntry> dataEntries;
            public final int changedFlags;

            public DataRowsRecompose(List<DataEntry> dataEntries, int changed) {
                super(2);
                this.dataEntries = dataEntries;
                this.changedFlags = changed;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                TableComposablesKt.DataRows(dataEntries, composer, this.changedFlags | 1);
            }
        }
        restartScope.updateScope(new DataRowsRecompose(dataEntries, changed));
    }

    /**
     * Unwraps the observed State; calling getValue inside TableContent's restart group records the
     * read that schedules TableContent's re-run.
     */
    private static final List<DataEntry> getDataEntries(State<? extends List<DataEntry>> dataEntriesState) {
        return dataEntriesState.getValue();
    }
}
