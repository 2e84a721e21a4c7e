/*
 * Writes and reads the request object for deleting map entries. Two strings, domainName and id, go
 * inline. Then come three nested members: the client info, a String array of key names that names
 * BSerializer_1888107655 as its serializer, and the unlock selector. read copies write's order
 * exactly, because members on the stream are identified only by position.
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
 * Binary serializer of type 1691419845; writes and reads the same members as JSerializer_1691419845.
 */
public class BSerializer_1691419845 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1691419845();

    public BSerializer_1691419845() {
        super(1691419845);
    }

    /**
     * Lets a subclass reuse this field order under its own type id.
     */
    public BSerializer_1691419845(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_deleteMap obj = (BRequest_IXServicePortIF_deleteMap)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Inline strings first: domainName, then id.
        bbuf.putString(obj.domainName);
        bbuf.putString(obj.id);
        bout.writeObj(obj.ci, false, null);
        // The key-name array is the only member whose serializer is named explicitly. The other
        // nested members pass null.
        bout.writeObj(obj.keyNames, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses the passed object, or creates and registers a new request before reading its
        // members.
        BRequest_IXServicePortIF_deleteMap obj = (BRequest_IXServicePortIF_deleteMap)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteMap()));
        BBufferBin bbuf = bin.bbuf;
        obj.domainName = bbuf.getString();
        obj.id = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // Reads the array with the same serializer that write named, so both sides use one element
        // encoding.
        obj.keyNames = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
