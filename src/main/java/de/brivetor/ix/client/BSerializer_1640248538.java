/*
 * Converts a list of ESNodeObj elements for the binary buffer. write puts the element count, then
 * each element as a nested object. read takes the count and rebuilds the elements in the same
 * order into a new ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.configpage.ESNodeObj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("rawtypes")
public class BSerializer_1640248538 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_1640248538();

    public BSerializer_1640248538()
    {
        super(1640248538);
    }


    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        ArrayList a = new ArrayList();
        // The passed object is ignored. read always returns a new ArrayList, whatever List type
        // was written.
        object = a;

        int n = bbuf.getLength();
        // Reserves room for all n elements up front, so the add calls below do not have to grow
        // the list.
        a.ensureCapacity(n);
        bin.onObjectCreated(object);
        for (int i0 = 0; i0 < n; i0++)
        {
            ESNodeObj obj = (ESNodeObj)bin.readObj(false, null);
            a.add(obj);
        }
        return object;
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        List a = (List)object;

        int n = a.size();
        bbuf.putLength(n);

        for (Iterator i0 = a.iterator(); i0.hasNext();)
        {
            // Elements are written without a type check, but read casts each one back to
            // ESNodeObj, so only ESNodeObj elements survive a round trip.
            Object obj = (Object)i0.next();
            bout.writeObj(obj, false, null);
        }
    }
}
