/*
 * Declares injectApp, which SingletonC implements to inject an App instance.
 */
package com.gardetec.puzzle;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
