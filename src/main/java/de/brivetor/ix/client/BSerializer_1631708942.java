/*
 * Serializes ResolveRightsInfo, which puts no member data on the binary stream. write only casts
 * the value and emits nothing. read only returns the passed object or a newly created and
 * registered one. The cast still throws ClassCastException at once for a value of another type.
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
 * Binary serializer of type 1631708942; writes and reads the same members as JSerializer_1631708942.
 */
public class BSerializer_1631708942 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1631708942();

    public BSerializer_1631708942() {
        super(1631708942);
    }

    /**
     * Lets a subclass register under its own type id while keeping this empty layout.
     */
    public BSerializer_1631708942(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ResolveRightsInfo obj = (ResolveRightsInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // With nothing to read, the result is the passed object unchanged or a fresh
        // ResolveRightsInfo.
        ResolveRightsInfo obj = (ResolveRightsInfo)(value != null ? value : bin.onObjectCreated(new ResolveRightsInfo()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
