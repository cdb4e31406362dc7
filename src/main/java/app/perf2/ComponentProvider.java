/*
 * Supplies one dependency per providerId from get(). Ids 0, 4 and 5 come from static lookups, ids
 * 1 to 3 and the default case come from the fields of the held PerfComponents, and every result
 * passes through g1_2.e before it is returned.
 */
package app.perf2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import g8.g1_2;

import r7.g_2;

import x8.c_2;

import y8.d_2;

import rd.a_2;

public final class ComponentProvider implements a_2 {
    private final PerfComponents factory;
    /**
     * Fixed at construction, so every get() call on this instance takes the same branch.
     */
    private final int providerId;

    public ComponentProvider(final PerfComponents factory, final int providerId) {
        this.providerId = providerId;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        final int providerId = this.providerId;
        final PerfComponents factory = this.factory;
        switch (providerId) {
            case 0: {
                final h9.a_2 config = h9.a_2.e();
                g1_2.e(config);
                return config;
            }
            case 1: {
                final g_2 firebaseApp = factory.firebaseApp;
                g1_2.e(firebaseApp);
                return firebaseApp;
            }
            case 2: {
                final d_2 configManager = factory.configManager;
                g1_2.e(configManager);
                return configManager;
            }
            case 3: {
                c_2 collector;
                // Inside case 3, providerId is always 3, so this always picks cpuCollector.
                if (providerId != 3) {
                    collector = factory.memoryCollector;
                }
                else {
                    collector = factory.cpuCollector;
                }
                g1_2.e(collector);
                return collector;
            }
            case 4: {
                final RemoteConfigManager instance = RemoteConfigManager.getInstance();
                g1_2.e(instance);
                return instance;
            }
            case 5: {
                final SessionManager instance2 = SessionManager.getInstance();
                g1_2.e(instance2);
                return instance2;
            }
            default: {
                c_2 collector;
                // In the default branch providerId is never 3, so this always yields
                // memoryCollector.
                if (providerId != 3) {
                    collector = factory.memoryCollector;
                }
                else {
                    collector = factory.cpuCollector;
                }
                g1_2.e(collector);
                return collector;
            }
        }
    }

}
