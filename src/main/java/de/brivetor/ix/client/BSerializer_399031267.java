/*
 * Serializes EloIxOpt_old. The BSerializer_175726414 superclass handles its part first, then
 * optNo, optVal and remark follow as int, string and string, and read takes them back in that same
 * order. No version checks apply.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_399031267 extends BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_399031267();

    public BSerializer_399031267()
    {
        super(399031267);
    }

    public BSerializer_399031267(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final EloIxOpt_old obj = (EloIxOpt_old) _o;
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        // optNo comes first among this class's own fields, so read must take an int here before
        // the two strings.
        bbuf.putInt(obj.optNo);

        bbuf.putString(obj.optVal);

        bbuf.putString(obj.remark);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final EloIxOpt_old obj = (EloIxOpt_old) (_o != null ? _o : _bin.onObjectCreated(new EloIxOpt_old()));
        // Reading the superclass part first matches the order used in write.
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        obj.optNo = bbuf.getInt();

        obj.optVal = bbuf.getString();

        obj.remark = bbuf.getString();
        return obj;
    }
}
