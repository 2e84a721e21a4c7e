/*
 * Groups client information, a ticket lifetime value and user information in one serializable
 * value object, with a copy constructor and a short toString for logs.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class LoginResult extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  protected ClientInfo clientInfo;
  protected int ticketLifetime;
  protected UserInfo user;

  public LoginResult() {
  }

  /**
   * Deep-copies clientInfo and user through their own copy constructors and keeps null members
   * null; a null rhs throws NullPointerException on the first field read.
   */
  public LoginResult(LoginResult rhs) {
    if(rhs.clientInfo != null) {
      this.clientInfo = new ClientInfo(rhs.clientInfo);
    }
    this.ticketLifetime = rhs.ticketLifetime;
    if(rhs.user != null) {
      this.user = new UserInfo(rhs.user);
    }
  }

  public ClientInfo getClientInfo() {
    return clientInfo;
  }

  public void setClientInfo(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }

  public int getTicketLifetime() {
    return ticketLifetime;
  }

  public void setTicketLifetime(int ticketLifetime) {
    this.ticketLifetime = ticketLifetime;
  }

  public UserInfo getUser() {
    return user;
  }

  public void setUser(UserInfo user) {
    this.user = user;
  }

  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    // Uses the short keys ci and tlf; nested objects print through their own toString.
    sbuf.append("ci=").append(clientInfo);
    sbuf.append(",tlf=").append(ticketLifetime);
    sbuf.append(",user=").append(user);
    return sbuf.toString();
  }
}
