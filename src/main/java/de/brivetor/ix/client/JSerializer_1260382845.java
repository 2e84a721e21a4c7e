/*
 * Maps a BRequest_IXServicePortIF_getDistinctValuesOfObjKey to JSON. The string okeyName goes
 * straight into the buffer, while ci and opts are written as nested objects. internalRead takes
 * okeyName from the current JSON object, then reads ci and opts back by key as ClientInfo and
 * ValuesOfObjKeyOptions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1260382845 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1260382845();

    public JSerializer_1260382845() {
        super(1260382845);
    }

    /**
     * Lets a subclass reuse these mappings under its own type id.
     */
    public JSerializer_1260382845(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BRequest_IXServicePortIF_getDistinctValuesOfObjKey obj = (BRequest_IXServicePortIF_getDistinctValuesOfObjKey)o;
      b.putString("okeyName", obj.okeyName);
      out.writeObj("ci", obj.ci, false, null);
      out.writeObj("opts", obj.opts, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // Fills o when the caller supplies it; otherwise creates the request and registers it
      // through onObjectCreated before reading its fields.
      BRequest_IXServicePortIF_getDistinctValuesOfObjKey obj = (BRequest_IXServicePortIF_getDistinctValuesOfObjKey)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_getDistinctValuesOfObjKey()));
      BJsonObject b = in.currentObject;
      obj.okeyName = b.getString("okeyName");
      obj.ci = (ClientInfo)in.readObj("ci", false, null);
      obj.opts = (ValuesOfObjKeyOptions)in.readObj("opts", false, null);
      return obj;
    }
}
