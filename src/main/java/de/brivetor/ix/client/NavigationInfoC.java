package de.brivetor.ix.client;

import java.io.Serializable;

/** Tree Navigation&#8209;Konstanten. */
@SuppressWarnings("all")
public class NavigationInfoC
  implements Serializable
{
  private static final long serialVersionUID =  1 ;
  /**
   * Mindesttiefe der Navigation.
   * <p>
   * value: 1
   **/
  public static final int MIN_NAV_DEPTH = 1;
  /**
   * All minimums are 1, but NavigationInfo itself does not check its values against them.
   */
  public int getMIN_NAV_DEPTH() { return MIN_NAV_DEPTH ; }
  public void setMIN_NAV_DEPTH( @SuppressWarnings("unused") int ignored ) { /* null */ }

  /**
   * Mindestwert f&uuml;r die maximale Anzahl der Items.
   * <p>
   * value: 1
   **/
  public static final int MIN_NAV_MAX_COUNT = 1;
  public int getMIN_NAV_MAX_COUNT() { return MIN_NAV_MAX_COUNT ; }
  public void setMIN_NAV_MAX_COUNT( @SuppressWarnings("unused") int ignored ) { /* null */ }

  /**
   * Mindestbreite der Ebene.
   * <p>
   * value: 1
   **/
  public static final int MIN_NAV_SIBLINGS = 1;
  public int getMIN_NAV_SIBLINGS() { return MIN_NAV_SIBLINGS ; }
  public void setMIN_NAV_SIBLINGS( @SuppressWarnings("unused") int ignored ) { /* null */ }

  /**
   * Wert, mit dem eine Begrenzung &uuml;bergangen wird.
   * <p>
   * value: 0
   **/
  public static final int SKIP_NAV_LIMIT = 0;
  /**
   * 0 is also the int default, so a NavigationInfo built with the no-arg constructor has maxDepth,
   * maxSiblings and maxCount at the value that skips the limit.
   */
  public int getSKIP_NAV_LIMIT() { return SKIP_NAV_LIMIT ; }
  public void setSKIP_NAV_LIMIT( @SuppressWarnings("unused") int ignored ) { /* null */ }

}
