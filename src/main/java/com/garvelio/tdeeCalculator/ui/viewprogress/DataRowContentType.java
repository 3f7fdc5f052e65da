/*
 * Maps a list index to a lazy item's content type: it reads the entry at that index, which throws
 * when the index is out of range, then returns null.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataRowContentType extends Lambda implements Function1 {
    public final List entries;

    public DataRowContentType(List entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        this.entries.get(index);
        return null;
    }
}
