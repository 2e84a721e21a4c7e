/*
 * Wraps one object ID string in a serializable value object; the no-argument constructor leaves it
 * null until setObjectId is called.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class FindLinks.
 */
public class FindLinks extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String objectId;

  public FindLinks() {
  }

  public String getObjectId() {
    return objectId;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }
}
