/*
 * Copies an array into an unmodifiable list, and throws NullPointerException at the first null
 * element.
 */
package com.belnelin.ddtb.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {

    public static List toUnmodifiableList(Object[] array) {

        ArrayList list = new ArrayList(array.length);
        for (Object obj : array) {
            if (obj == null) throw new NullPointerException();
            list.add(obj);
        }

        return Collections.unmodifiableList(list);
    }

}
