/*
 * Config flag naming the foreground trace event count; unlike the session flags it overrides only
 * getFlagName.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class TraceEventCountForegroundFlag extends ConfigFlag {
  public static TraceEventCountForegroundFlag instance;

  public TraceEventCountForegroundFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceEventCountForeground";
  }
}
