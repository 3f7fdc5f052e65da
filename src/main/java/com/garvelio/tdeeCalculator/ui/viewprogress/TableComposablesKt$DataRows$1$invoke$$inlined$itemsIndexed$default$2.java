package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.l_2;

import g8.i_2;

import java.util.List;

public final class TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$2 extends i_2 implements l_2 {
    public final List $items;

    public TableComposablesKt$DataRows$1$invoke$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    /**
     * Returns null for every index. The get call still throws IndexOutOfBoundsException for an
     * index outside the list.
     */
    public final Object invoke(int index) {
        this.$items.get(index);
        return null;
    }
}
