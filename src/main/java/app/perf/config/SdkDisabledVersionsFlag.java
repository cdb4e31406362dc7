/*
 * Config flag naming the SDK disabled versions entry; it overrides only getFlagName and has no
 * remote key.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SdkDisabledVersionsFlag extends ConfigFlag {
  public static SdkDisabledVersionsFlag instance;

  public SdkDisabledVersionsFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SdkDisabledVersions";
  }
}
