/*
 * Carries an executeScriptFunction call to an EloixAutoWS target through IxDataStream: a function
 * name, a string array of parameters, the returned string and any failure text. execute forwards
 * the name and the array and keeps either the result or the Throwable's text. It then drops both
 * inputs, so a later write sends null for them alongside the outcome.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSExecuteScriptFunction
  implements IxDataStream.Serialize, IxDataStream.Method {

  public String
    functionName;
  public String[]
    functionParams;
  public String
    ixdatastreamMethodReturn;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSExecuteScriptFunction();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * The parameters go through readArrayString between the single strings, and write uses
   * writeArrayString at the same position. Both methods must keep this order.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction o = (IxDataStreamMethodEloixAutoWSExecuteScriptFunction)obj;
    o.functionName = is.readString();
    o.functionParams = is.readArrayString();
    o.ixdatastreamMethodReturn = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction o = (IxDataStreamMethodEloixAutoWSExecuteScriptFunction)obj;
    os.writeString(o.functionName);
    os.writeArrayString(o.functionParams);
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * A failure of either the cast or the call lands in the exception field as text; nothing
   * propagates, and the return field keeps its prior value.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        ixdatastreamMethodReturn = localTargetInterface.executeScriptFunction(functionName, functionParams);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
      // Runs whether or not the call failed, so both inputs are always null after execute.
      functionName = null;
      functionParams = null;
    }
  }

  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("functionName=").append(functionName);
    buf.append(",");
    // A null array prints as null; otherwise the length follows '#', then the entries in brackets.
    buf.append("functionParams=");
    if (functionParams != null) {
      buf.append("#").append(functionParams.length).append("[");
      // At most five entries are shown. With seven parameters a to g, indices 0 to 4 print, and
      // index 5 adds a comma and "..." before stopping, giving #7[a,b,c,d,e,...]. With exactly
      // five parameters the loop ends first, giving #5[a,b,c,d,e].
      for (int i = 0; i < functionParams.length; i++) {
        if (i != 0) {
          buf.append(",");
        }
        if (i == 5 && i < functionParams.length) {
          buf.append("...");
          break;
        }
        buf.append(functionParams[i]);
      }
      buf.append("]");
    }
    else {
      buf.append("null");
    }
    buf.append("]");
    return buf.toString();
  }
}
