/*
 * Serializes the checkoutKeys request, which holds a ClientInfo, a String array of ids and a
 * LockZ. write and read handle the three fields in one fixed order: ci, ids, lockZ. Only the ids
 * array is nullable, and it is encoded with the string-array serializer rather than with no
 * explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1879670928 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1879670928();

    public BSerializer_1879670928() {
        super(1879670928);
    }

    public BSerializer_1879670928(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_checkoutKeys obj = (BRequest_IXServicePortIF_checkoutKeys)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        _out.writeObj(obj.ci, /*nullable=*/false, null);
        // ids may be null and is written through the String[] serializer, while ci and lockZ are
        // written as non-nullable.
        _out.writeObj(obj.ids, /*nullable=*/true, BSerializer_1888107655.instance);
        _out.writeObj(obj.lockZ, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        BRequest_IXServicePortIF_checkoutKeys obj = (BRequest_IXServicePortIF_checkoutKeys) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeys()));
        BBufferBin bbuf = _in.bbuf;
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        // This line must use the same serializer and nullable flag as write, or the array's bytes
        // would be read differently.
        obj.ids = (String[])_in.readObj(/*nullable*/true, BSerializer_1888107655.instance);
        obj.lockZ = (LockZ)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
