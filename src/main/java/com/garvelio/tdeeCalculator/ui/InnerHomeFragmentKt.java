/*
 * Holds a private DATE key string and a static Boolean that starts null.
 */
package com.garvelio.tdeeCalculator.ui;

public final class InnerHomeFragmentKt {
    private static final String DATE = "DATE";
    static Boolean shouldShowKeyboard = null;

}
