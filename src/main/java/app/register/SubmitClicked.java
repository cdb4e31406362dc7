/*
 * Singleton ConfigFlag with no fields, reached through INSTANCE; RegisterClickListener sends it
 * for ids other than 0 and 1.
 */
package app.register;

import app.tasks.ConfigFlag;

public final class SubmitClicked extends ConfigFlag {
   public static final SubmitClicked INSTANCE = new SubmitClicked();
}
