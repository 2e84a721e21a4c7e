package de.brivetor.utils.exception;

/**
 * The parts of an IX exception text
 * [TICKET:&lt;ticket&gt;:&lt;callId&gt;][ELOIX:&lt;exceptionType&gt;]&lt;message&gt;[DETAILS:&lt;details&gt;].
 * exceptionType is -1 for a text that is no IX exception.
 */
public class IXExceptionData
{
  /**
   * Plain holder with public fields that IXExceptionParser.parse fills completely.
   */
  public String callId;
  public String details;
  public int exceptionType;
  public String message;
  public String ticket;

  public IXExceptionData()
  {
  }
}
