/*
 * Chainable builder for AppSettings. It exposes the cart id, search history, settings string and
 * three boolean flags. Each method returns this, so calls can be strung together before the
 * message is built.
 */
package app.settings.proto;

import com.google.protobuf.a0_2;

public final class AppSettingsBuilder extends a0_2<AppSettings, AppSettingsBuilder> {

    public AppSettingsBuilder(AppSettings defaultInstance) {
        super(defaultInstance);
    }

    // The generated builder setters: each copies the message on write and hands on to AppSettings.
    public AppSettingsBuilder setCartLocalId(String value) {
        // copyOnWrite must come before the mutator, because the AppSettings mutators write
        // straight into the fields of instance.
        copyOnWrite();
        AppSettings.setCartLocalId(instance, value);
        return this;
    }

    public AppSettingsBuilder addAllSearchHistory(Iterable<String> values) {
        copyOnWrite();
        // AppSettings.addAllSearchHistory first swaps an unmodifiable list for a copy from c0_2.t,
        // then passes the values and the list to b_2.a. Repeated calls therefore act on the same
        // list, and clearSearchHistory puts back k1_2.d, the list the AppSettings constructor
        // starts with.
        AppSettings.addAllSearchHistory(instance, values);
        return this;
    }

    public AppSettingsBuilder clearSearchHistory() {
        copyOnWrite();
        AppSettings.clearSearchHistory(instance);
        return this;
    }

    public AppSettingsBuilder setSettings(String value) {
        copyOnWrite();
        AppSettings.setSettings(instance, value);
        return this;
    }

    public AppSettingsBuilder setSkipOnBoarding(boolean value) {
        copyOnWrite();
        AppSettings.setSkipOnBoarding(instance, value);
        return this;
    }

    public AppSettingsBuilder setPermissionsScreenShown(boolean value) {
        copyOnWrite();
        AppSettings.setPermissionsScreenShown(instance, value);
        return this;
    }

    public AppSettingsBuilder setInAppReviewShown(boolean value) {
        copyOnWrite();
        AppSettings.setInAppReviewShown(instance, value);
        return this;
    }
}
