/*
 * Converts a ReplSetName object to and from the binary buffer. After the superclass serializer's
 * part, write always emits TStamp, desc, id, image, mobile and name, then TStampSync and priority
 * only when _v is at least 900990009000001. read follows the same order under the same test.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_755067340 extends de.brivetor.ix.client.BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_755067340();

    public BSerializer_755067340()
    {
        super(755067340);
    }

    public BSerializer_755067340(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.ReplSetName o = (de.brivetor.ix.client.ReplSetName)oo;
        super.write(o, _out, _v);
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putString(o.TStamp);
        bbuf.putString(o.desc);
        bbuf.putInt(o.id);
        bbuf.putInt(o.image);
        bbuf.putInt(o.mobile);
        bbuf.putString(o.name);
        // Both version-gated fields come last, so for a lower _v the data simply stops after name.
        // For such input, read leaves TStampSync and priority at whatever the object already held,
        // which for a fresh object are its constructor values.
        if ( _v >= 900990009000001L ) 
        {
            bbuf.putString(o.TStampSync);
            bbuf.putInt(o.priority);
        }
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.ReplSetName o = oo != null ? (de.brivetor.ix.client.ReplSetName)oo : (de.brivetor.ix.client.ReplSetName)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.ReplSetName());
        super.read(o, _in, _v);
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.TStamp = bbuf.getString();
        o.desc = bbuf.getString();
        o.id = bbuf.getInt();
        o.image = bbuf.getInt();
        o.mobile = bbuf.getInt();
        o.name = bbuf.getString();
        if ( _v >= 900990009000001L ) 
        {
            o.TStampSync = bbuf.getString();
            o.priority = bbuf.getInt();
        }
        return o;
    }

}
