/*
 * Config flag for the background memory capture interval, giving a flag name and a remote key;
 * both names mark the value as milliseconds.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionsMemoryBackgroundFrequencyFlag extends ConfigFlag {
  public static SessionsMemoryBackgroundFrequencyFlag instance;

  public SessionsMemoryBackgroundFrequencyFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_memory_capture_frequency_bg_ms";
  }
}
