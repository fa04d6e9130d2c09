package support;

import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's checked casts to mutable collections, handed on to TypeIntrinsics. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
