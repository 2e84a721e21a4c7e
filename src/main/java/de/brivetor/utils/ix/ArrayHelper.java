package de.brivetor.utils.ix;

import java.util.Arrays;
import java.util.List;

/**
 * Small helper class for dealing with array.<br>
 * New elements are added to arrays<br>
 * by copying the array
 *
 *
 */
public class ArrayHelper {
    @SuppressWarnings("unchecked")
    private ArrayHelper() {
    }

    /**
     * Adds the content of a list to a given array as new elements. <br>
     * The parameters are unaltered and the result is returned as a new array.
     *
     * @param array
     *            The array, the content is copied to the resulting array.
     *
     * @param newElements
     *            The content of the list is added to the resulting array.
     *
     * @return The new resulting array.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] addListToArray(T[] array, List<T> newElements) {

        // Passing the runtime class of array keeps the component type, so a String[] input yields
        // a String[] rather than an Object[]; an ArrayStoreException can only arise if the list
        // holds elements of another subtype.
        T[] ret =
                Arrays.copyOf(array, array.length + newElements.size(), (Class<? extends T[]>) array.getClass());

        // fill the remaining T's

        int j = 0;

        // Slots from the old length onward are null after the copy; j walks the list in order, so
        // an empty list returns a plain copy.
        for (int i = array.length; i < ret.length; i++) {
            ret[i] = newElements.get(j);
            j++;
        }

        return ret;
    }

    /**
     * Adds the content of the argument newElement (can be array) to a given
     * array as new elements. <br>
     * The parameters are unaltered and the result is returned as a new array.
     *
     * @param array
     *            The array, the content is copied to the resulting array.
     *
     * @param newElement
     *            The content of newElement is added to the resulting array.
     *
     * @return The new resulting array.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] addToArray(T[] array, T... newElement) {

        // The varargs array may be empty, giving a copy of equal length; a null array or a null
        // varargs array throws NullPointerException here.
        T[] ret =
                Arrays.copyOf(array, array.length + newElement.length, (Class<? extends T[]>) array.getClass());

        // fill the remaining T's

        int j = 0;

        // Appends newElement in the given order after the existing elements.
        for (int i = array.length; i < ret.length; i++) {
            ret[i] = newElement[j];
            j++;
        }

        return ret;
    }

}
