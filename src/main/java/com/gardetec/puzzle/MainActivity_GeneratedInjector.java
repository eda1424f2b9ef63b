/*
 * Declares injectMainActivity, which ActivityC implements to inject a MainActivity instance.
 */
package com.gardetec.puzzle;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
