/*
 * Process-wide holder of a SharedPreferences whose loading is queued on a single background
 * thread. getInstance lazily creates the one instance. Each put method first calls initPrefs with
 * the application context when prefs is unset, and silently drops the write if prefs is still null
 * afterwards. Writes go through apply, so they are committed asynchronously.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger;

import platform.AppInstance;

public final class SharedPrefsManager {

  public static final Logger logger = Logger.getInstance();

  public static SharedPrefsManager instance;

  // Runs the preference initialization off the calling thread.
  public final ExecutorService executor;

  /**
   * Volatile so that a value assigned on another thread is seen by callers of the put methods
   * without locking.
   */
  public volatile SharedPreferences prefs;

  public SharedPrefsManager(ExecutorService executor) {
      this.executor = executor;
  }

  /**
   * Returns null instead of throwing when no AppInstance exists; initPrefs then ignores the null
   * context.
   */
  public static Context getAppContext() {
    try {
      AppInstance.getInstance();
    } catch (IllegalStateException e) {
      return null;
    }
    AppInstance configFilesApp = AppInstance.getInstance();
      configFilesApp.checkState();
      return configFilesApp.applicationContext;
  }

  public static synchronized SharedPrefsManager getInstance() {
    if (instance == null) {
      instance = new SharedPrefsManager(Executors.newSingleThreadExecutor());
    }
    return instance;
  }

  /**
   * The null check and the queuing run under the instance lock, but every call made before prefs
   * is set queues another load task.
   */
  public final synchronized void initPrefs(Context context) {
    if (prefs != null) {
      return;
    }
    if (context == null) {
      return;
    }

    // Loads the preferences in the background.
    executor.execute(new DispatchRunnable(23, this, context));
  }

  public final void putDouble(String key, double val) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    // Stores the double as its raw IEEE 754 bits in a long slot, so 1.5 is saved as
    // 0x3FF8000000000000 and must be read back with Double.longBitsToDouble.
    prefs.edit().putLong(key, Double.doubleToRawLongBits(val)).apply();
  }

  public final void putLong2(String key, long val) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putLong(key, val).apply();
  }

  public final void putString2(String key, String val) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    // A null value removes the key instead of storing anything.
    if (val == null) {
      prefs.edit().remove(key).apply();
      return;
    }
    prefs.edit().putString(key, val).apply();
  }

  public final void putBoolean2(String key, boolean val) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putBoolean(key, val).apply();
  }
}
