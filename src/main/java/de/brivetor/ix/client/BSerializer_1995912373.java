/*
 * Binary serializer for NoteTemplate under type id 1995912373, built on BSerializer_175726414.
 * After the superclass section, it writes an int id and three strings inline, then nested
 * noteImage and noteText objects, and finally aclItems through the explicit
 * BSerializer_1944875656. Read repeats the same order and restores the array as AclItem[].
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1995912373; writes and reads the same members as JSerializer_1995912373.
 */
public class BSerializer_1995912373 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1995912373();

    public BSerializer_1995912373() {
        super(1995912373);
    }

    public BSerializer_1995912373(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NoteTemplate obj = (NoteTemplate)value;
        // Inherited members are emitted before the NoteTemplate fields. Read calls super.read at
        // the matching point.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.id);
        bbuf.putString(obj.name);
        bbuf.putString(obj.userId);
        bbuf.putString(obj.acl);
        bout.writeObj(obj.noteImage, false, null);
        bout.writeObj(obj.noteText, false, null);
        // Unlike the other objects, aclItems names an explicit serializer instead of null. Read
        // passes the same instance, so both sides use the one layout for this value.
        bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        NoteTemplate obj = (NoteTemplate)(value != null ? value : bin.onObjectCreated(new NoteTemplate()));
        // The superclass read fills the already-created obj, so inherited fields land on the same
        // instance.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.id = bbuf.getInt();
        obj.name = bbuf.getString();
        obj.userId = bbuf.getString();
        obj.acl = bbuf.getString();
        obj.noteImage = (de.brivetor.ix.client.NoteImage) bin.readObj(false, null);
        obj.noteText = (de.brivetor.ix.client.NoteText) bin.readObj(false, null);
        // Must use the same serializer instance as write. The result is cast to AclItem[].
        obj.aclItems = (de.brivetor.ix.client.AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        return obj;
    }
}
