/*
 * Carries a setConnection call for an EloixAutoWS target through IxDataStream: eight string
 * arguments from ixUrl through timezone, plus a failure text, with no return value. execute hands
 * all eight arguments to the target in their declared order and keeps the Throwable's text on
 * failure. It then clears every argument, so a later write sends eight nulls followed by the
 * outcome.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetConnection
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    ixUrl;
  public String
    arcName;
  public String
    appName;
  public String
    appVer;
  public String
    ticket;
  public String
    language;
  public String
    country;
  public String
    timezone;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSSetConnection();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Nine strings in a fixed order, the same order that write emits. Reading one field early or
   * late shifts all the fields after it.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetConnection o = (IxDataStreamMethodEloixAutoWSSetConnection)obj;
    o.ixUrl = is.readString();
    o.arcName = is.readString();
    o.appName = is.readString();
    o.appVer = is.readString();
    o.ticket = is.readString();
    o.language = is.readString();
    o.country = is.readString();
    o.timezone = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetConnection o = (IxDataStreamMethodEloixAutoWSSetConnection)obj;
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

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * The arguments are passed in field order. Because all eight are Strings, swapping two of them
   * would still compile but hand the target the wrong values. Errors, including a wrong target
   * type, are kept as text.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        localTargetInterface.setConnection(ixUrl, arcName, appName, appVer, ticket, language, country, timezone);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      // Clears all eight arguments whether the call succeeded or not.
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

  /**
   * Prints all eight arguments comma-separated, the ticket field included; each shows null after
   * execute.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("ixUrl=").append(ixUrl);
    buf.append(",");
    buf.append("arcName=").append(arcName);
    buf.append(",");
    buf.append("appName=").append(appName);
    buf.append(",");
    buf.append("appVer=").append(appVer);
    buf.append(",");
    buf.append("ticket=").append(ticket);
    buf.append(",");
    buf.append("language=").append(language);
    buf.append(",");
    buf.append("country=").append(country);
    buf.append(",");
    buf.append("timezone=").append(timezone);
    buf.append("]");
    return buf.toString();
  }
}
