/*
 * Wraps a remote call to EloixAutoJClient.getSelectedArcPath as a serializable object. execute
 * casts the target, calls the method and stores the returned IdName array. Any Throwable is caught
 * and kept as text in ixdatastreamMethodException instead. write sends the array first and then
 * the exception text, and read takes them back in the same order, so a caller gets either the path
 * or the failure text.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientGetSelectedArcPath
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public IdName[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientGetSelectedArcPath();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath o = (IxDataStreamMethodEloixAutoJClientGetSelectedArcPath) obj;
    // Reads in exactly the order write emits, array before exception text; changing one side alone
    // would misalign every later value in the stream.
    o.ixdatastreamMethodReturn = (IdName[]) is.readArrayObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath o = (IxDataStreamMethodEloixAutoJClientGetSelectedArcPath) obj;
    os.writeArrayObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClient"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
      // On failure this assignment never happens, so the return field keeps its prior value (null
      // on a fresh object) while the exception text is set.
      ixdatastreamMethodReturn = localTargetInterface.getSelectedArcPath();
    }
    catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    // The returned path is not printed; the output is always "[]".
    buf.append("]");
    return buf.toString();
  }
}
