/*
 * Converts an ApplyForNotificationsInfo object to and from the binary buffer. The
 * BSerializer_175726414 superclass handles its part first, then write appends adminMode and
 * userTask as booleans and read takes them back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_77743605 extends de.brivetor.ix.client.BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_77743605();

    public BSerializer_77743605()
    {
        super(77743605);
    }

    public BSerializer_77743605(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.ApplyForNotificationsInfo o = (de.brivetor.ix.client.ApplyForNotificationsInfo)oo;
        super.write(o, _out, _v);
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putBoolean(o.adminMode);
        bbuf.putBoolean(o.userTask);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.ApplyForNotificationsInfo o = oo != null ? (de.brivetor.ix.client.ApplyForNotificationsInfo)oo : (de.brivetor.ix.client.ApplyForNotificationsInfo)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.ApplyForNotificationsInfo());
        // super.read has to run before the two getBoolean calls because the superclass data comes
        // first in the stream, where super.write put it.
        super.read(o, _in, _v);
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.adminMode = bbuf.getBoolean();
        o.userTask = bbuf.getBoolean();
        return o;
    }

}
