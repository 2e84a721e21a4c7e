/*
 * Carries a setCurrentWorkflowState call for an EloixAutoWS target through IxDataStream. An int
 * node id and a boolean flag go in, and only a failure text can come back. Unlike the calls that
 * take strings, execute leaves both arguments set, so a later write repeats them.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState
  implements IxDataStream.Serialize, IxDataStream.Method {

  public int
    nodeId;
  public boolean
    isExit;
  public String
    ixdatastreamMethodException;

  public Object createObject() throws  InstantiationException,  IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState();
  }
  public Object createArray(int size) throws  InstantiationException,  IllegalAccessException {
    return null;
  }
  /**
   * Reads an int, a boolean, then a string, matching write. The two primitive fields are never
   * null; they default to 0 and false.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState o = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState)obj;
    o.nodeId = is.readInt();
    o.isExit = is.readBoolean();
    o.ixdatastreamMethodException = is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState o = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState)obj;
    os.writeInt(o.nodeId);
    os.writeBoolean(o.isExit);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  /**
   * A Throwable is recorded as text. The finally block is empty, so nodeId and isExit keep their
   * values after the call.
   */
  public void execute(Object targetInterface) {
    try {
      try {
        EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
        localTargetInterface.setCurrentWorkflowState(nodeId, isExit);

      }
      catch (Throwable e) {
        ixdatastreamMethodException = e.toString();
      }
    }
    finally {
    }
  }

  /**
   * Prints both arguments, for example [nodeId=12,isExit=true].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("nodeId=").append(nodeId);
    buf.append(",");
    buf.append("isExit=").append(isExit);
    buf.append("]");
    return buf.toString();
  }
}
