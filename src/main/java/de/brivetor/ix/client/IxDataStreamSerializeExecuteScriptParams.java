/*
 * Converts ExecuteScriptParams to and from an IxDataStream. The stream gets blank instances from
 * createObject or createArray, and read then fills them in exactly the field order that write
 * emits: name, parameter array, code object, then three strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeExecuteScriptParams implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ExecuteScriptParams();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ExecuteScriptParams[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    ExecuteScriptParams o = (ExecuteScriptParams)obj;
    o.functionName = is.readString();
    o.functionParams = is.readArrayString();
    // scriptCode is a nested object, not a string, so its own encoded fields sit between
    // functionParams and scriptEngine. The cast throws if the stream yields anything but a
    // FileData here.
    o.scriptCode = (FileData)is.readObject();
    o.scriptEngine = is.readString();
    o.scriptObjId = is.readString();
    o.scriptString = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ExecuteScriptParams o = (ExecuteScriptParams)obj;
    os.writeString(o.functionName);
    os.writeArrayString(o.functionParams);
    os.writeObject(o.scriptCode);
    os.writeString(o.scriptEngine);
    os.writeString(o.scriptObjId);
    os.writeString(o.scriptString);
  }

}
