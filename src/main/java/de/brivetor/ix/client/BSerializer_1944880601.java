/*
 * Serializes a BRequest_IXServicePortIF_copySord as two buffer strings, newParentId then objId,
 * followed by three nested objects: ci, copyInfo and copySordZ. read takes back the same five
 * values in the same order. The two string fields are easy to swap unnoticed, since both decode
 * without error.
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
public class BSerializer_1944880601 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1944880601();

    public BSerializer_1944880601() {
        super(1944880601);
    }

    public BSerializer_1944880601(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_copySord obj = (BRequest_IXServicePortIF_copySord) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // newParentId precedes objId; exchanging these two lines on only one side would silently
        // swap the ids.
        bbuf.putString(obj.newParentId);
        bbuf.putString(obj.objId);
        // Object fields follow the strings, each with no explicit serializer.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.copyInfo, false, null);
        bout.writeObj(obj.copySordZ, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // A supplied g is filled in place; otherwise a new request is created through
        // bin.onObjectCreated.
        BRequest_IXServicePortIF_copySord obj = (BRequest_IXServicePortIF_copySord) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_copySord()));
        BBufferBin bbuf = bin.bbuf;

        obj.newParentId = bbuf.getString();
        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.copyInfo = (CopyInfo)bin.readObj(false, null);
        obj.copySordZ = (CopySordZ)bin.readObj(false, null);
        return obj;
    }
}
