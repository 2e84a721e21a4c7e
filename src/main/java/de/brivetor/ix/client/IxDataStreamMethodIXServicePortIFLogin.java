/*
 * Wraps a login call on IXServicePortIF for the stream. The arguments are ci, userName, userPwd,
 * clientComputer and runAsUser, followed by a LoginResult and the error text. read mirrors write
 * field for field. execute calls login on the given target, stores either the result or the error
 * text, and then drops all five arguments. toString shows every field except the password.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLogin implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String userName;
  public String userPwd;
  public String clientComputer;
  public String runAsUser;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLogin();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * Reads exactly what write emits, in order: one object, four strings, one object, one string.
   * Adding or moving a field means changing both methods together.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLogin o=(IxDataStreamMethodIXServicePortIFLogin)obj;
    o.ci=(ClientInfo)is.readObject();
    o.userName=is.readString();
    o.userPwd=is.readString();
    o.clientComputer=is.readString();
    o.runAsUser=is.readString();
    o.ixdatastreamMethodReturn=(LoginResult)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLogin o=(IxDataStreamMethodIXServicePortIFLogin)obj;
    os.writeObject(o.ci);
    os.writeString(o.userName);
    os.writeString(o.userPwd);
    os.writeString(o.clientComputer);
    os.writeString(o.runAsUser);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public LoginResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * Any Throwable, including a failed cast of the target, ends up as text in
   * ixdatastreamMethodException, and the LoginResult stays null on a new object. Clearing the
   * arguments in finally also empties userPwd, so a write after execute carries no password.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.login(ci,userName,userPwd,clientComputer,runAsUser);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      userName=null;
      userPwd=null;
      clientComputer=null;
      runAsUser=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("login,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("userName=").append(userName);
    buf.append(",");
    // A fixed marker stands in for the password, so printing this object never reveals it, even
    // before execute clears the field.
    buf.append("userPwd=").append("-secret-");
    buf.append(",");
    buf.append("clientComputer=").append(clientComputer);
    buf.append(",");
    buf.append("runAsUser=").append(runAsUser);
    buf.append("]");
    return buf.toString();
  }
}
