/*
 * Declares the method Hilt calls to inject a HomeFragment's fields.
 */
package com.gardetec.puzzle.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
