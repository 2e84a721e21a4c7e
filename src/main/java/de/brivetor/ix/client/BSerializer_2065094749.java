/*
 * Writes and reads SordType in binary form. The parent members come first, then id as an int and
 * name as a string, then four nested objects: disabledIcon, the extensions string array via
 * BSerializer_1888107655, icon and workflowIcon. Read takes them back in this exact order.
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
 * Binary serializer of type 2065094749; writes and reads the same members as JSerializer_2065094749.
 */
public class BSerializer_2065094749 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2065094749();

    public BSerializer_2065094749() {
        super(2065094749);
    }

    public BSerializer_2065094749(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SordType obj = (SordType)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.id);
        bbuf.putString(obj.name);
        // The three FileData members use no fixed serializer, while extensions names one; read
        // passes the same argument at each position, keeping the two methods symmetric.
        bout.writeObj(obj.disabledIcon, false, null);
        bout.writeObj(obj.extensions, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.icon, false, null);
        bout.writeObj(obj.workflowIcon, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        SordType obj = (SordType)(value != null ? value : bin.onObjectCreated(new SordType()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.id = bbuf.getInt();
        obj.name = bbuf.getString();
        // Casts follow the write order: FileData, String[], FileData, FileData. Moving any
        // writeObj in write without mirroring it here leads to a ClassCastException or values in
        // the wrong member.
        obj.disabledIcon = (FileData) bin.readObj(false, null);
        obj.extensions = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        obj.icon = (FileData) bin.readObj(false, null);
        obj.workflowIcon = (FileData) bin.readObj(false, null);
        return obj;
    }
}
