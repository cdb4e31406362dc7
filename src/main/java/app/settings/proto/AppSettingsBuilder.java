package app.settings.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class AppSettingsBuilder extends a0_2 {

    public AppSettingsBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
