/*
 * Tests whether a collection holds any of the given values, with a preset answer for a null or
 * empty collection.
 */
package de.brivetor.ix.data;

import java.util.Collection;

public class ConditionalContains<T> {
    public static final boolean TRUE_IF_EMPTY = true;
    public static final boolean FALSE_IF_EMPTY = false;

    private Collection<T> list;
    private boolean trueIfEmpty;

    public ConditionalContains(Collection<T> list, boolean trueIfEmpty) {
        this.list = list;
        this.trueIfEmpty = trueIfEmpty;
    }

    public boolean containsAny(T... objs) {
        boolean ret = false;
        // A null or empty list returns trueIfEmpty without checking objs; otherwise the first
        // match returns true, and no match or no arguments gives false.
        if (list == null || list.isEmpty()) {
            ret = trueIfEmpty;
        } else {
            for (T obj : objs) {
                ret = list.contains(obj);
                if (ret) {
                    return ret;
                }
            }
        }
        return ret;
    }
}
