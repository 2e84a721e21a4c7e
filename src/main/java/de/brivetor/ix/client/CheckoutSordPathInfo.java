/*
 * Holds one boolean option, inclRefPaths, which stays false unless setInclRefPaths is called.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CheckoutSordPathInfo.
 */
public class CheckoutSordPathInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected boolean inclRefPaths;

  public CheckoutSordPathInfo() {
  }

  /**
   * Uses the is-prefix of the JavaBeans boolean convention, unlike the get-prefixed boolean
   * getters elsewhere.
   */
  public boolean isInclRefPaths() {
    return inclRefPaths;
  }

  public void setInclRefPaths(boolean inclRefPaths) {
    this.inclRefPaths = inclRefPaths;
  }
}
