/*
 * Empty final class with no members and no runtime behaviour.
 */
package com.gardetec.puzzle;

public final class App_ComponentTreeDeps {
}
