/*
 * Config flag for the foreground CPU capture interval, giving a flag name and a remote key; both
 * names mark the value as milliseconds.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionsCpuForegroundFrequencyFlag extends ConfigFlag {
  public static SessionsCpuForegroundFrequencyFlag instance;

  public SessionsCpuForegroundFrequencyFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_cpu_capture_frequency_fg_ms";
  }
}
