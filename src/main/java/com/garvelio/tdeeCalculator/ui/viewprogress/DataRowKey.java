/*
 * Turns a list index into an item key by passing the index and the entry at that index to the
 * stored two-argument function; the boxed invoke unwraps a Number and delegates.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DataRowKey extends Lambda implements Function1 {
    public final Function2 key;
    public final List entries;

    public DataRowKey(Function2 key, List entries) {
        super(1);
        this.key = key;
        this.entries = entries;
    }

    public final Object invoke(int index) {
        return key.invoke(index, entries.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
