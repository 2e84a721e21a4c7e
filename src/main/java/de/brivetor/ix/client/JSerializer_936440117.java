/*
 * Converts ExecuteScriptParams to JSON and back. It carries four plain strings, a String[] of
 * function parameters and a nested FileData for the script code, each under its own key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_936440117 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_936440117();

  public JSerializer_936440117() {
    super(936440117);
  }
  
  public JSerializer_936440117(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    ExecuteScriptParams obj = (ExecuteScriptParams) value;
    // Plain strings go straight into the buffer with putString and come back through getString
    // under identical keys.
    bbuf.putString("functionName", obj.functionName);
    bbuf.putString("scriptEngine", obj.scriptEngine);
    bbuf.putString("scriptObjId", obj.scriptObjId);
    bbuf.putString("scriptString", obj.scriptString);
    // functionParams names JSerializer_1888107655 explicitly, matching the read call below, while
    // scriptCode leaves the choice of serializer to the stream.
    bout.writeObj("functionParams", obj.functionParams, true, JSerializer_1888107655.instance);
    bout.writeObj("scriptCode", obj.scriptCode, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    ExecuteScriptParams obj = (ExecuteScriptParams) ((value!=null) ? value : bin.onObjectCreated(new ExecuteScriptParams()));
    BJsonObject js = bin.currentObject;
    obj.functionName = js.getString("functionName");
    obj.scriptEngine = js.getString("scriptEngine");
    obj.scriptObjId = js.getString("scriptObjId");
    obj.scriptString = js.getString("scriptString");
    obj.functionParams = (String[]) bin.readObj("functionParams", true, JSerializer_1888107655.instance);
    // The nested value is cast to FileData, the type written under scriptCode.
    obj.scriptCode = (FileData) bin.readObj("scriptCode", false, null);
    return obj;
  }

}
