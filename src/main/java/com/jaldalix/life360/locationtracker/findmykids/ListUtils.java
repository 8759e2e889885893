package com.jaldalix.life360.locationtracker.findmykids;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ListUtils {

    /** Removes repeated entries in place, keeping the first of each. */
    public static <T> List<T> removeDuplicates(List<T> list) {
        if (list != null) {
            List<T> unique = new ArrayList<>(new LinkedHashSet<>(list));
            list.clear();
            list.addAll(unique);
        }
        return list;
    }
}
