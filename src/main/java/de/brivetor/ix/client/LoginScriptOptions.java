/*
 * Holds one string, the client name, with a getter and a setter; it is null on a new instance
 * until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class LoginScriptOptions.
 */
public class LoginScriptOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String clientName;

  public LoginScriptOptions() {
  }

  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }
}
