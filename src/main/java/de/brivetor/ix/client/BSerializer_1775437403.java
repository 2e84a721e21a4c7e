/*
 * Converts a NoteTemplateDataC to and from two ints in the buffer, with no superclass fields,
 * nested objects or version tests.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for class NoteTemplateDataC
 */
public class BSerializer_1775437403 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1775437403();

    public BSerializer_1775437403()
    {
        super(1775437403);
    }

    /** Constructor for subclasses. */
    public BSerializer_1775437403(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        NoteTemplateDataC ob = (NoteTemplateDataC) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // lnOptKey is written before lnOptValue and read back in the same order. Swapping the
        // order on either side would swap the two values, so key 5 and value 7 would arrive as key
        // 7 and value 5.
        bbuf.putInt(ob.lnOptKey);
        bbuf.putInt(ob.lnOptValue);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        NoteTemplateDataC ob;
        // A given obj is filled in place rather than replaced.
        ob = (NoteTemplateDataC) (obj!=null ? obj : b.onObjectCreated(new NoteTemplateDataC()));

        BBufferBin bbuf = b.bbuf;
        ob.lnOptKey = bbuf.getInt();
        ob.lnOptValue = bbuf.getInt();

        return ob;
    }
}
