/*
 * Holds a single boolean flag, linkPermanent, which is false on a new instance until it is set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class LinkSordInfo.
 */
public class LinkSordInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected boolean linkPermanent;

  public LinkSordInfo() {
  }

  public boolean isLinkPermanent() {
    return linkPermanent;
  }

  public void setLinkPermanent(boolean linkPermanent) {
    this.linkPermanent = linkPermanent;
  }
}
