/*
 * Wraps a remote call to EloixAutoJClient.showSearchDialog as a serializable object. It has no
 * arguments, so the only state is the exception text. execute casts the target and calls the
 * method, catching every Throwable into ixdatastreamMethodException. read and write move that one
 * string through the stream.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientShowSearchDialog
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientShowSearchDialog();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientShowSearchDialog o = (IxDataStreamMethodEloixAutoJClientShowSearchDialog) obj;
    // Only the exception text travels, so read and write must each handle exactly this one string.
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientShowSearchDialog o = (IxDataStreamMethodEloixAutoJClientShowSearchDialog) obj;
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClient"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
      localTargetInterface.showSearchDialog();
    }
    catch (java.lang.Throwable e) {
      // A null field after execute on a fresh object means the call returned without throwing.
      ixdatastreamMethodException = e.toString();
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    // Prints empty brackets because the call passes no arguments.
    buf.append("]");
    return buf.toString();
  }
}
