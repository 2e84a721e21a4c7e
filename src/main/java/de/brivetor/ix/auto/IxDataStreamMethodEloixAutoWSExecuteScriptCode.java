/*
 * Carries an executeScriptCode call for an EloixAutoWS target through IxDataStream as four
 * strings: script name, script language, result and failure text. execute passes the name and
 * language to the target and records either the result or the Throwable's text. It then nulls both
 * arguments, so a later write sends only the outcome, with null in the two argument slots.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSExecuteScriptCode
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    scriptName;
  public String
    scriptLanguage;
  public String
    ixdatastreamMethodReturn;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSExecuteScriptCode();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * The order is name, language, return, exception, matching write exactly. Inserting a field in
   * only one of the two methods would shift every later value.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScriptCode o = (IxDataStreamMethodEloixAutoWSExecuteScriptCode)obj;
    o.scriptName = is.readString();
    o.scriptLanguage = is.readString();
    o.ixdatastreamMethodReturn = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScriptCode o = (IxDataStreamMethodEloixAutoWSExecuteScriptCode)obj;
    os.writeString(o.scriptName);
    os.writeString(o.scriptLanguage);
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * The cast sits inside the try, so a target of the wrong type is reported as exception text too.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        ixdatastreamMethodReturn = localTargetInterface.executeScriptCode(scriptName, scriptLanguage);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      // These assignments run after success or failure alike, so the arguments are cleared in both
      // cases.
      scriptName = null;
      scriptLanguage = null;
    }
  }

  /**
   * Prints the two arguments. After execute both show as null, giving
   * [scriptName=null,scriptLanguage=null].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("scriptName=").append(scriptName);
    buf.append(",");
    buf.append("scriptLanguage=").append(scriptLanguage);
    buf.append("]");
    return buf.toString();
  }
}
