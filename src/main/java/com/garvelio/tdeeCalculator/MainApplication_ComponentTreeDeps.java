/*
 * Empty marker class with no members, state or behavior.
 */
package com.garvelio.tdeeCalculator;

public final class MainApplication_ComponentTreeDeps {
}
