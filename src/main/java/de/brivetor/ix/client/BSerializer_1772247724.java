/*
 * Converts UserNodeInfo arrays. write puts the length, then each element through writeObj. read
 * takes the length, allocates the array and fills it element by element in the same order.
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
 * Serializer for array of class UserNodeInfo
 */
public class BSerializer_1772247724 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1772247724();

    public BSerializer_1772247724()
    {
        super(1772247724);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        UserNodeInfo[] ob;
        BInputBin b = (BInputBin) bin;
        BBufferBin bbuf = b.bbuf;
        // A length of 0 yields an empty array, and the loop reads nothing.
        int len = bbuf.getLength();
        ob = new UserNodeInfo[len];
        // The array is handed to onObjectCreated before its elements are read. Unlike in the class
        // serializers, the return value is not used.
        b.onObjectCreated(ob);
        UserNodeInfo[] ar = ob;
        for(int i=0; i<len; i++)
        {
            ar[i] = (UserNodeInfo)b.readObj(false, null);
        }
        return ob;
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;
        UserNodeInfo[] ob = (UserNodeInfo[]) obj;
        int len = ob.length;
        bbuf.putLength(len);
        UserNodeInfo[] ar = ob;
        for(int i=0; i<len; i++)
        {
            b.writeObj(ar[i], false, null);
        }
    }
}
