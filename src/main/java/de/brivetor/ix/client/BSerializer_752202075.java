/*
 * Converts a FindChildren object to and from the binary buffer. write hands the object to the
 * superclass serializer first, then appends mainParent, parentId and, when _v is at least
 * 700000000000010, endLevel. read takes the same items back in exactly that order, so the two
 * methods must be changed together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_752202075 extends de.brivetor.ix.client.BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_752202075();

    public BSerializer_752202075()
    {
        super(752202075);
    }

    public BSerializer_752202075(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.FindChildren o = (de.brivetor.ix.client.FindChildren)oo;
        super.write(o, _out, _v);
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putBoolean(o.mainParent);
        bbuf.putString(o.parentId);
        // read applies the same version test. If only one side checked it, the reader would
        // consume a value the writer never put, and everything after it would be misaligned.
        if ( _v >= 700000000000010L ) 
        {
            bbuf.putInt(o.endLevel);
        }
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.FindChildren o = oo != null ? (de.brivetor.ix.client.FindChildren)oo : (de.brivetor.ix.client.FindChildren)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.FindChildren());
        super.read(o, _in, _v);
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.mainParent = bbuf.getBoolean();
        o.parentId = bbuf.getString();
        if ( _v >= 700000000000010L ) 
        {
            o.endLevel = bbuf.getInt();
        }
        return o;
    }

}
