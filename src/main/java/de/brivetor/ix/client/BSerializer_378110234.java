/*
 * Serializes RestoreOptions. The BSerializer_175726414 superclass handles its part first. After
 * that, minIDate and singleObject are always written, while minDeleteDate and parentId are written
 * only for versions at or above their thresholds. read mirrors write step by step, so the same
 * version must be used on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_378110234 extends BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_378110234();

    public BSerializer_378110234()
    {
        super(378110234);
    }

    public BSerializer_378110234(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final RestoreOptions obj = (RestoreOptions) _o;
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        bbuf.putString(obj.minIDate);

        bbuf.putBoolean(obj.singleObject);

        // At version 900000000000001L minDeleteDate is written but parentId is skipped; below
        // 900000000000000L neither is written.
        if (version >= 900000000000000L)
        {
            bbuf.putString(obj.minDeleteDate);

            if (version >= 900000000000002L)
            {
                bbuf.putString(obj.parentId);
            }
        }
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final RestoreOptions obj = (RestoreOptions) (_o != null ? _o : _bin.onObjectCreated(new RestoreOptions()));
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        obj.minIDate = bbuf.getString();

        // The boolean sits between two strings, so read must take it here to keep the buffer
        // position aligned with write.
        obj.singleObject = bbuf.getBoolean();

        if (version >= 900000000000000L)
        {
            obj.minDeleteDate = bbuf.getString();

            if (version >= 900000000000002L)
            {
                obj.parentId = bbuf.getString();
            }
        }
        return obj;
    }
}
