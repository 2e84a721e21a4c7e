/*
 * Packs a loginEloProf call on IXServicePortIF for the stream. Its arguments are ci, the int
 * userId, certificate and clientComputer, followed by the LoginResult and the error text. read and
 * write handle these in one fixed order. execute calls loginEloProf on the target, keeps either
 * the result or the failure text, and clears the object and string arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLoginEloProf implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public int userId;
  public String certificate;
  public String clientComputer;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLoginEloProf();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * The int userId sits between the ClientInfo object and the two strings. read and write must
   * agree on this object, int, string, string, object, string order.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginEloProf o=(IxDataStreamMethodIXServicePortIFLoginEloProf)obj;
    o.ci=(ClientInfo)is.readObject();
    o.userId=is.readInt();
    o.certificate=is.readString();
    o.clientComputer=is.readString();
    o.ixdatastreamMethodReturn=(LoginResult)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  /**
   * Because userId is written with writeInt and never cleared, a write after execute still sends
   * the original id, while ci, certificate and clientComputer go out as null.
   */
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginEloProf o=(IxDataStreamMethodIXServicePortIFLoginEloProf)obj;
    os.writeObject(o.ci);
    os.writeInt(o.userId);
    os.writeString(o.certificate);
    os.writeString(o.clientComputer);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public LoginResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * userId is an int and cannot be nulled, so it keeps its value after execute; the certificate is
   * masked by toString.
   */
  public void execute(Object targetInterface) {
    // Any Throwable, including a wrong target type, is turned into its toString text. In that case
    // the LoginResult stays null on a new object.
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.loginEloProf(ci,userId,certificate,clientComputer);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      certificate=null;
      clientComputer=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("loginEloProf,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("userId=").append(userId);
    buf.append(",");
    buf.append("certificate=").append("-secret-");
    buf.append(",");
    buf.append("clientComputer=").append(clientComputer);
    buf.append("]");
    return buf.toString();
  }
}
