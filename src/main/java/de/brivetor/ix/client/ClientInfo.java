/*
 * Holds six caller settings (callId, country, language, options, ticket, timeZone) with plain
 * accessors. The copy constructor duplicates all six declared fields one by one, which lets a
 * caller derive a variant and change single fields without touching the source. The String fields
 * share references with the source, which has no visible effect because String is immutable.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ClientInfo.
 */
public class ClientInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String callId;
  protected String country;
  protected String language;
  /**
   * Kept as a raw int, and this class gives no meaning to its value or bits.
   */
  protected int options;
  protected String ticket;
  protected String timeZone;

  public ClientInfo() {
  }

  /**
   * Copy constructor.
   */
  public ClientInfo(ClientInfo rhs) {
    // Reads only the six fields declared in this class from rhs, and a null rhs throws
    // NullPointerException on this first access.
    this.callId = rhs.callId;
    this.country = rhs.country;
    this.language = rhs.language;
    this.options = rhs.options;
    this.ticket = rhs.ticket;
    this.timeZone = rhs.timeZone;
  }

  public String getCallId() {
    return callId;
  }

  public void setCallId(String callId) {
    this.callId = callId;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public int getOptions() {
    return options;
  }

  public void setOptions(int options) {
    this.options = options;
  }

  public String getTicket() {
    return ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }
}
