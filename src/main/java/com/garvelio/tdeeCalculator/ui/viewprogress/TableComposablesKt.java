package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.platform.r0_2;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import e0.f0_2;

import e2.i_2;

import f8.q_2;

import g0.f2_2;
import g0.p_2;
import g0.p_2$b;
import g0.s1_2;
import g0.u1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import l1.o;
import l1.z_2;

import l2.d_2;

import n1.f_2;
import n1.w_2$a;

import p8.e0_2;

import s0.a_2;
import s0.b_2;
import s0.h_2;

import v7.l_2;

import w.a0_2;
import w.a_2$g;
import w.e_2;
import w.j_2;
import w.s_2;
import w.x_2;

import x.i0_2;

public final class TableComposablesKt {
    /**
     * Base shared by all four column modifiers. The header and the data rows both use these, so
     * changing one factor moves that column in both places.
     */
    private static final h_2 textModifier = e0_2.m0(h_2.a_2.i, 0.0F, 8, 1);
    /**
     * Only the date column gets the extra call with 4 on top of the shared base. As fractions the
     * four factors are 4/11, 5/14, 5/9 and 1.
     */
    static final h_2 dateModifier = x_2.d(e0_2.n0(textModifier, 4, 0.0F, 0.0F, 0.0F, 14), 0.36363637F);
    static final h_2 weightModifier = x_2.d(textModifier, 0.35714287F);
    static final h_2 energyModifier = x_2.d(textModifier, 0.5555556F);
    static final h_2 tdeeModifier = x_2.d(textModifier, 1.0F);

