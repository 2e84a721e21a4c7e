/*
 * Carries one addUrlParams call for an IXServicePortIF target, together with its String result and
 * an exception text. read and write serialize ci, url and params, then the result, then the
 * exception, through an IxDataStream in the same order. execute stores the returned String and
 * afterwards nulls all three arguments. A write after execute therefore sends only the result and
 * the exception text with null arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFAddUrlParams implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public String url;
  public UrlParams params;

  /**
   * Result of addUrlParams; it stays at its previous value, null for a new object, when the call
   * throws.
   */
  public String ixdatastreamMethodReturn;

  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFAddUrlParams();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * url and the result use readString, the other arguments readObject; write uses the same order
   * and the same kind of call for each field.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAddUrlParams o = (IxDataStreamMethodIXServicePortIFAddUrlParams) obj;

    o.ci = (ClientInfo) is.readObject();
    o.url = is.readString();
    o.params = (UrlParams) is.readObject();

    o.ixdatastreamMethodReturn = is.readString();

    o.ixdatastreamMethodException = is.readString();

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFAddUrlParams o = (IxDataStreamMethodIXServicePortIFAddUrlParams) obj;

    os.writeObject(o.ci);
    os.writeString(o.url);
    os.writeObject(o.params);

    os.writeString(o.ixdatastreamMethodReturn);

    os.writeString(o.ixdatastreamMethodException);

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * When the cast or the call throws, the result is not assigned and only the toString text of the
   * Throwable is kept.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      ixdatastreamMethodReturn = localTargetInterface.addUrlParams(ci, url, params);
    } catch (Throwable e) {
      ixdatastreamMethodException = e.toString();
    } finally {
      ci = null;
      url = null;
      params = null;
    }
  }

  /**
   * The result is not printed; after execute the arguments appear as null, for example
   * [addUrlParams,ci=null,url=null,params=null].
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("addUrlParams,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("url=").append(url);
    buf.append(",");
    buf.append("params=").append(params);
    buf.append("]");
    return buf.toString();
  }
}
