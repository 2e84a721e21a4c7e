/*
 * Serializes the getUserNames request: checkoutUsersZ and ci go through writeObj with no explicit
 * serializer, while ids is written with BSerializer_1888107655.instance passed in. Read takes the
 * three fields back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_730904509 extends BSerializer {

    public static final BSerializer instance = new BSerializer_730904509();

    public BSerializer_730904509() {
        super(730904509);
    }

    public BSerializer_730904509(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BRequest_IXServicePortIF_getUserNames obj = (BRequest_IXServicePortIF_getUserNames)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.checkoutUsersZ, false, null);
        bout.writeObj(obj.ci, false, null);
        // The flag and serializer passed here must match the readObj call for ids, since ids is
        // put into the stream by that serializer.
        bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BRequest_IXServicePortIF_getUserNames obj = (BRequest_IXServicePortIF_getUserNames)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getUserNames()));
        BBufferBin bbuf = bin.bbuf;
        obj.checkoutUsersZ = (CheckoutUsersZ)bin.readObj(false, null);
        obj.ci = (ClientInfo)bin.readObj(false, null);
        // The object read back is cast to String[], so BSerializer_1888107655 must produce a
        // String array here.
        obj.ids = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        return obj;
    }

}
