/*
 * Packages a controlBackgroundThread call to IXServicePortIF that sends client info and a JobState
 * and receives a JobState back. write and read pass the arguments, result and failure text through
 * an IxDataStream in one matching order. execute calls the target, stores the returned JobState or
 * the throwable's text, and then nulls the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFControlBackgroundThread
  implements IxDataStream.Serialize, IxDataStream.Method {
  public ClientInfo ci;
  public JobState jobState;
  public JobState ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFControlBackgroundThread();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFControlBackgroundThread o = (IxDataStreamMethodIXServicePortIFControlBackgroundThread)obj;
    o.ci = (ClientInfo)is.readObject();
    // The JobState argument comes before the returned JobState in the stream; both have the same
    // type, so position alone distinguishes them.
    o.jobState = (JobState)is.readObject();
    o.ixdatastreamMethodReturn = (JobState)is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodIXServicePortIFControlBackgroundThread o = (IxDataStreamMethodIXServicePortIFControlBackgroundThread)obj;
    os.writeObject(o.ci);
    os.writeObject(o.jobState);
    os.writeObject(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      this.ixdatastreamMethodReturn = localTargetInterface.controlBackgroundThread(this.ci, this.jobState);
    } catch (Throwable e) {
      this.ixdatastreamMethodException = e.toString();
    } finally {
      this.ci = null;
      this.jobState = null;
    }
  }

  /**
   * Prints only the operation name and the two arguments; after execute both appear as null.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("controlBackgroundThread,");
    buf.append("ci=").append(this.ci);
    buf.append(",");
    buf.append("jobState=").append(this.jobState);
    buf.append("]");
    return buf.toString();
  }
}
