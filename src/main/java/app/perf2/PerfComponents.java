/*
 * Holds the four objects that ComponentProvider hands out for ids 1, 2 and 3 and for its default
 * case. The constructor stores them in final fields without checks.
 */
package app.perf2;

import r7.g_2;

import x8.c_2;

import y8.d_2;

public final class PerfComponents {


    public final g_2 firebaseApp;
    public final d_2 configManager;
    public final c_2 cpuCollector;
    public final c_2 memoryCollector;

    public PerfComponents(
                                  g_2 firebaseApp,
                                  d_2 configManager,
                                  c_2 cpuCollector,
                                  c_2 memoryCollector) {
        this.firebaseApp = firebaseApp;
        this.configManager = configManager;
        this.cpuCollector = cpuCollector;
        this.memoryCollector = memoryCollector;
    }
}
