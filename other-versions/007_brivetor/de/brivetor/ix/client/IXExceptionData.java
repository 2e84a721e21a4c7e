/*
 * Carries an integer exception type and four text fields (call id, details, message, ticket) as a
 * serializable value object. It is either built empty and filled through setters, or filled at
 * once by the five-argument constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class IXExceptionData extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  protected String  callId;
  protected String  details;
  protected int     exceptionType;
  protected String  message;
  protected String  ticket;

  public IXExceptionData()
  {
  }

  public IXExceptionData(String callId, String details, int exceptionType, String message, String ticket)
  {
    this.callId         = callId;
    this.details        = details;
    this.exceptionType  = exceptionType;
    this.message        = message;
    this.ticket         = ticket;
  }

  public String getCallId()
  {
    // Each string getter replaces a null field with an empty string and stores it, so after the
    // first get the field itself is no longer null.
    if (callId == null)
      callId = "";
    return callId;
  }

  public void setCallId(String callId)
  {
    this.callId = callId;
  }

  public String getDetails()
  {
    if (details == null)
      details = "";
    return details;
  }

  public void setDetails(String details)
  {
    this.details = details;
  }

  public int getExceptionType()
  {
    return exceptionType;
  }

  public void setExceptionType(int exceptionType)
  {
    this.exceptionType = exceptionType;
  }

  public String getMessage()
  {
    if (message == null)
      message = "";
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String getTicket()
  {
    if (ticket == null)
      ticket = "";
    return ticket;
  }

  public void setTicket(String ticket)
  {
    this.ticket = ticket;
  }
  
  public String toString()
  {
    // Reads the fields directly rather than through the getters, so an unread null details or
    // message prints as null. callId and ticket do not appear at all.
    return("[exceptionType=" + exceptionType + ", details=" + details + ", message=" + message + "]");
  }
}
