/*
 * Config flag naming the SDK enabled entry, with a lazily created shared instance.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SdkEnabledFlag extends ConfigFlag {
  public static SdkEnabledFlag instance;

  public SdkEnabledFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SdkEnabled";
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized SdkEnabledFlag getInstance() {
    if (instance == null) {
      instance = new SdkEnabledFlag();
    }
    return instance;
  }
}
