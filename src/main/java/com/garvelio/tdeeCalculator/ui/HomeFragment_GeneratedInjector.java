/*
 * Declares one method, injectHomeFragment, taking a HomeFragment instance.
 */
package com.garvelio.tdeeCalculator.ui;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
