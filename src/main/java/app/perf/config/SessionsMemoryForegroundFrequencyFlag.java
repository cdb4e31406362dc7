/*
 * Config flag for the foreground memory capture interval, giving a flag name and a remote key;
 * both names mark the value as milliseconds.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionsMemoryForegroundFrequencyFlag extends ConfigFlag {
  public static SessionsMemoryForegroundFrequencyFlag instance;

  public SessionsMemoryForegroundFrequencyFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_memory_capture_frequency_fg_ms";
  }
}
