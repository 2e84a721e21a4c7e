/*
 * Extends the parent serializer for GetWebDAVPathResult, appending one string, path, after the
 * parent's fields in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_148564345 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_148564345();

    public BSerializer_148564345() {
        super(148564345);
    }

    public BSerializer_148564345(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {
        GetWebDAVPathResult obj = (GetWebDAVPathResult) v;

        // The parent's fields go out first because read calls super.read before it takes path from
        // the buffer.
        super.write(v, out, version);

        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.path);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new result object is created and registered
        // before the parent reads into it.
        GetWebDAVPathResult obj = (GetWebDAVPathResult) (v != null ? v : bin.onObjectCreated(new GetWebDAVPathResult()));

        super.read(obj, in, version);

        BBufferBin bbuf = bin.bbuf;
        obj.path = bbuf.getString();

        return obj;
    }
}
