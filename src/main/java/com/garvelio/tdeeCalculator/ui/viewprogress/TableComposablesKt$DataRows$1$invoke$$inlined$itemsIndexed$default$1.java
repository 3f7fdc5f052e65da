package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.l_2;
import f8.p_2;

import g8.i_2;

import java.util.List;

public final class TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$1 extends i_2 implements l_2 {
    public final p_2 $key;
    public final List $items;

    public TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$1(p_2 key, List list) {
        super(1);
        this.$key = key;
        this.$items = list;
    }

    /**
     * Passes key both the index and the item at it. An index outside 0..size-1 throws from
     * List.get before key runs.
     */
    public final Object invoke(int index) {
        return $key.invoke(index, $items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
