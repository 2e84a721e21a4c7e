/*
 * Encodes and decodes the BRequest_IXServicePortIF_getEditInfoFromESW request as three nested
 * objects: ci, eswOptions and fileDatas, in that fixed order. The stream carries no member names,
 * so write and read must keep exactly the same sequence.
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
 * Binary serializer of type 835848697; writes and reads the same members as JSerializer_835848697.
 */
public class BSerializer_835848697 extends BSerializer {

    public final static BSerializer instance = new BSerializer_835848697();

    public BSerializer_835848697() {
        super(835848697);
    }

    public BSerializer_835848697(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getEditInfoFromESW obj = (BRequest_IXServicePortIF_getEditInfoFromESW)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.eswOptions, false, null);
        // fileDatas is a FileData array, so its serializer BSerializer_1078168929.instance is
        // passed explicitly. The other two members pass null.
        bout.writeObj(obj.fileDatas, false, BSerializer_1078168929.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a fresh request object is passed through
        // bin.onObjectCreated first, and its members are read into it.
        BRequest_IXServicePortIF_getEditInfoFromESW obj = (BRequest_IXServicePortIF_getEditInfoFromESW)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getEditInfoFromESW()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.eswOptions = (EditInfoEswOptions) bin.readObj(false, null);
        // This uses the same serializer as write, so the array bytes are decoded with the layout
        // they were written in.
        obj.fileDatas = (FileData[]) bin.readObj(false, BSerializer_1078168929.instance);
        return obj;
    }
}
