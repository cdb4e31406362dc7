/*
 * Config flag for the trace sampling rate that supplies only a flag name, without a remote key.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class TraceSamplingRateFlag extends ConfigFlag {
  public static TraceSamplingRateFlag instance;

  public TraceSamplingRateFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }
}
