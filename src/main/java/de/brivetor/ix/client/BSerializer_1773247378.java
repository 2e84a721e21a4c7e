/*
 * Converts a List of SordPath. The element count is written first, then each element goes through
 * writeObj in iteration order. read rebuilds an ArrayList sized to that count and appends the
 * elements in stream order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer for list of class SordPath
 */
public class BSerializer_1773247378 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1773247378();

    public BSerializer_1773247378()
    {
        super(1773247378);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        List<SordPath> ob;
        BInputBin b = (BInputBin) bin;
        BBufferBin bbuf = b.bbuf;
        int len = bbuf.getLength();
        // The capacity is the count read from the stream. With a count of 3, the list gets three
        // add calls and ends with size 3.
        ob = new ArrayList<SordPath>(len);
        b.onObjectCreated(ob);
        List<SordPath> ar = ob;
        for(int i=0; i<len; i++)
        {
            SordPath val = (SordPath)b.readObj(false, null);
            ar.add(val);
        }
        return ob;
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;
        // write accepts any List implementation, but read always returns an ArrayList.
        List<SordPath> ob = (List<SordPath>) obj;
        int len = ob.size();
        bbuf.putLength(len);
        List<SordPath> ar = ob;
        for(SordPath val : ar)
        {
            b.writeObj(val, false, null);
        }
    }
}
