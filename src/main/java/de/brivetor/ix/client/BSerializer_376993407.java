/*
 * Converts a SordLink array to and from binary. write puts the element count, then passes each
 * element through writeObj. read takes the count, builds an array of that size and fills it slot
 * by slot in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_376993407 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_376993407();

    public BSerializer_376993407()
    {
        super(376993407);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final BBufferBin bbuf = _bin.bbuf;

        final int _n = bbuf.getLength();
        final SordLink[] _arr = new SordLink[_n];
        // The array is passed to onObjectCreated while it is still empty, before any element is
        // read.
        _bin.onObjectCreated(_arr);

        {
            final SordLink[] items = _arr;
            for (int _j = 0; _j < _n; _j++)
            {
                items[_j] = (SordLink) _bin.readObj(false, null);
            }
        }
        return _arr;
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        BOutputBin _bout = (BOutputBin) _out;
        final BBufferBin bbuf = _bout.bbuf;

        final SordLink[] _arr = (SordLink[]) _o;
        final int _n = _arr.length;
        // For a zero-length array only this length is written, and read then returns an empty
        // array.
        bbuf.putLength(_n);

        {
            final SordLink[] items = _arr;
            for (int _j = 0; _j < _n; _j++)
            {
                _bout.writeObj(items[_j], false, null);
            }
        }
    }

}
