/*
 * Config flag naming the background trace event count; unlike the session flags it overrides only
 * getFlagName.
 */
package app.perf.config;

import app.tasks.ConfigFlag;

public final class TraceEventCountBackgroundFlag extends ConfigFlag {
  public static TraceEventCountBackgroundFlag instance;

  public TraceEventCountBackgroundFlag() {}

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
