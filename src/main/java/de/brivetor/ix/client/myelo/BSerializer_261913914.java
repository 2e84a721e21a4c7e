/*
 * Converts the readContent request to and from the binary buffer as three nested objects. write
 * sends ci, info, state, which is not the field order ci, state, info of the request class. read
 * follows the write order, and swapping either side alone would hand each cast the other's object.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.ClientInfo;

/**
 * Binary serializer of type 261913914; writes and reads the same members as JSerializer_261913914.
 */
public class BSerializer_261913914 extends BSerializer {

    public final static BSerializer instance = new BSerializer_261913914();

    public BSerializer_261913914() {
        super(261913914);
    }

    public BSerializer_261913914(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_MyELOService_readContent obj = (BRequest_MyELOService_readContent)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.info, false, null);
        bout.writeObj(obj.state, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The request object is registered through onObjectCreated before its members are read,
        // unless one is passed in to be filled.
        BRequest_MyELOService_readContent obj = (BRequest_MyELOService_readContent)(value != null ? value : bin.onObjectCreated(new BRequest_MyELOService_readContent()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.info = (de.brivetor.ix.client.myelo.MyELOInfo) bin.readObj(false, null);
        obj.state = (de.brivetor.ix.client.myelo.MyELOState) bin.readObj(false, null);
        return obj;
    }
}
