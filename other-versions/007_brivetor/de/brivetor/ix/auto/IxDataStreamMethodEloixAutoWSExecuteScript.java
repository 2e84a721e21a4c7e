/*
 * Carries one executeScript call for an EloixAutoWS target through IxDataStream as three strings:
 * the script id, the returned text and any failure text. execute passes the id to the target and
 * stores either the result or the Throwable's text. It then clears the id, so a write that follows
 * sends null in its place, alongside the outcome.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSExecuteScript
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    scriptObjId;
  public String
    ixdatastreamMethodReturn;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSExecuteScript();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Reads the three strings in the same order that write emits them: id, return, exception. If one
   * side changes this order alone, every later value lands in the wrong field.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScript o = (IxDataStreamMethodEloixAutoWSExecuteScript)obj;
    o.scriptObjId = is.readString();
    o.ixdatastreamMethodReturn = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScript o = (IxDataStreamMethodEloixAutoWSExecuteScript)obj;
    os.writeString(o.scriptObjId);
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * The cast sits inside the try, so a target of the wrong type is caught as a ClassCastException
   * and kept as text, and execute itself does not throw. On failure the return field keeps its
   * prior value.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        ixdatastreamMethodReturn = localTargetInterface.executeScript(scriptObjId);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      scriptObjId = null;
    }
  }

  /**
   * Lists only the id, which prints as null once execute has run.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("scriptObjId=").append(scriptObjId);
    buf.append("]");
    return buf.toString();
  }
}
