/*
 * Empty serializable subclass of ObjLinkC that adds only a serial version.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class SordLinkC.
 */
public class SordLinkC extends ObjLinkC implements Serializable {

  private static final long serialVersionUID = 1L;


  public SordLinkC() {
  }
}
