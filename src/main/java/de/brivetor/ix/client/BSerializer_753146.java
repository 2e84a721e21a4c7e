/*
 * Converts an ObjChange object to and from the binary buffer. After the superclass serializer
 * handles its part, write emits code, objId, param, param2, tStamp and user, and read fills the
 * same fields in the same order, with no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_753146 extends de.brivetor.ix.client.BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_753146();

    public BSerializer_753146()
    {
        super(753146);
    }

    public BSerializer_753146(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.ObjChange o = (de.brivetor.ix.client.ObjChange)oo;
        super.write(o, _out, _v);
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putInt(o.code);
        bbuf.putString(o.objId);
        bbuf.putInt(o.param);
        bbuf.putString(o.param2);
        bbuf.putString(o.tStamp);
        bbuf.putInt(o.user);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        // A supplied oo is filled in place. Otherwise a new ObjChange is passed through
        // onObjectCreated before any field is read, and the reference that call returns is the one
        // filled and returned.
        de.brivetor.ix.client.ObjChange o = oo != null ? (de.brivetor.ix.client.ObjChange)oo : (de.brivetor.ix.client.ObjChange)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.ObjChange());
        super.read(o, _in, _v);
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.code = bbuf.getInt();
        o.objId = bbuf.getString();
        o.param = bbuf.getInt();
        o.param2 = bbuf.getString();
        o.tStamp = bbuf.getString();
        o.user = bbuf.getInt();
        return o;
    }

}
