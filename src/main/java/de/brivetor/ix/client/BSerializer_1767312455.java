/*
 * Serializes the reloadScripts request, whose only member is ci, a ClientInfo. It is written and
 * read as a nested object through writeObj and readObj with no serializer given. If members are
 * added, write and read must handle them in the same order.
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
 * Binary serializer of type 1767312455; writes and reads the same members as JSerializer_1767312455.
 */
public class BSerializer_1767312455 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1767312455();

    public BSerializer_1767312455() {
        super(1767312455);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1767312455(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_reloadScripts obj = (BRequest_IXServicePortIF_reloadScripts)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new request is created and registered
        // with the input before ci is read.
        BRequest_IXServicePortIF_reloadScripts obj = (BRequest_IXServicePortIF_reloadScripts)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_reloadScripts()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