    /**
     * Emits the four column titles. It takes no data, so it runs the same whether or not there are
     * entries.
     */
    private static final void HeaderRow(g0.h_2 composer, int $changed) {
        g0.h_2 $composer = composer.v(1326098091);

        // Only a $changed of exactly 0 can reach e(). The re-run registered below always passes a
        // nonzero value.
        if ($changed == 0 && $composer.z()) {
            $composer.e();
        } else {
            p_2$b sourceInfo = p_2.a_5;
            b_2.b_3 alignment = a_2.a_3.e;
            j_2 boxScope = x_2.a;
            a0_2 alignModifier;
            if (e0_2.q(alignment, a_2.a_3.f)) {
                alignModifier = x_2.d;
            } else if (e0_2.q(alignment, alignment)) {
                alignModifier = x_2.e;
            } else {
                alignModifier = x_2.a(alignment, false);
            }
            e0_2.E(alignModifier, "other");
            // One value fills three of the four positions in the n0 call, with 0 in the fourth, so
            // editing padding changes all three together.
            float padding = 16;
            h_2 rowModifier = e0_2.t(e0_2.n0(alignModifier, padding, padding, padding, 0.0F, 8), d_2.b(1618968447));
            $composer.f(693286680);
            w.a_2 arrangement = w.a_2.a;
            a_2$g horizontalArrangement = w.a_2.b;
            z_2 measurePolicy = s_2.a($composer);
            $composer.f(-1323940314);
            e2.b_2 density = (e2.b_2) $composer.x(r0_2.e_4);
            i_2 layoutDirection = (i_2) $composer.x(r0_2.k_4);
            a2_2 viewConfiguration = (a2_2) $composer.x(r0_2.o_2);
            Objects.requireNonNull(f_2.b_4);
            w_2$a constructor = f_2.a_2.b_4;
            q_2<u1<f_2>, g0.h_2, Integer, l_2> materializerOf = o.a(rowModifier);
            // If e0() returns, throw null still ends the method with a NullPointerException.
            // Nothing below runs unless I() is a g0.d_2.
            if (!($composer.I() instanceof g0.d_2)) {
                e0_2.e0();
                throw null;
            }
            $composer.y();
            if ($composer.o()) {
                $composer.N(constructor);
            } else {
                $composer.r();
            }
            $composer.F();
            d.a_2.s0($composer, measurePolicy, f_2.a_2.e_4);
            d.a_2.s0($composer, density, f_2.a_2.d_4);
            d.a_2.s0($composer, layoutDirection, f_2.a_2.f);
            d.a_2.s0($composer, viewConfiguration, f_2.a_2.g);
            $composer.i();
            ((n0.b_2) (Object) materializerOf).invoke(new u1<>($composer), $composer, Integer.valueOf(0));
            $composer.f(2058660585);
            $composer.f(-678309503);
            $composer.f(1610884623);
            x1.o.a_2 fontWeights = x1.o.j;
            // All four header titles pass this weight. The data cells pass null in the same
            // position.
            x1.o headerWeight = x1.o.p;
            // Date Header
            f0_2.b(d0_2.W(com.garvelio.tdeeCalculator.R.string.date, $composer), dateModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // Weight Header
            f0_2.b(d0_2.W(com.garvelio.tdeeCalculator.R.string.weight, $composer), weightModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // Energy Header
            f0_2.b(
                    UserPreferences.INSTANCE.getEnergyUnitPlural(),
                    energyModifier,
                    0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer,
                    196656, 0, 65500);
            // TDEE Header
            f0_2.b(d0_2.W(com.garvelio.tdeeCalculator.R.string.tdee, $composer), tdeeModifier, 0L, 0L, null, headerWeight, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, $composer, 196656, 0, 65500);
            // These six closing calls pair in reverse order with the six opening calls above, E
            // with y. Add or remove them only in pairs.
            $composer.D();
            $composer.D();
            $composer.D();
            $composer.E();
            $composer.D();
            $composer.D();
        }
        s1_2 endRestartGroup = $composer.K();
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs HeaderRow with the flags it first got plus bit 1, so 0 becomes 1. The Number
        // argument of invoke is ignored.
        final class _HeaderRow_2 extends g8.i_2 implements f8.p_2 {
            public final int $$changed;

            public _HeaderRow_2(int i) {
                super(2);
                this.$$changed = i;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((g0.h_2) p1, ((Number) p2).intValue());
                return l_2.a;
            }

            public final void invoke(g0.h_2 composer, int _changed) {
                TableComposablesKt.HeaderRow(composer, this.$$changed | 1);
            }
        }
        endRestartGroup.a(new _HeaderRow_2($changed));
    }

    /**
     * Emits the header, then the data rows when the entries list is non-null.
     */
    public static final void TableContent(TdeeViewModel tdeeViewModel, g0.h_2 composer, int $changed) {
        e0_2.E(tdeeViewModel, "tdeeViewModel");
        g0.h_2 $composer = composer.v(1383149903);
        p_2$b sourceInfo = p_2.a_5;
        $composer.f(-483455358);
        h_2.a_2 modifier = h_2.a_2.i;
        w.a_2 arrangement = w.a_2.a;
        z_2 measurePolicy = e_2.a(w.a_2.c, a_2.a_3.g, $composer);
        $composer.f(-1323940314);
        e2.b_2 density = (e2.b_2) $composer.x(r0_2.e_4);
        i_2 layoutDirection = (i_2) $composer.x(r0_2.k_4);
        a2_2 viewConfiguration = (a2_2) $composer.x(r0_2.o_2);
        Objects.requireNonNull(f_2.b_4);
        w_2$a constructor = f_2.a_2.b_4;
        q_2<u1<f_2>, g0.h_2, Integer, l_2> materializerOf = o.a(modifier);
        if (!($composer.I() instanceof g0.d_2)) {
            e0_2.e0();
            throw null;
        }
        $composer.y();
        if ($composer.o()) {
            $composer.N(constructor);
        } else {
            $composer.r();
        }
        $composer.F();
        d.a_2.s0($composer, measurePolicy, f_2.a_2.e_4);
        d.a_2.s0($composer, density, f_2.a_2.d_4);
        d.a_2.s0($composer, layoutDirection, f_2.a_2.f);
        d.a_2.s0($composer, viewConfiguration, f_2.a_2.g);
        $composer.i();
        ((n0.b_2) (Object) materializerOf).invoke(new u1<>($composer), $composer, Integer.valueOf(0));

        $composer.f(2058660585);
        $composer.f(-1163856341);
        $composer.f(-1829271227);

        HeaderRow($composer, 0);

        // The list is read from the view model's state on every run and is not kept here.
        List<DataEntry> dataEntries = TableContent$lambda$2$lambda$0(d0_2.J(tdeeViewModel.getDataEntries(), $composer));

        // A null list skips DataRows entirely. An empty list still reaches it and yields zero
        // items.
        if (dataEntries != null) {
            DataRows(dataEntries, $composer, 8);
        }

        $composer.D();
        $composer.D();
        $composer.D();
        $composer.E();
        $composer.D();
        $composer.D();

        s1_2 endRestartGroup = $composer.K();
        if (endRestartGroup == null) {
            return;
        }
        // Holds the view model and the original flags so a re-run sees the same inputs. The Number
        // argument of invoke is ignored.
        final class _TableContent_2 extends g8.i_2 implements f8.p_2 {
            public final TdeeViewModel $tdeeViewModel;
            public final int $$changed;

            public _TableContent_2(TdeeViewModel $tdeeViewModel, int $changed) {
                super(2);
                this.$tdeeViewModel = $tdeeViewModel;
                this.$$changed = $changed;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((g0.h_2) p1, ((Number) p2).intValue());
                return l_2.a;
            }

            public final void invoke(g0.h_2 composer, int _changed) {
                TableComposablesKt.TableContent(this.$tdeeViewModel, composer, this.$$changed | 1);
            }
        }
        endRestartGroup.a(new _TableContent_2(tdeeViewModel, $changed));
    }

    /**
     * Sorts and filters on every call, and passes the result to x.e_2.a instead of dataEntries.
     */
    private static final void DataRows(List<DataEntry> dataEntries, g0.h_2 composer, int $changed) {
        g0.h_2 $composer = composer.v(-694530337);
        p_2$b sourceInfo = p_2.a_5;

        // Newest entries first, skipping entries that have neither a weight nor an energy value
        Iterable sortedByDate = w7.o.q0(dataEntries, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                // o2 is compared to o1, the reverse of the usual argument order. Swapping them
                // back would flip the sort.
                return e0_2.I(((DataEntry) o2).getDate(), ((DataEntry) o1).getDate());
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

        final class _DataRows_1 extends g8.i_2 implements f8.l_2 {
            public final List<DataEntry> $sortedDataEntries;

            public _DataRows_1(List<DataEntry> sortedDataEntries) {
                super(1);
                this.$sortedDataEntries = sortedDataEntries;
            }

            @Override
            public Object invoke(Object p1) {
                invoke((i0_2) p1);
                return l_2.a;
            }

            public final void invoke(i0_2 $this$LazyColumn) {
                e0_2.E($this$LazyColumn, "$this$LazyColumn");
                List<DataEntry> list = $sortedDataEntries;
                // The count, the per-index lambda and the content lambda all read the same
                // filtered list, so an index means the same entry in each.
                $this$LazyColumn.a(list.size(),
                        new TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$2(list),
                        e0_2.K(-1091073711, true,
                                new TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$3(list)));
            }
        }

        x.e_2.a(null, null, null, false, null, null, null, false, new _DataRows_1(sortedDataEntries), $composer, 0, 255);
        p_2$b endSourceInfo = p_2.a_5;

        s1_2 endRestartGroup = $composer.K();
        if (endRestartGroup == null) {
            return;
        }

        final class _DataRows_2 extends g8.i_2 implements f8.p_2 {
            public final List<DataEntry> $dataEntries;
            public final int $$changed;

            public _DataRows_2(List<DataEntry> dataEntries, int i) {
                super(2);
                this.$dataEntries = dataEntries;
                this.$$changed = i;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((g0.h_2) p1, ((Number) p2).intValue());
                return l_2.a;
            }

            public final void invoke(g0.h_2 composer, int _changed) {
                TableComposablesKt.DataRows($dataEntries, composer, this.$$changed | 1);
            }
        }
        // The re-run gets the unfiltered dataEntries, so sorting and filtering happen again
        // instead of being reused.
        endRestartGroup.a(new _DataRows_2(dataEntries, $changed));
    }

    private static final List<DataEntry> TableContent$lambda$2$lambda$0(f2_2<? extends List<DataEntry>> dataEntriesState) {
        return dataEntriesState.getValue();
    }
}
