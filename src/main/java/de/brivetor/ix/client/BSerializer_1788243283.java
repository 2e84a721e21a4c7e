/*
 * Converts JobState arrays. write puts the length, then each element through writeObj. read takes
 * the length, allocates an array of that size and reads the same number of elements back in index
 * order.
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
 * Serializer for array of class JobState
 */
public class BSerializer_1788243283 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1788243283();

    public BSerializer_1788243283()
    {
        super(1788243283);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        JobState[] ob;
        BInputBin b = (BInputBin) bin;
        BBufferBin bbuf = b.bbuf;
        // The stored length decides the allocation, so a length of 2 gives a two-slot array filled
        // by two readObj calls.
        int len = bbuf.getLength();
        ob = new JobState[len];
        // This call happens before the elements are read, and its return value is ignored.
        b.onObjectCreated(ob);
        JobState[] ar = ob;
        for(int i=0; i<len; i++)
        {
            ar[i] = (JobState)b.readObj(false, null);
        }
        return ob;
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;
        JobState[] ob = (JobState[]) obj;
        int len = ob.length;
        bbuf.putLength(len);
        JobState[] ar = ob;
        for(int i=0; i<len; i++)
        {
            b.writeObj(ar[i], false, null);
        }
    }
}
