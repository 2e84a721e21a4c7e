/*
 * Serializes the request BRequest_IXServicePortIF_setServerInfoDM, which carries two object
 * references: ci of type ClientInfo and serverInfo of type ServerInfoDM. No primitive fields are
 * written. Both objects go through writeObj with a null serializer, and read takes them back in
 * the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_347556966 extends BSerializer {

    public final static BSerializer instance = new BSerializer_347556966();

    public BSerializer_347556966() {
        super(347556966);
    }

    public BSerializer_347556966(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BRequest_IXServicePortIF_setServerInfoDM _x = (BRequest_IXServicePortIF_setServerInfoDM) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _ss.writeObj(_x.ci, false, null);
        _ss.writeObj(_x.serverInfo, false, null);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BRequest_IXServicePortIF_setServerInfoDM _x = (BRequest_IXServicePortIF_setServerInfoDM) (_oo != null ? _oo : _ss.onObjectCreated(new BRequest_IXServicePortIF_setServerInfoDM()));
        BBufferBin _bb = _ss.bbuf;
    
        // Read order must match write order, ci first and then serverInfo, or each cast would
        // receive the other object and throw ClassCastException.
        _x.ci = (ClientInfo) _ss.readObj(false, null);
        _x.serverInfo = (ServerInfoDM) _ss.readObj(false, null);
    
        return _x;
    }
}
