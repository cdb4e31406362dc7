/*
 * Config flag for the maximum session length, with a flag name and a remote key that both express
 * the value in minutes.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class SessionsMaxDurationFlag extends ConfigFlag {
  public static SessionsMaxDurationFlag instance;

  public SessionsMaxDurationFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.SessionsMaxDurationMinutes";
  }

  @Override
  public final String getRemoteKey() {
    return "sessions_max_length_minutes";
  }
}
