/*
 * Carries a loginAdmin call on IXServicePortIF through the stream. The layout is ci, userName,
 * userPwd, clientComputer and reportAsUser, then the LoginResult and the error text. read and
 * write walk that layout in the same order. execute invokes loginAdmin on the target, records the
 * result or the failure text, and clears the five arguments. toString masks the password.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLoginAdmin implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String userName;
  public String userPwd;
  public String clientComputer;
  public String reportAsUser;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLoginAdmin();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * The sequence is one object, four strings, one object, one string. It must stay identical to
   * write, because each value is found only by its position.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginAdmin o=(IxDataStreamMethodIXServicePortIFLoginAdmin)obj;
    o.ci=(ClientInfo)is.readObject();
    o.userName=is.readString();
    o.userPwd=is.readString();
    o.clientComputer=is.readString();
    o.reportAsUser=is.readString();
    o.ixdatastreamMethodReturn=(LoginResult)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginAdmin o=(IxDataStreamMethodIXServicePortIFLoginAdmin)obj;
    os.writeObject(o.ci);
    os.writeString(o.userName);
    os.writeString(o.userPwd);
    os.writeString(o.clientComputer);
    os.writeString(o.reportAsUser);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public LoginResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * Catching Throwable means execute never throws, not even for a target that is not an
   * IXServicePortIF. The caller learns of a failure only through a non-null
   * ixdatastreamMethodException, while the result stays null on a new object. After the finally,
   * userPwd and the other arguments are null.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.loginAdmin(ci,userName,userPwd,clientComputer,reportAsUser);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      userName=null;
      userPwd=null;
      clientComputer=null;
      reportAsUser=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("loginAdmin,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("userName=").append(userName);
    buf.append(",");
    // The password field is printed as a fixed marker instead of its value.
    buf.append("userPwd=").append("-secret-");
    buf.append(",");
    buf.append("clientComputer=").append(clientComputer);
    buf.append(",");
    buf.append("reportAsUser=").append(reportAsUser);
    buf.append("]");
    return buf.toString();
  }
}
