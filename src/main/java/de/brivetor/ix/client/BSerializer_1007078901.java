/*
 * Serializes the result holder BResult_1047127860, whose only serialized field is a Document array
 * handled by BSerializer_1047127860.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1007078901 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1007078901();

    public BSerializer_1007078901() {
        super(1007078901);
    }

    public BSerializer_1007078901(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        BResult_1047127860 obj = (BResult_1047127860)value;
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        // result is written as a nested object with the throwIfNull flag off, through the array
        // serializer named here. read uses that same serializer, so the two sides agree on the
        // array's layout.
        bout.writeObj(obj.result, /*throwIfNull*/false, BSerializer_1047127860.instance);

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        BResult_1047127860 obj = (BResult_1047127860)(value != null ? value :
            bin.onObjectCreated(new BResult_1047127860()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.result = (de.brivetor.ix.client.Document[])bin.readObj(/*throwIfNull*/false, BSerializer_1047127860.instance);

        return obj;
    }
}
