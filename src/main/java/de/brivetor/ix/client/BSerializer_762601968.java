/*
 * Serializes SordHistKeyC objects by delegating entirely to the BSerializer_1013854536 superclass.
 * Neither write nor read adds a field of its own to the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_762601968 extends de.brivetor.ix.client.BSerializer_1013854536
{
    public static final BSerializer instance = new BSerializer_762601968();

    public BSerializer_762601968()
    {
        super(762601968);
    }

    public BSerializer_762601968(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.SordHistKeyC o = (de.brivetor.ix.client.SordHistKeyC)oo;
        super.write(o, _out, _v);
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        // When oo is null, read still creates and registers a SordHistKeyC. That way the
        // superclass fills an instance of this exact class rather than of some other type.
        de.brivetor.ix.client.SordHistKeyC o = oo != null ? (de.brivetor.ix.client.SordHistKeyC)oo : (de.brivetor.ix.client.SordHistKeyC)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.SordHistKeyC());
        super.read(o, _in, _v);
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        return o;
    }

}
