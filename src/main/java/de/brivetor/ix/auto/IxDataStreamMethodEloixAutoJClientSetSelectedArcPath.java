/*
 * Wraps a remote call to EloixAutoJClient.setSelectedArcPath as a serializable object carrying the
 * IdName path and any exception text. read fills path and execute passes it to the target. Every
 * Throwable is caught into ixdatastreamMethodException. A finally block then clears path, so after
 * execute only the exception text is left. write sends the array and then the text, the order read
 * expects.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientSetSelectedArcPath
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public IdName[] path;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientSetSelectedArcPath();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath o = (IxDataStreamMethodEloixAutoJClientSetSelectedArcPath) obj;
    // The array comes before the exception text; write keeps the same order, and the two must
    // change together.
    o.path = (IdName[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath o = (IxDataStreamMethodEloixAutoJClientSetSelectedArcPath) obj;
    os.writeArrayObject(o.path);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClient"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
      localTargetInterface.setSelectedArcPath(path);
    }
    catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    }
    finally {
      // Runs on success and failure alike, so after execute toString prints path=null and a write
      // sends no path.
      path = null;
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("path=");
    if (path != null) {
      buf.append("#").append(path.length).append("[");
      for (int i = 0; i < path.length; i++) {
        if (i != 0) buf.append(",");
        // At most five elements are shown. A path of seven items prints "#7[a,b,c,d,e,...]": the
        // comma before index 5 is added, then "..." and the loop stops. An empty path prints
        // "#0[]".
        if (i == 5 && i < path.length) {
          buf.append("...");
          break;
        }
        buf.append(path[i]);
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
