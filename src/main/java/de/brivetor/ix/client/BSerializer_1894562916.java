/*
 * Serializes the processTrees request, which carries a ClientInfo, a NavigationInfo and a
 * ProcessInfo. write sends all three as non-nullable objects with no explicit serializer, and read
 * reads them back as ci, navigationInfo, procInfo, the same order write used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1894562916 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1894562916();

    public BSerializer_1894562916() {
        super(1894562916);
    }

    /**
     * Lets a caller pass a different type id to the base class.
     */
    public BSerializer_1894562916(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_processTrees obj = (BRequest_IXServicePortIF_processTrees)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        _out.writeObj(obj.ci, /*nullable=*/false, null);
        _out.writeObj(obj.navigationInfo, /*nullable=*/false, null);
        // procInfo is the last field written, so it must also be the last one read.
        _out.writeObj(obj.procInfo, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // Reuses a supplied object, or creates a new one through onObjectCreated, before filling
        // its fields.
        BRequest_IXServicePortIF_processTrees obj = (BRequest_IXServicePortIF_processTrees) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_processTrees()));
        BBufferBin bbuf = _in.bbuf;
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        obj.navigationInfo = (NavigationInfo)_in.readObj(/*nullable*/false, null);
        obj.procInfo = (ProcessInfo)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
