/*
 * Stand-in for Toolkit of the outside com.android.frame library, which no registry serves: only
 * the members that this app calls.
 */
package com.android.frame.util;

import java.util.List;

public class Toolkit {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
