package com.garvelio.tdeeCalculator.ui.dialogs;

/**
 * Hilt calls this to inject ClearDataDialogFragmentCompat's dependencies.
 */
public interface ClearDataDialogFragmentCompat_GeneratedInjector {
    void injectClearDataDialogFragmentCompat(ClearDataDialogFragmentCompat clearDataDialogFragmentCompat);
}
