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
import androidx.compose.runtime.ComposerKt;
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
     * Base shared by all four column modifiers. The header and the data rows both use these, so
     * changing one factor moves that column in both places.
     */
    private static final Modifier textModifier = ComposeJava.padding(Modifier.Companion, 0.0F, 8);
    /**
     * Only the date column gets the extra call with 4 on top of the shared base. As fractions the
     * four factors are 4/11, 5/14, 5/9 and 1.
     */
    static final Modifier dateModifier = SizeKt.fillMaxWidth(ComposeJava.padding(textModifier, 4, 0.0F, 0.0F, 0.0F), 0.36363637F);
    static final Modifier weightModifier = SizeKt.fillMaxWidth(textModifier, 0.35714287F);
    static final Modifier energyModifier = SizeKt.fillMaxWidth(textModifier, 0.5555556F);
    static final Modifier tdeeModifier = SizeKt.fillMaxWidth(textModifier, 1.0F);

    /**
     * Emits the four column titles. It takes no data, so it runs the same whether or not there are
     * entries.
     */
    private static final void HeaderRow(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1326098091);

        // Only a $changed of exactly 0 can reach skipToGroupEnd(). The re-run registered below always passes a
        // nonzero value.
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean sourceInfo = ComposerKt.isTraceInProgress();
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            Modifier.Companion boxScope = Modifier.Companion;
            Modifier alignModifier;
            if (Intrinsics.areEqual(alignment, Alignment.Companion.getCenterVertically())) {
                alignModifier = SizeKt.wrapContentHeight(boxScope, Alignment.Companion.getCenterVertically(), false);
            } else if (Intrinsics.areEqual(alignment, alignment)) {
                alignModifier = SizeKt.wrapContentHeight(boxScope, alignment, false);
            } else {
                alignModifier = SizeKt.wrapContentHeight(boxScope, alignment, false);
            }
            Intrinsics.checkNotNullParameter(alignModifier, "other");
            // One value fills three of the four positions in the padding call, with 0 in the fourth, so
            // editing padding changes all three together.
            float padding = 16;
            Modifier rowModifier = ComposeJava.background(ComposeJava.padding(alignModifier, padding, padding, padding, 0.0F), ColorKt.Color(1618968447));
            $composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(rowModifier);
            // If e0() returns, throw null still ends the method with a NullPointerException.
            // Nothing below runs unless getApplier() is an Applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            ComposeJava.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.set($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.set($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            ((ComposableLambda) (Object) materializerOf).invoke(ComposeJava.skippableUpdater($composer), $composer, Integer.valueOf(0));
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            $composer.startReplaceableGroup(1610884623);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // All four header titles pass this weight. The data cells pass null in the same
            // position.
            FontWeight headerWeight = fontWeights.getBold();
            // Date Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.date, $composer, 0), dateModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // Weight Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.weight, $composer, 0), weightModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // Energy Header
            ComposeJava.Text(
                    UserPreferences.INSTANCE.getEnergyUnitPlural(),
                    energyModifier,
                    0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer,
                    196656, 0, 65500);
            // TDEE Header
            ComposeJava.Text(StringResources_androidKt.stringResource(com.garvelio.tdeeCalculator.R.string.tdee, $composer, 0), tdeeModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // These six closing calls pair in reverse order with the six opening calls above, E
            // with y. Add or remove them only in pairs.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs HeaderRow with the flags it first got plus bit 1, so 0 becomes 1. The Number
        // argument of invoke is ignored.
        final class HeaderRowRecompose extends Lambda implements Function2 {
            public final int $$changed;

            public HeaderRowRecompose(int i) {
                super(2);
                this.$$changed = i;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int _changed) {
                TableComposablesKt.HeaderRow(composer, this.$$changed | 1);
            }
        }
        endRestartGroup.updateScope(new HeaderRowRecompose($changed));
    }

    /**
     * Emits the header, then the data rows when the entries list is non-null.
     */
    public static final void TableContent(TdeeViewModel tdeeViewModel, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(tdeeViewModel, "tdeeViewModel");
        Composer $composer = composer.startRestartGroup(1383149903);
        boolean sourceInfo = ComposerKt.isTraceInProgress();
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        ComposeJava.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.set($composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.set($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.set($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        ((ComposableLambda) (Object) materializerOf).invoke(ComposeJava.skippableUpdater($composer), $composer, Integer.valueOf(0));

        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);
        $composer.startReplaceableGroup(-1829271227);

        HeaderRow($composer, 0);

        // The list is read from the view model's state on every run and is not kept here.
        List<DataEntry> dataEntries = TableContent$lambda$2$lambda$0(LiveDataAdapterKt.observeAsState(tdeeViewModel.getDataEntries(), $composer, 8));

        // A null list skips DataRows entirely. An empty list still reaches it and yields zero
        // items.
        if (dataEntries != null) {
            DataRows(dataEntries, $composer, 8);
        }

        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Holds the view model and the original flags so a re-run sees the same inputs. The Number
        // argument of invoke is ignored.
        final class TableContentRecompose extends Lambda implements Function2 {
            public final TdeeViewModel $tdeeViewModel;
            public final int $$changed;

            public TableContentRecompose(TdeeViewModel $tdeeViewModel, int $changed) {
                super(2);
                this.$tdeeViewModel = $tdeeViewModel;
                this.$$changed = $changed;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int _changed) {
                TableComposablesKt.TableContent(this.$tdeeViewModel, composer, this.$$changed | 1);
            }
        }
        endRestartGroup.updateScope(new TableContentRecompose(tdeeViewModel, $changed));
    }

    /**
     * Sorts and filters on every call, and passes the result to LazyColumn instead of dataEntries.
     */
    private static final void DataRows(List<DataEntry> dataEntries, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-694530337);
        boolean sourceInfo = ComposerKt.isTraceInProgress();

        // Newest entries first, skipping entries that have neither a weight nor an energy value
        Iterable sortedByDate = CollectionsKt.sortedWith(dataEntries, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                // o2 is compared to o1, the reverse of the usual argument order. Swapping them
                // back would flip the sort.
                return ComparisonsKt.compareValues(((DataEntry) o2).getDate(), ((DataEntry) o1).getDate());
            }
        });
        // Filtering runs after sorting. getTdee() is not checked, so an entry whose only value is
        // a TDEE is dropped.
        List<DataEntry> sortedDataEntries = new ArrayList<>();
        for (Object item : sortedByDate) {
            DataEntry entry = (DataEntry) item;
            if (entry.getWeight() != null || entry.getEnergy() != null) {
                sortedDataEntries.add(entry);
            }
        }

        final class DataRowsContent extends Lambda implements Function1 {
            public final List<DataEntry> $sortedDataEntries;

            public DataRowsContent(List<DataEntry> sortedDataEntries) {
                super(1);
                this.$sortedDataEntries = sortedDataEntries;
            }

            @Override
            public Object invoke(Object p1) {
                invoke((LazyListScope) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<DataEntry> list = $sortedDataEntries;
                // The count, the per-index lambda and the content lambda all read the same
                // filtered list, so an index means the same entry in each.
                $this$LazyColumn.items(list.size(), null,
                        new DataRowContentType(list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new DataRowItem(list)));
            }
        }

        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new DataRowsContent(sortedDataEntries), $composer, 0, 255);
        boolean endSourceInfo = ComposerKt.isTraceInProgress();

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        final class DataRowsRecompose extends Lambda implements Function2 {
            public final List<DataEntry> $dataEntries;
            public final int $$changed;

            public DataRowsRecompose(List<DataEntry> dataEntries, int i) {
                super(2);
                this.$dataEntries = dataEntries;
                this.$$changed = i;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int _changed) {
                TableComposablesKt.DataRows($dataEntries, composer, this.$$changed | 1);
            }
        }
        // The re-run gets the unfiltered dataEntries, so sorting and filtering happen again
        // instead of being reused.
        endRestartGroup.updateScope(new DataRowsRecompose(dataEntries, $changed));
    }

    private static final List<DataEntry> TableContent$lambda$2$lambda$0(State<? extends List<DataEntry>> dataEntriesState) {
        return dataEntriesState.getValue();
    }
}
