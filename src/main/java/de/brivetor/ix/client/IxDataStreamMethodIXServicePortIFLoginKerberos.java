/*
 * Wraps a loginKerberos call on IXServicePortIF for the stream. It moves the ClientInfo, the
 * ticket bytes and clientComputer, then the LoginResult and the error text, in the same order for
 * read and write. execute calls loginKerberos on the target and stores the result, or the text of
 * any Throwable. toString prints at most the first five ticket bytes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLoginKerberos implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public byte[] ticket;
  public String clientComputer;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFLoginKerberos();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginKerberos o=(IxDataStreamMethodIXServicePortIFLoginKerberos)obj;
    o.ci=(ClientInfo)is.readObject();
    // The ticket is read as a byte array in its own slot between the ClientInfo object and
    // clientComputer, matching writeArrayByte in write.
    o.ticket=is.readArrayByte();
    o.clientComputer=is.readString();
    o.ixdatastreamMethodReturn=(LoginResult)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFLoginKerberos o=(IxDataStreamMethodIXServicePortIFLoginKerberos)obj;
    os.writeObject(o.ci);
    os.writeArrayByte(o.ticket);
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
   * ci, ticket and clientComputer are cleared afterwards, so only the result is written back
   * with the reply.
   */
  public void execute(Object targetInterface) {
    // A failing call or a wrong target type leaves the LoginResult null on a new object and puts
    // the Throwable's toString text into ixdatastreamMethodException.
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.loginKerberos(ci,ticket,clientComputer);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      ticket=null;
      clientComputer=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("loginKerberos,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("ticket=");
    // Prints the length and then the bytes as signed decimals. For example, the ticket {1,2,3}
    // gives "#3[1,2,3]" and a null ticket gives "null".
    if (ticket!=null) {
      buf.append("#").append(ticket.length).append("[");
      for (int i=0; i<ticket.length; i++) {
        if (i!=0) buf.append(",");
        // Once five bytes have been printed, the comma is already appended, so an 8-byte ticket
        // prints as "#8[b0,b1,b2,b3,b4,...]". A ticket of five or fewer bytes ends the loop before
        // this branch and is printed in full.
        if (i==5 && i<ticket.length) {
          buf.append("...");
          break;
        }
        buf.append(ticket[i]);
      }
      buf.append("]");
    } else {
      buf.append("null");
    }
    buf.append(",");
    buf.append("clientComputer=").append(clientComputer);
    buf.append("]");
    return buf.toString();
  }
}
