/*
 * Injection entry point for MainApplication; SingletonC implements it.
 */
package com.garvelio.tdeeCalculator;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
