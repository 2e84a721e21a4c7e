/*
 * Wraps a BResult_77743605 whose only field, result, travels as a nested JSON object under the key
 * "result" and is cast back to ApplyForNotificationsInfo when read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1249722428 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1249722428();

    public JSerializer_1249722428() {
        super(1249722428);
    }

    /**
     * Lets a subclass reuse this single-field mapping under its own type id.
     */
    public JSerializer_1249722428(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BResult_77743605 obj = (BResult_77743605)o;
      out.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // An existing o is filled in place; otherwise a new result object is created and registered
      // first.
      BResult_77743605 obj = (BResult_77743605)(o != null ? o : in.onObjectCreated(new BResult_77743605()));
      BJsonObject b = in.currentObject;
      obj.result = (ApplyForNotificationsInfo)in.readObj("result", false, null);
      return obj;
    }
}
