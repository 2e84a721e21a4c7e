/*
 * Serializes the createDoc request: the strings docTemplate, maskId and parentId go directly into
 * the buffer, then ci and editInfoZ follow as nested objects. Read takes them in the same order,
 * strings first, so moving any field on one side only would misalign every later read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_734350810 extends BSerializer {

    public static final BSerializer instance = new BSerializer_734350810();

    public BSerializer_734350810() {
        super(734350810);
    }

    public BSerializer_734350810(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BRequest_IXServicePortIF_createDoc obj = (BRequest_IXServicePortIF_createDoc)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.docTemplate);
        bbuf.putString(obj.maskId);
        bbuf.putString(obj.parentId);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.editInfoZ, false, null);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // Fills a passed-in request in place, or creates and registers a new one first.
        BRequest_IXServicePortIF_createDoc obj = (BRequest_IXServicePortIF_createDoc)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createDoc()));
        BBufferBin bbuf = bin.bbuf;
        obj.docTemplate = bbuf.getString();
        obj.maskId = bbuf.getString();
        obj.parentId = bbuf.getString();
        // The nested objects come after the three strings, so readObj starts only once the string
        // data has been consumed.
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.editInfoZ = (EditInfoZ)bin.readObj(false, null);
        return obj;
    }

}
