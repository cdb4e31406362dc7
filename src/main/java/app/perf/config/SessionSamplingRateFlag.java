/*
 * Config flag for the session sampling rate, supplying both a flag name and a separate remote
 * config key for lookup.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionSamplingRateFlag extends ConfigFlag {
  public static SessionSamplingRateFlag instance;

  public SessionSamplingRateFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_sampling_percentage";
  }
}
