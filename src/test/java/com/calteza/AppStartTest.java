/*
 * Checks that Robolectric starts the real Application already injected, and that
 * generatedComponent returns one AppComponent instance across repeated calls.
 */
package com.calteza;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsComponent() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertTrue(app.injected);
        assertSame(app.generatedComponent(), app.generatedComponent());
        assertTrue(app.generatedComponent() instanceof AppComponent);
    }
}
