/*
 * Wraps a parseException call on IXServicePortIF for the stream. The arguments are ci and the
 * string exceptionString, followed by an IXExceptionData result and the error text of the call
 * itself. read and write share this order. execute passes the string to the target, keeps the
 * result or the failure text, and clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFParseException implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  /**
   * This is the input text handed to parseException. It is unrelated to
   * ixdatastreamMethodException, which only reports a failure of this call.
   */
  public String exceptionString;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFParseException();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  /**
   * Object, string, object, string: this has to match write position by position.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFParseException o=(IxDataStreamMethodIXServicePortIFParseException)obj;
    o.ci=(ClientInfo)is.readObject();
    o.exceptionString=is.readString();
    o.ixdatastreamMethodReturn=(IXExceptionData)is.readObject();
    o.ixdatastreamMethodException=is.readString();
  }
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFParseException o=(IxDataStreamMethodIXServicePortIFParseException)obj;
    os.writeObject(o.ci);
    os.writeString(o.exceptionString);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }
  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public IXExceptionData ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;
  /**
   * Any Throwable, even a failed cast of the target, is kept only as its toString text, and the
   * IXExceptionData result stays null on a new object.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
      ixdatastreamMethodReturn=localTargetInterface.parseException(ci,exceptionString);
    } catch (Throwable e) {
      ixdatastreamMethodException=e.toString();
    } finally {
      ci=null;
      exceptionString=null;
    }
  }

  public String toString() {
    StringBuilder buf=new StringBuilder();
    buf.append("[");
    buf.append("parseException,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("exceptionString=").append(exceptionString);
    buf.append("]");
    return buf.toString();
  }
}
