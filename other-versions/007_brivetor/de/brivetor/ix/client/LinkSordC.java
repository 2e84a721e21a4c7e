/*
 * Exposes two fixed LinkSordZ constants, PAIR built from 0 and CROSS_LINK built from 1, plus a
 * NOTHING field that starts null, through bean-style getters.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class LinkSordC implements Serializable {
  private static final long serialVersionUID = 1L;

  protected LinkSordZ NOTHING = null;

  public static final LinkSordZ PAIR = new LinkSordZ(0);

  public static final LinkSordZ CROSS_LINK = new LinkSordZ(1);

  public LinkSordZ getNOTHING() {
    return NOTHING;
  }

  /**
   * Empty body, so NOTHING stays null; the other two setters likewise leave their constants
   * unchanged.
   */
  public void setNOTHING(LinkSordZ NOTHING) {
  }

  public LinkSordZ getCROSS_LINK() {
    return CROSS_LINK;
  }

  public void setCROSS_LINK(LinkSordZ CROSS_LINK) {
  }

  public LinkSordZ getPAIR() {
    return PAIR;
  }

  public void setPAIR(LinkSordZ PAIR) {
  }
}
