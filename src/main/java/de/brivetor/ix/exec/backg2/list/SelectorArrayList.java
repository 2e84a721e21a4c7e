/*
 * An ArrayList that can filter and sort its elements by the value of a named no-argument public
 * getter, looked up by reflection. Getters named at construction are resolved once and shared with
 * every list that select or sortBy derives, while other names are looked up on each call. Both
 * operations return a new list and leave this one unchanged.
 */
package de.brivetor.ix.exec.backg2.list;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ArrayList implementation of {@link SelectorList}.
 */
public class SelectorArrayList<T> extends ArrayList<T> implements SelectorList<T> {

  private static final long serialVersionUID = 1L;

  private final Class<T> elementClass;
  private final Map<String, Method> getters;

  /**
   * @param elementClass class of the elements
   * @param getterNames getters that select and sortBy use; each must exist
   */
  public SelectorArrayList(Class<T> elementClass, String... getterNames) throws NoSuchMethodException {
    this.elementClass = elementClass;
    this.getters = new HashMap<String, Method>();
    for (String name : getterNames) {
      // getMethod finds only public methods without parameters and throws NoSuchMethodException
      // for a missing one, so a bad name fails at construction.
      getters.put(name, elementClass.getMethod(name));
    }
  }

  /**
   * Copy with the same elements and getters.
   */
  public SelectorArrayList(SelectorArrayList<T> rhs) {
    super(rhs);
    this.elementClass = rhs.elementClass;
    this.getters = rhs.getters;
  }

  private Method getter(String getterName) throws NoSuchMethodException {
    Method m = getters.get(getterName);
    return m != null ? m : elementClass.getMethod(getterName);
  }

  @Override
  public SelectorList<T> select(String getterName, String... values) throws ReflectiveOperationException {
    Method m = getter(getterName);
    List<String> valueList = Arrays.asList(values);
    SelectorArrayList<T> ret = new SelectorArrayList<T>(elementClass, getters);
    for (T elm : this) {
      Object v = m.invoke(elm);
      // Values are matched by toString, so a getter returning Integer 5 is selected by "5";
      // elements whose getter returns null are never selected, and passing no values gives an
      // empty list.
      if (v != null && valueList.contains(v.toString())) {
        ret.add(elm);
      }
    }
    return ret;
  }

  @Override
  public SelectorList<T> sortBy(SortOder order, final String getterName) throws ReflectiveOperationException {
    final Method m = getter(getterName);
    // Each getter is called once per element, not on every comparison.
    final Map<T, Comparable<Object>> keys = new HashMap<T, Comparable<Object>>();
    for (T elm : this) {
      @SuppressWarnings("unchecked")
      Comparable<Object> k = (Comparable<Object>) m.invoke(elm);
      keys.put(elm, k);
    }
    SelectorArrayList<T> ret = new SelectorArrayList<T>(this);
    Comparator<T> comp = new Comparator<T>() {
      @Override
      public int compare(T o1, T o2) {
        Comparable<Object> k1 = keys.get(o1);
        Comparable<Object> k2 = keys.get(o2);
        if (k1 == null)
          return k2 == null ? 0 : -1;
        if (k2 == null)
          return 1;
        return k1.compareTo(k2);
      }
    };
    // Collections.sort is stable, so equal keys keep their order; reversing the comparator also
    // moves null keys from first to last.
    Collections.sort(ret, order == SortOder.INVERSE ? Collections.reverseOrder(comp) : comp);
    return ret;
  }

  private SelectorArrayList(Class<T> elementClass, Map<String, Method> getters) {
    this.elementClass = elementClass;
    this.getters = getters;
  }
}
