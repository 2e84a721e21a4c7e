/*
 * Serializes a BRequest_IXServicePortIF_checkoutReminders holding three objects. ci and lockZ go
 * through writeObj with no serializer named, and reminderIds goes through
 * BSerializer_100361105.instance. read takes them back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_400637221 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_400637221();

    public BSerializer_400637221()
    {
        super(400637221);
    }

    public BSerializer_400637221(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final BRequest_IXServicePortIF_checkoutReminders obj = (BRequest_IXServicePortIF_checkoutReminders) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        _bout.writeObj(obj.ci, false, null);
        _bout.writeObj(obj.lockZ, false, null);
        // The int array is given its serializer explicitly; read passes the same instance and
        // casts the result to int[].
        _bout.writeObj(obj.reminderIds, false, BSerializer_100361105.instance);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final BRequest_IXServicePortIF_checkoutReminders obj = (BRequest_IXServicePortIF_checkoutReminders) (_o != null ? _o : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutReminders()));
        BBufferBin bbuf = _bin.bbuf;

        // If the order in write changed, these reads would have to change with it, since each
        // result is cast to the type written at that step.
        obj.ci = (ClientInfo) _bin.readObj(false, null);
        obj.lockZ = (LockZ) _bin.readObj(false, null);
        obj.reminderIds = (int[]) _bin.readObj(false, BSerializer_100361105.instance);
        return obj;
    }
}
