/*
 * Builds an unmodifiable list of exactly six elements; a null argument throws
 * NullPointerException.
 */
package com.belnelin.ddtb.http;

import java.util.List;

public final class VarargsLists {

    public static List listOf(Object o, Object v1, Object v2, Object v3, Object v4, Object v5) {
        return ImmutableLists.toUnmodifiableList(new Object[]{o, v1, v2, v3, v4, v5});
    }

}
