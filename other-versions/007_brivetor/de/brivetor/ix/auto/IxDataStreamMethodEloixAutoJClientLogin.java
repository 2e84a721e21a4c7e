/*
 * Wraps a remote call to EloixAutoJClient.login as a serializable object holding archive name,
 * archive path, user name, password and any exception text. read fills the four inputs and execute
 * hands them to login. Every Throwable is caught into ixdatastreamMethodException. A finally block
 * then clears the four inputs, so after execute only the exception text is left in the object.
 * write sends all five strings in the order read expects them.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoJClientLogin
  implements IxDataStream.Serialize, IxDataStream.Method
{
  public String archiveName;
  public String archivePath;
  public String userName;
  public String userPassword;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoJClientLogin();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoJClientLogin o = (IxDataStreamMethodEloixAutoJClientLogin) obj;
    // The five strings are read in the same order write sends them: archiveName, archivePath,
    // userName, userPassword, then the exception text.
    o.archiveName = is.readString();
    o.archivePath = is.readString();
    o.userName = is.readString();
    o.userPassword = is.readString();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoJClientLogin o = (IxDataStreamMethodEloixAutoJClientLogin) obj;
    os.writeString(o.archiveName);
    os.writeString(o.archivePath);
    os.writeString(o.userName);
    os.writeString(o.userPassword);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() { return "EloixAutoJClient"; }

  public void execute(Object targetInterface) {
    try {
      de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
      // The four fields must already be filled, normally by read, before this call; they are used
      // as they stand.
      localTargetInterface.login(archiveName, archivePath, userName, userPassword);
    }
    catch (java.lang.Throwable e) {
      ixdatastreamMethodException = e.toString();
    }
    finally {
      // Runs whether login succeeds or throws, so the credentials do not stay in the object; a
      // later write or toString sees null for all four.
      archiveName = null;
      archivePath = null;
      userName = null;
      userPassword = null;
    }
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("archiveName=").append(archiveName);
    buf.append(",");
    buf.append("archivePath=").append(archivePath);
    buf.append(",");
    buf.append("userName=").append(userName);
    buf.append(",");
    // the password is masked so it does not end up in logs
    buf.append("userPassword=").append(userPassword != null ? "***" : null);
    buf.append("]");
    return buf.toString();
  }
}
