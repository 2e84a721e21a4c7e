/*
 * Serializes IdName. After the BSerializer_175726414 superclass writes its part, guid, id and name
 * follow in that order, and read takes them back in the same order. There are no version checks,
 * so the layout is the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_381683845 extends BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_381683845();

    public BSerializer_381683845()
    {
        super(381683845);
    }

    public BSerializer_381683845(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final IdName obj = (IdName) _o;
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        bbuf.putString(obj.guid);

        // The int id sits between the two strings. Swapping any of these steps on one side only
        // would make read assign the wrong values.
        bbuf.putInt(obj.id);

        bbuf.putString(obj.name);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final IdName obj = (IdName) (_o != null ? _o : _bin.onObjectCreated(new IdName()));
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        obj.guid = bbuf.getString();

        obj.id = bbuf.getInt();

        obj.name = bbuf.getString();
        return obj;
    }
}
