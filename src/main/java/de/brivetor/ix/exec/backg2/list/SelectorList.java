package de.brivetor.ix.exec.backg2.list;

import java.util.List;

/**
 * List whose elements can be selected and sorted by the value of one of their getters,
 * named like "getUserName".
 */
public interface SelectorList<T> extends List<T> {

  /**
   * INVERSE reverses the complete comparison, so it also moves null values from the front to the
   * end.
   */
  enum SortOder {
    /** ascending */
    DEFAULT,
    /** descending */
    INVERSE
  }

  /**
   * @return new list with the elements whose getter returns one of the values
   */
  SelectorList<T> select(String getterName, String... values) throws ReflectiveOperationException;

  /**
   * @return new list with the elements sorted by the values of the getter; null values first
   */
  SelectorList<T> sortBy(SortOder order, String getterName) throws ReflectiveOperationException;
}
