package app.settings.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class IdTitleBuilder extends a0_2 {

    public IdTitleBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
