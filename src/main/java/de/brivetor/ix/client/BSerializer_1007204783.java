/*
 * Serializes the result holder BResult_881442092, whose single field is a List of SordZ delegated
 * to BSerializer_881442092 in both directions.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1007204783 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1007204783();

    public BSerializer_1007204783() {
        super(1007204783);
    }

    public BSerializer_1007204783(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        BResult_881442092 obj = (BResult_881442092)value;
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, /*throwIfNull*/false, BSerializer_881442092.instance);

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        BResult_881442092 obj = (BResult_881442092)(value != null ? value :
            bin.onObjectCreated(new BResult_881442092()));
        byps.BBufferBin bbuf = bin.bbuf;
        // The cast to a parameterized List is unchecked, so element types are not verified here. A
        // wrong element type would surface only when the list's items are used.
        obj.result = (java.util.List<de.brivetor.ix.client.SordZ>)bin.readObj(/*throwIfNull*/false, BSerializer_881442092.instance);

        return obj;
    }
}
