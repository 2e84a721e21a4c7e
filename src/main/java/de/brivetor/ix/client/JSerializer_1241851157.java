/*
 * Maps a BRequest_IXServerEvents_onBeforeCheckinNotes request to and from a JSON object, with one
 * key per field. internalWrite puts the long noteC straight into the buffer and hands the four
 * object fields to the output, naming JSerializer_776454091 for notes and JSerializer_919539303
 * for sords. internalRead reverses this by the same keys and casts, so a key renamed on one side
 * must be renamed on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1241851157 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1241851157();

    public JSerializer_1241851157() {
        super(1241851157);
    }

    /**
     * Lets a subclass reuse these field mappings under its own type id.
     */
    public JSerializer_1241851157(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      BRequest_IXServerEvents_onBeforeCheckinNotes obj = (BRequest_IXServerEvents_onBeforeCheckinNotes)o;
      b.putLong("noteC", obj.noteC);
      out.writeObj("ec", obj.ec, false, null);
      out.writeObj("notes", obj.notes, false, JSerializer_776454091.instance);
      out.writeObj("sords", obj.sords, false, JSerializer_919539303.instance);
      out.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // When o is given, the caller has already created the object and only these fields are
      // filled in; otherwise a new request is created and passed through onObjectCreated before
      // any field is read.
      BRequest_IXServerEvents_onBeforeCheckinNotes obj = (BRequest_IXServerEvents_onBeforeCheckinNotes)(o != null ? o : in.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinNotes()));
      BJsonObject b = in.currentObject;
      obj.noteC = b.getLong("noteC");
      obj.ec = (IXServerEventsContext)in.readObj("ec", false, null);
      obj.notes = (Note[])in.readObj("notes", false, JSerializer_776454091.instance);
      obj.sords = (Sord[])in.readObj("sords", false, JSerializer_919539303.instance);
      obj.unlockZ = (LockZ)in.readObj("unlockZ", false, null);
      return obj;
    }
}
