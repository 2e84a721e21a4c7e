/*
 * Request and reply object for the EloixAutoWS setWFDiagramAsStream call. It carries one payload
 * string and one error string through write and read in a fixed order. execute hands the payload
 * to a target cast to EloixAutoWS and turns any failure into error text.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream implements IxDataStream.Serialize, IxDataStream.Method
{
  public String wfAsStrm;
  public String ixdatastreamMethodException; 
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  
  /**
   * The read order must match write exactly: wfAsStrm first, then the error text.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream)obj;
    o.wfAsStrm = is.readString();
    o.ixdatastreamMethodException = is.readString(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream)obj;
    os.writeString(o.wfAsStrm);
    os.writeString(o.ixdatastreamMethodException); 
  }
  
  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  
  public void execute(Object targetInterface) {
    try {
      EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
      // The cast above fails for a target that is not an EloixAutoWS. That failure is caught below
      // like any other.
      localTargetInterface.setWFDiagramAsStream(wfAsStrm);
    } catch (Throwable e) {
      // Storing toString rather than rethrowing lets the reply report failures, including a
      // ClassCastException from the cast, as a string.
      ixdatastreamMethodException = e.toString();
    } finally {
      // Runs on success and on failure alike, so after execute the payload field is always null.
      wfAsStrm = null;
    }
  }
  
  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("wfAsStrm=").append(wfAsStrm);
    buf.append("]");
    return buf.toString();
  }
}
