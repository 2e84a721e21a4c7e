package de.brivetor.utils.exception;

/**
 * Parses an IX exception text into an {@link IXExceptionData}, with the rules
 * of the IX client's {@link de.brivetor.ix.client.IXExceptionParser}.
 */
public class IXExceptionParser
{
  private IXExceptionParser()
  {
  }

  public static IXExceptionData parse(String exString)
  {
    // The client library does the parsing. This method only copies its five values into the local
    // data type.
    de.brivetor.ix.client.IXExceptionData d = de.brivetor.ix.client.IXExceptionParser.parse(exString);
    IXExceptionData data = new IXExceptionData();
    data.callId = d.getCallId();
    data.details = d.getDetails();
    data.exceptionType = d.getExceptionType();
    data.message = d.getMessage();
    data.ticket = d.getTicket();
    return data;
  }
}
