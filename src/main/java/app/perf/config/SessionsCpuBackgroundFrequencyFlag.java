/*
 * Config flag for the background CPU capture interval, giving a flag name and a remote key; both
 * names mark the value as milliseconds.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionsCpuBackgroundFrequencyFlag extends ConfigFlag {
  public static SessionsCpuBackgroundFrequencyFlag instance;

  public SessionsCpuBackgroundFrequencyFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_cpu_capture_frequency_bg_ms";
  }
}
