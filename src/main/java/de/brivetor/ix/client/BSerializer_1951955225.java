/*
 * Serializes a BRequest_IXServicePortIF_checkoutKeywordsDynamic as two nested objects, ci then
 * keywordsDynamicInfo, with no primitive fields. read restores them in the same order and casts
 * them to ClientInfo and KeywordsDynamicInfo. A cast fails at runtime if the stream order and this
 * order drift apart.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1951955225 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1951955225();

    public BSerializer_1951955225() {
        super(1951955225);
    }

    public BSerializer_1951955225(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic obj = (BRequest_IXServicePortIF_checkoutKeywordsDynamic) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Neither object names a serializer, so null is passed for both; read must do the same.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.keywordsDynamicInfo, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Reuses g when given; otherwise a new request is created through bin.onObjectCreated.
        BRequest_IXServicePortIF_checkoutKeywordsDynamic obj = (BRequest_IXServicePortIF_checkoutKeywordsDynamic) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywordsDynamic()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        // Second object in the stream, matching the second writeObj call.
        obj.keywordsDynamicInfo = (KeywordsDynamicInfo)bin.readObj(false, null);
        return obj;
    }
}
