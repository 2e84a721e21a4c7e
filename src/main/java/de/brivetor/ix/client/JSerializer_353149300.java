/*
 * Writes and reads an EloDmOpt. After the base serializer's part, an int id and three strings,
 * remark, value and instanceName, are stored under keys equal to their field names. The read side
 * fills the same instance the base has just populated.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_353149300 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_353149300();

    public JSerializer_353149300() {
        super(353149300);
    }

    public JSerializer_353149300(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        EloDmOpt out = (EloDmOpt) out_;
        super.internalWrite(out_, bout, bbuf);
        // id is the only primitive field here, so it uses putInt while the strings use putString.
        bbuf.putInt("id", out.id);
        bbuf.putString("remark", out.remark);
        bbuf.putString("value", out.value);
        bbuf.putString("instanceName", out.instanceName);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        EloDmOpt in0 = (EloDmOpt) in_;
        EloDmOpt in = (EloDmOpt) (in0 != null ? in0 : bin.onObjectCreated(new EloDmOpt()));
        // The base must run before the subclass fields so that both sides process keys in matching
        // order.
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        // getInt pairs with the putInt above; changing the type of id needs both calls changed.
        in.id = jsobj.getInt("id");
        in.remark = jsobj.getString("remark");
        in.value = jsobj.getString("value");
        in.instanceName = jsobj.getString("instanceName");
        return in;
    }
}
