/*
 * Serializes ControlBackupInfo by letting the parent serializer handle the inherited part first,
 * then adding mode as a 32-bit int. Both directions run the parent step first, so on the wire the
 * int comes after the inherited part.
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
 * Binary serializer of type 1738666671; writes and reads the same members as JSerializer_1738666671.
 */
public class BSerializer_1738666671 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1738666671();

    public BSerializer_1738666671() {
        super(1738666671);
    }

    /**
     * Lets a subclass keep this layout under its own type id.
     */
    public BSerializer_1738666671(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ControlBackupInfo obj = (ControlBackupInfo)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.mode);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place, as this class itself does when calling its
        // parent. Otherwise a new one is created and registered with the input before any member
        // is read.
        ControlBackupInfo obj = (ControlBackupInfo)(value != null ? value : bin.onObjectCreated(new ControlBackupInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.mode = bbuf.getInt();
        return obj;
    }
}
