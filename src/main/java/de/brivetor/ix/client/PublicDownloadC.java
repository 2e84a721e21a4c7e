/*
 * Empty serializable value type that adds no fields or methods of its own to ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class PublicDownloadC.
 */
public class PublicDownloadC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public PublicDownloadC() {
  }
}
