/*
 * Packs the eight arguments of EloixAutoWS.setConnection, plus a slot for exception text, into a
 * record that IxDataStream can move. read and write handle the nine strings in one fixed order.
 * execute makes the call and reports failure only through ixdatastreamMethodException.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetConnection implements IxDataStream.Method
{
  public java.lang.String ixUrl;
  public java.lang.String arcName;
  public java.lang.String appName;
  public java.lang.String appVer;
  public java.lang.String ticket;
  public java.lang.String language;
  public java.lang.String country;
  public java.lang.String timezone;
  public java.lang.String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetConnection();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetConnection[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetConnection o = (IxDataStreamMethodEloixAutoWSSetConnection) obj;
    // This order must mirror write field by field. For example, swapping language and country on
    // one side only would hand each value to the other parameter.
    o.ixUrl = (java.lang.String) is.readString();
    o.arcName = (java.lang.String) is.readString();
    o.appName = (java.lang.String) is.readString();
    o.appVer = (java.lang.String) is.readString();
    o.ticket = (java.lang.String) is.readString();
    o.language = (java.lang.String) is.readString();
    o.country = (java.lang.String) is.readString();
    o.timezone = (java.lang.String) is.readString();
    o.ixdatastreamMethodException = (java.lang.String) is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetConnection o = (IxDataStreamMethodEloixAutoWSSetConnection) obj;
    os.writeString(o.ixUrl);
    os.writeString(o.arcName);
    os.writeString(o.appName);
    os.writeString(o.appVer);
    os.writeString(o.ticket);
    os.writeString(o.language);
    os.writeString(o.country);
    os.writeString(o.timezone);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "EloixAutoWS";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      EloixAutoWS localTargetInterface = (EloixAutoWS) targetInterface;
      // The call has no return value, so on success ixdatastreamMethodException keeps whatever
      // value it had before execute.
      localTargetInterface.setConnection(ixUrl, arcName, appName, appVer, ticket, language, country, timezone);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // All eight arguments, ticket included, are nulled whether or not the call threw. They are
      // therefore not kept in the record or sent by a later write, while the exception text stays
      // in place.
      ixUrl = null;
      arcName = null;
      appName = null;
      appVer = null;
      ticket = null;
      language = null;
      country = null;
      timezone = null;
    }
  }

}
