/*
 * Serializes the checkoutMapHistory request: domainName and mapId as strings, then ci and membersZ
 * as nested objects via writeObj. Read follows the same four-step order and casts the nested
 * results to ClientInfo and MapHistZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_739067188 extends BSerializer {

    public static final BSerializer instance = new BSerializer_739067188();

    public BSerializer_739067188() {
        super(739067188);
    }

    public BSerializer_739067188(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BRequest_IXServicePortIF_checkoutMapHistory obj = (BRequest_IXServicePortIF_checkoutMapHistory)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        // No version checks apply, so every version writes the same four fields in this order.
        bbuf.putString(obj.domainName);
        bbuf.putString(obj.mapId);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.membersZ, false, null);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // Fills a passed-in request in place, or creates a new one and registers it through
        // onObjectCreated before any field is read.
        BRequest_IXServicePortIF_checkoutMapHistory obj = (BRequest_IXServicePortIF_checkoutMapHistory)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutMapHistory()));
        BBufferBin bbuf = bin.bbuf;
        obj.domainName = bbuf.getString();
        obj.mapId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.membersZ = (MapHistZ)bin.readObj(false, null);
        return obj;
    }

}
