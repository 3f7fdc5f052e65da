/*
 * Declares one method, injectMainActivity, taking a MainActivity instance.
 */
package com.garvelio.tdeeCalculator.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
