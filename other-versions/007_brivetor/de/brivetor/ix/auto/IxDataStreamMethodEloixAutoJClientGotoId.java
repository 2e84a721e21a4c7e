/*
 * Wraps a remote call to EloixAutoJClient.gotoId as a serializable object carrying the int object
 * id and any exception text. read fills objId, execute passes it to the target and catches every
 * Throwable into ixdatastreamMethodException. write sends objId and then the exception text, the
 * same order read expects.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientGotoId
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public int objId;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientGotoId();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientGotoId o = (IxDataStreamMethodEloixAutoJClientGotoId) obj;
    // objId comes first and the exception text second; write uses the same order, and both must
    // change together.
    o.objId = is.readInt();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientGotoId o = (IxDataStreamMethodEloixAutoJClientGotoId) obj;
    os.writeInt(o.objId);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClient"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
      // objId must be set, normally by read, before execute runs; an unset int field is 0 and
      // would be passed on as 0.
      localTargetInterface.gotoId(objId);
    }
    catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    // For objId 42 the result is "[objId=42]".
    buf.append("objId=").append(objId);
    buf.append("]");
    return buf.toString();
  }
}
