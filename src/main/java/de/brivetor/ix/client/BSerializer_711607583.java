/*
 * Converts ComputeDocumentHashInfo to and from the binary stream. The BSerializer_175726414
 * superclass writes or reads its part first, and then this class appends a single int, docId.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_711607583 extends BSerializer_175726414 {
    public static final BSerializer instance = new BSerializer_711607583();

    public BSerializer_711607583() {
        super(711607583);
    }

    public BSerializer_711607583(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        ComputeDocumentHashInfo obj = (ComputeDocumentHashInfo) value;
        // The superclass part must precede docId, because read restores it in the same order
        // before reading docId.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putInt(obj.docId);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        ComputeDocumentHashInfo obj = (ComputeDocumentHashInfo) (target != null ? target : bin.onObjectCreated(new ComputeDocumentHashInfo()));
        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        // docId is the last field read, matching its position as the last field written.
        obj.docId = bbuf.getInt();

        return obj;
    }

}
