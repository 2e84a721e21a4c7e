/*
 * Holds three session values (the client computer string, a user id and a validity period in
 * seconds) as a serializable value object. It has an empty constructor, a field-by-field
 * constructor and a copy constructor, and the accessors read and write the same three protected
 * fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SessionInfo extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;
  protected String          clientComputer;
  protected int             userId;
  protected int             validSeconds;

  public SessionInfo()
  {
  }

  public SessionInfo(String clientComputer, int userId, int validSeconds)
  {
    this.clientComputer = clientComputer;
    this.userId = userId;
    this.validSeconds = validSeconds;
  }

  /**
   * Copies the fields one by one from the given instance. The parameter name matches the class
   * name, so inside this body it refers to the argument. A null argument throws
   * NullPointerException on the first field read.
   */
  public SessionInfo(SessionInfo SessionInfo)
  {
    this.clientComputer = SessionInfo.clientComputer;
    this.userId = SessionInfo.userId;
    this.validSeconds = SessionInfo.validSeconds;
  }

  public String getClientComputer()
  {
    // Replaces a missing name with "" and stores it, so this getter changes the object and never
    // returns null.
    if (clientComputer == null)
    {
      clientComputer = "";
    }
    return clientComputer;
  }

  public void setClientComputer(String clientComputer)
  {
    this.clientComputer = clientComputer;
  }

  public int getUserId()
  {
    return userId;
  }

  public void setUserId(int userId)
  {
    this.userId = userId;
  }

  public int getValidSeconds()
  {
    return validSeconds;
  }

  public void setValidSeconds(int validSeconds)
  {
    this.validSeconds = validSeconds;
  }
}
