/*
 * Serializes ExecuteScriptResult for an IxDataStream, with read mirroring write. Two int error
 * positions come first and two strings follow, and a reader must take them in that same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeExecuteScriptResult implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ExecuteScriptResult();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ExecuteScriptResult[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    ExecuteScriptResult o = (ExecuteScriptResult)obj;
    // errorColumn is read before errorLine. Swapping these two lines would silently exchange the
    // values, because both are plain ints and no check would catch it.
    o.errorColumn = is.readInt();
    o.errorLine = is.readInt();
    o.errorMessage = is.readString();
    o.returnedString = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ExecuteScriptResult o = (ExecuteScriptResult)obj;
    os.writeInt(o.errorColumn);
    os.writeInt(o.errorLine);
    os.writeString(o.errorMessage);
    os.writeString(o.returnedString);
  }

}
