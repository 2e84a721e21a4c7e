/*
 * Request and reply object for the EloixAutoWS setUserInfoAsStream call. write and read move the
 * payload string and the error string in one fixed order. execute applies the call to a target and
 * records any failure as text instead of throwing it.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetUserInfoAsStream implements IxDataStream.Serialize, IxDataStream.Method
{
  public String wfAsStrm;
  public String ixdatastreamMethodException; 
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodEloixAutoWSSetUserInfoAsStream();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }
  
  /**
   * Fields are read in the order write emits them: payload first, then error text. Changing only
   * one side misaligns every later value in the stream.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetUserInfoAsStream)obj;
    o.wfAsStrm = is.readString();
    o.ixdatastreamMethodException = is.readString(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetUserInfoAsStream)obj;
    os.writeString(o.wfAsStrm);
    os.writeString(o.ixdatastreamMethodException); 
  }
  
  public String getInterfaceName() {
    return "EloixAutoWS";
  }
  
  public void execute(Object targetInterface) {
    try {
      EloixAutoWS localTargetInterface = (EloixAutoWS)targetInterface;
      localTargetInterface.setUserInfoAsStream(wfAsStrm);
    } catch (Throwable e) {
      // Any Throwable is caught and its toString is kept, so the failure travels back as text in
      // the error field.
      ixdatastreamMethodException = e.toString();
    } finally {
      // Clearing the payload means that if the object is written after execute, it carries null
      // for wfAsStrm.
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
