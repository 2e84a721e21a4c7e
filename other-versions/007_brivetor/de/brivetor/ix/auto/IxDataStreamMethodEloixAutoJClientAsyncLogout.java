/*
 * Wraps a remote call to EloixAutoJClientAsync.logout as an object that IxDataStream can
 * serialize. The only state it carries is the text of any exception the call threw. execute casts
 * the target and calls logout, catching every Throwable into ixdatastreamMethodException. read and
 * write then move that one field through the stream, so the other side learns whether the call
 * failed.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientAsyncLogout
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientAsyncLogout();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientAsyncLogout o = (IxDataStreamMethodEloixAutoJClientAsyncLogout) obj;
    // The stream carries only the exception text, so read and write must each handle exactly this
    // one string.
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientAsyncLogout o = (IxDataStreamMethodEloixAutoJClientAsyncLogout) obj;
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClientAsync"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClientAsync localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClientAsync) targetInterface;
      localTargetInterface.logout();
    }
    catch (java.lang.Throwable e) {
      // toString keeps the class name and message but drops the stack trace; the field stays null
      // on a fresh object when logout returns normally.
      ixdatastreamMethodException = e.toString();
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    // Prints just empty brackets because the call takes no arguments.
    buf.append("]");
    return buf.toString();
  }
}
