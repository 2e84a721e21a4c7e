/*
 * Serializes LoginScriptOptionsC without any field data: write puts no bytes into the buffer and
 * read consumes none, so both sides stay in step only while neither one gains fields.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1002222217 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1002222217();

    public BSerializer_1002222217() {
        super(1002222217);
    }

    public BSerializer_1002222217(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        LoginScriptOptionsC obj = (LoginScriptOptionsC)value;
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        // An existing value passed in is reused. Otherwise a new instance is created and
        // registered through onObjectCreated, then returned unchanged.
        LoginScriptOptionsC obj = (LoginScriptOptionsC)(value != null ? value :
            bin.onObjectCreated(new LoginScriptOptionsC()));
        byps.BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
