package app.settings.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class IdTitleTownBuilder extends a0_2 {

    public IdTitleTownBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
