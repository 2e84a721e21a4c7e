/*
 * Converts the finishExport request object: the string exportId followed by the ClientInfo object
 * ci, read back in the same order. There is no parent part and no version check, so the layout is
 * the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1487849891 extends BSerializer {

	public BSerializer_1487849891() {
        super(1487849891);
    }

    public BSerializer_1487849891(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_finishExport obj = (BRequest_IXServicePortIF_finishExport)value;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.exportId);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new request object is passed to
        // onObjectCreated and the returned reference is filled.
        BRequest_IXServicePortIF_finishExport obj = value!=null ? (BRequest_IXServicePortIF_finishExport)value : (BRequest_IXServicePortIF_finishExport)bin.onObjectCreated(new BRequest_IXServicePortIF_finishExport());
        BBufferBin bbuf = bin.bbuf;

        obj.exportId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);

        return obj;
    }

    public static final BSerializer instance = new BSerializer_1487849891();

}
