/*
 * Declares a single method that receives a ViewProgressFragment for injection.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

public interface ViewProgressFragment_GeneratedInjector {
    void injectViewProgressFragment(ViewProgressFragment fragment);
}
