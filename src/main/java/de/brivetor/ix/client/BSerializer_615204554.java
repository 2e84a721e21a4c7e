/*
 * Converts a checkinNotes request to and from the binary stream. write puts objId directly into
 * the buffer as a string, then writes ci, noteZ, notes and unlockZ as nested objects. notes goes
 * through BSerializer_776454091, and the other objects have no explicit serializer. read mirrors
 * this order and serializer choice, so objId is always the first value in the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotes.
*/
public class BSerializer_615204554 extends BSerializer {

    public static final BSerializer instance = new BSerializer_615204554();
    public BSerializer_615204554() {
        super(615204554);
    }
    /**
     * Lets a subclass serialize the same layout under its own type id.
     */
    public BSerializer_615204554(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BRequest_IXServicePortIF_checkinNotes obj = (BRequest_IXServicePortIF_checkinNotes)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putString(obj.objId);
        out.writeObj(obj.ci, false, null);
        out.writeObj(obj.noteZ, false, null);
        out.writeObj(obj.notes, false, BSerializer_776454091.instance);
        out.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A new request is created and registered only when obj0 is null.
        BRequest_IXServicePortIF_checkinNotes obj = (BRequest_IXServicePortIF_checkinNotes)(obj0 != null ? obj0 : in.onObjectCreated(new BRequest_IXServicePortIF_checkinNotes()));
        BBufferBin bbuf = in.bbuf;
        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo)in.readObj(false, null);
        obj.noteZ = (NoteZ)in.readObj(false, null);
        obj.notes = (Note[])(Note[])in.readObj(false, BSerializer_776454091.instance);
        obj.unlockZ = (LockZ)in.readObj(false, null);
        return obj;
    }
}
