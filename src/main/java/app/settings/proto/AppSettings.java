package app.settings.proto;


import com.google.protobuf.b0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.Internal;
import com.google.protobuf.k1_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class AppSettings extends c0_2<AppSettings, AppSettingsBuilder> {

    public static final int ADDRESS_FIELD_NUMBER = 10;
    public static final int CARTLOCALID_FIELD_NUMBER = 5;
    public static final int INAPPREVIEWSHOWN_FIELD_NUMBER = 7;
    private static volatile h1_2 PARSER;
    public static final int PERMISSIONSSCREENSHOWN_FIELD_NUMBER = 6;
    public static final int SEARCHHISTORY_FIELD_NUMBER = 9;
    public static final int SETTINGS_FIELD_NUMBER = 11;
    public static final int SKIPONBOARDING_FIELD_NUMBER = 1;
    private static final AppSettings DEFAULT_INSTANCE;

    private Address2 address_;
    private String cartLocalId_;
    private boolean inAppReviewShown_;
    private boolean permissionsScreenShown_;
    private Internal.ProtobufList<String> searchHistory_;
    private boolean skipOnBoarding_;
    private String settings_;

    static {
        AppSettings appSettings = new AppSettings();
        DEFAULT_INSTANCE = appSettings;
        c0_2.v(AppSettings.class, appSettings);
    }

    public AppSettings() {
        Internal.ProtobufList<String> emptyList = k1_2.d;
        this.cartLocalId_ = "";
        this.searchHistory_ = emptyList;
        this.settings_ = "";
    }

    public static void addAllSearchHistory(AppSettings appSettings, Iterable iterable) {
        Internal.ProtobufList<String> searchHistory = appSettings.searchHistory_;
        // Replace an immutable list with a mutable copy before adding
        if (!searchHistory.isModifiable()) {
            appSettings.searchHistory_ = c0_2.t(searchHistory);
        }
        b_2.a(iterable, appSettings.searchHistory_);
    }

    public static void clearAddress(AppSettings appSettings) {
        appSettings.address_ = null;
    }

    public static void clearCartLocalId(AppSettings appSettings) {
        appSettings.getClass();
        appSettings.cartLocalId_ = DEFAULT_INSTANCE.cartLocalId_;
    }

    public static void clearInAppReviewShown(AppSettings appSettings) {
        appSettings.inAppReviewShown_ = false;
    }

    public static void clearPermissionsScreenShown(AppSettings appSettings) {
        appSettings.permissionsScreenShown_ = false;
    }

    public static void clearSearchHistory(AppSettings appSettings) {
        appSettings.getClass();
        appSettings.searchHistory_ = k1_2.d;
    }

    public static void clearSkipOnBoarding(AppSettings appSettings) {
        appSettings.skipOnBoarding_ = false;
    }

    public static void setAddress(AppSettings appSettings, Address2 address) {
        appSettings.getClass();
        appSettings.address_ = address;
    }

    public static void setCartLocalId(AppSettings appSettings, String str) {
        appSettings.getClass();
        appSettings.cartLocalId_ = str;
    }

    public static void setInAppReviewShown(AppSettings appSettings, boolean z) {
        appSettings.inAppReviewShown_ = z;
    }

    public static void setPermissionsScreenShown(AppSettings appSettings, boolean z) {
        appSettings.permissionsScreenShown_ = z;
    }

    public static void setSettings(AppSettings appSettings, String str) {
        appSettings.getClass();
        appSettings.settings_ = str;
    }

    public static void setSkipOnBoarding(AppSettings appSettings, boolean z) {
        appSettings.skipOnBoarding_ = z;
    }

    public static AppSettingsBuilder newBuilder() {
        return (AppSettingsBuilder) DEFAULT_INSTANCE.l();
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSettings parseFrom(FileInputStream fileInputStream) {
        try {
            return parseFrom(DEFAULT_INSTANCE, fileInputStream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Address2 getAddress() {
        Address2 address2 = this.address_;
        if (address2 == null) {
            return Address2.getDefaultInstance();
        }
        return address2;
    }

    public final String getCartLocalId() {
        return this.cartLocalId_;
    }

    public final boolean getInAppReviewShown() {
        return this.inAppReviewShown_;
    }

    public final boolean getPermissionsScreenShown() {
        return this.permissionsScreenShown_;
    }

    public final Internal.ProtobufList<String> getSearchHistory() {
        return this.searchHistory_;
    }

    public final String getSettings() {
        return this.settings_;
    }

    public final boolean getSkipOnBoarding() {
        return this.skipOnBoarding_;
    }

    // Protobuf runtime operations, selected by index
    @Override
    public final Object m(int i) {
        if (i == 0) {
            throw null;
        }
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u000b\u0007\u0000\u0001\u0000\u0001\u0007\u0005\u0208\u0006\u0007\u0007\u0007\t\u021a\n\t\u000b\u0208", new Object[]{"skipOnBoarding_", "cartLocalId_", "permissionsScreenShown_", "inAppReviewShown_", "searchHistory_", "address_", "settings_"});
        }
        if (method == 3) {
            return new AppSettings();
        }
        if (method == 4) {
            return new AppSettingsBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        h1_2 parser = PARSER;
        if (parser == null) {
            synchronized (AppSettings.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new b0_2<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
