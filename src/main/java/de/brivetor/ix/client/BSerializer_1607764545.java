/*
 * Converts a startExportExt request to and from the binary stream as two object members: ci, then
 * options. read restores them in the same order into a given or newly created request, and there
 * are no scalar members on either side.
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
 * Binary serializer of type 1607764545; writes and reads the same members as JSerializer_1607764545.
 */
public class BSerializer_1607764545 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1607764545();

    public BSerializer_1607764545() {
        super(1607764545);
    }

    public BSerializer_1607764545(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_startExportExt obj = (BRequest_IXServicePortIF_startExportExt)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // ci must precede options here and in read, because each readObj result is cast to the
        // type expected at that position.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.options, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a non-null value so a subclass can fill the same instance. Otherwise it creates
        // and registers a new request.
        BRequest_IXServicePortIF_startExportExt obj = (BRequest_IXServicePortIF_startExportExt)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_startExportExt()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // options is cast to ExportExtOptions, the type written second.
        obj.options = (ExportExtOptions) bin.readObj(false, null);
        return obj;
    }
}
