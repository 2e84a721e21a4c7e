/*
 * Converts a BRequest_IXServicePortIF_deleteReminders to and from the binary stream: write emits
 * its three fields in a fixed order, and read rebuilds them in that same order, so the two methods
 * must change together. All three fields go through writeObj/readObj. Only reminderIds names an
 * element serializer, BSerializer_100361105.instance, and read casts its result back to int[].
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1922531104 extends BSerializer {

    // Shared instance built with the default type id; other classes reference this serializer
    // through it.
    public final static BSerializer instance = new BSerializer_1922531104();

    public BSerializer_1922531104() {
        super(1922531104);
    }

    // Lets a caller pass a different type id to the base class instead of 1922531104.
    public BSerializer_1922531104(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_deleteReminders obj = (BRequest_IXServicePortIF_deleteReminders) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Field order here (ci, reminderIds, unlockZ) is the wire order; read must consume them
        // identically or every later field is misread.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.reminderIds, false, BSerializer_100361105.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // A non-null g is an object the caller already holds, and it is filled in place; otherwise
        // a new request goes through bin.onObjectCreated before any field is read, and its return
        // value is used.
        BRequest_IXServicePortIF_deleteReminders obj = (BRequest_IXServicePortIF_deleteReminders) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteReminders()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.reminderIds = (int[])bin.readObj(false, BSerializer_100361105.instance);
        obj.unlockZ = (LockZ)bin.readObj(false, null);
        return obj;
    }
}
