package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.r0_2;

import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import e0.f0_2;

import e2.b_2;

import f8.q_2;
import f8.r_2;

import g0.h_2;
import g0.p_2;
import g0.p_2$b;
import g0.u1;

import g8.i_2;

import java.util.List;
import java.util.Objects;

import l1.o;
import l1.z_2;

import l2.d_2;

import n1.w_2$a;

import p8.e0_2;

import v7.l_2;

import w.a_2;
import w.a_2$g;
import w.s_2;

import x.f_2;

/**
 * Emits one table row for $items[index], and its four cells use the same column modifiers as the
 * header.
 */
public final class TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$3 extends i_2 implements r_2 {
    public final List $items;

    public TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$3(List list) {
        super(4);
        this.$items = list;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((f_2) p1, ((Number) p2).intValue(), (h_2) p3, ((Number) p4).intValue());
        return l_2.a;
    }

    public final void invoke(f_2 $this$items, int index, h_2 composer, int changed) {
        e0_2.E($this$items, "$this$items");
        if ((changed & 14) == 0) {
            changed |= (composer.J($this$items) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            changed |= (composer.j(index) ? 32 : 16);
        }
        // e() is reached only when the bits under mask 731 total 146, which is 128 + 16 + 2. With
        // no incoming bits, that needs J and j both false (adding 2 and 16), and 128 can only come
        // from the caller.
        if ((changed & 731) == 146 && composer.z()) {
            composer.e();
        } else {
            p_2$b sourceInfo = p_2.a_5;
            DataEntry dataEntry = (DataEntry) this.$items.get(index);
            // Alternate the row background
            long background;
            // Index 0, the first entry after sorting and filtering, takes the first branch. Parity
            // follows the filtered list, so dropped entries never leave two neighbours with the
            // same background.
            if (index % 2 == 0) {
                x0.r_2.a_2 colors = x0.r_2.b;
                background = x0.r_2.g;
            } else {
                background = d_2.b(411008895);
            }
            s0.h_2 rowModifier = e0_2.t(e0_2.m0(s0.h_2.a_2.i, 16, 0.0F, 2), background);
            composer.f(693286680);
            a_2 arrangement = a_2.a;
            a_2$g horizontalArrangement = a_2.b;
            z_2 measurePolicy = s_2.a(composer);
            composer.f(-1323940314);
            b_2 density = (b_2) composer.x(r0_2.e_4);
            e2.i_2 layoutDirection = (e2.i_2) composer.x(r0_2.k_4);
            a2_2 viewConfiguration = (a2_2) composer.x(r0_2.o_2);
            Objects.requireNonNull(n1.f_2.b_4);
            w_2$a constructor = n1.f_2.a_2.b_4;
            q_2<u1<n1.f_2>, h_2, Integer, l_2> materializerOf = o.a(rowModifier);
            if (!(composer.I() instanceof g0.d_2)) {
                e0_2.e0();
                throw null;
            }
            composer.y();
            if (composer.o()) {
                composer.N(constructor);
            } else {
                composer.r();
            }
            composer.F();
            d.a_2.s0(composer, measurePolicy, n1.f_2.a_2.e_4);
            d.a_2.s0(composer, density, n1.f_2.a_2.d_4);
            d.a_2.s0(composer, layoutDirection, n1.f_2.a_2.f);
            d.a_2.s0(composer, viewConfiguration, n1.f_2.a_2.g);
            composer.i();
            ((n0.b_2) (Object) materializerOf).invoke(new u1<>(composer), composer, Integer.valueOf(0));
            composer.f(2058660585);
            composer.f(-678309503);
            composer.f(1268073091);
            f0_2.b(LocalDateUtilsKt.toMediumDateString(dataEntry.getDate()), TableComposablesKt.dateModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // A null weight, or a null from formatWeight, becomes an empty string. The cell is
            // still emitted, so the later cells keep their order.
            Float f = dataEntry.getWeight();
            String string = f != null ? ExtensionFunctionsKt.formatWeight(f) : null;
            String string2 = string != null ? string : "";
            f0_2.b(string2, TableComposablesKt.weightModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            f = dataEntry.getEnergy();
            String string3 = f != null ? ExtensionFunctionsKt.formatEnergy(f) : null;
            String string4 = string3 != null ? string3 : "";
            f0_2.b(string4, TableComposablesKt.energyModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // TDEE gets the same null handling, though a TDEE value alone never keeps a row in the
            // list.
            f = dataEntry.getTdee();
            string2 = null;
            if (f != null) {
                string2 = ExtensionFunctionsKt.formatEnergy(f);
            }
            if (string2 == null) {
                string2 = "";
            }
            f0_2.b(string2, TableComposablesKt.tdeeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 48, 0, 65532);
            // These closing calls pair in reverse order with the openings above, E with y.
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
    }
}
