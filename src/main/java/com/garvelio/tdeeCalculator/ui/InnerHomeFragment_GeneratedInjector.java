/*
 * Declares one method, injectInnerHomeFragment, taking an InnerHomeFragment instance.
 */
package com.garvelio.tdeeCalculator.ui;

public interface InnerHomeFragment_GeneratedInjector {
    void injectInnerHomeFragment(InnerHomeFragment innerHomeFragment);
}
