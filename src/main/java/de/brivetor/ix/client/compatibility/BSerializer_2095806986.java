/*
 * Moves a BRequest_WClientService_onAfterVersionChanged in binary form: three ints go straight
 * into the buffer, then ci goes through writeObj. Because the buffer carries no field names, read
 * must take the fields in exactly the order write puts them.
 */
package de.brivetor.ix.client.compatibility;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 2095806986; writes and reads the same members as JSerializer_2095806986.
 */
public class BSerializer_2095806986 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2095806986();

    public BSerializer_2095806986() {
        super(2095806986);
    }

    public BSerializer_2095806986(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged obj = (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order is docId, flags, objId, not the method's parameter order, and read must match
        // it. If read took objId first, a request with docId 7, flags 1, objId 3 would arrive as
        // objId 7, docId 1, flags 3.
        bbuf.putInt(obj.docId);
        bbuf.putInt(obj.flags);
        bbuf.putInt(obj.objId);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A value passed in is filled in place; otherwise a new request goes through
        // bin.onObjectCreated before its fields are read.
        de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged obj = (de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_WClientService_onAfterVersionChanged()));
        BBufferBin bbuf = bin.bbuf;
        obj.docId = bbuf.getInt();
        obj.flags = bbuf.getInt();
        obj.objId = bbuf.getInt();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
