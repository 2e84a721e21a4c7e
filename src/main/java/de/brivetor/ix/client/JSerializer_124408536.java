/*
 * Wraps a BResult_18214274 whose single field, result, is written as a nested object under the key
 * "result" and restored by the same key as a UserReport; no scalar values go into the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.system.UserReport;

public class JSerializer_124408536 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_124408536();

    public JSerializer_124408536() {
        super(124408536);
    }

    /**
     * Lets a subclass reuse this mapping under its own type id.
     */
    public JSerializer_124408536(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BResult_18214274 obj = (BResult_18214274)o;
      out.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // An existing o is filled in place; otherwise a fresh result object is created and
      // registered through onObjectCreated.
      BResult_18214274 obj = (BResult_18214274)(o != null ? o : in.onObjectCreated(new BResult_18214274()));
      BJsonObject b = in.currentObject;
      obj.result = (UserReport)in.readObj("result", false, null);
      return obj;
    }
}
