/*
 * Serializes AccessC with no fields at all. write adds nothing to the buffer, and read consumes
 * nothing; read only returns the given instance or a new one registered through onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_384025970 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_384025970();

    public BSerializer_384025970()
    {
        super(384025970);
    }

    public BSerializer_384025970(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final AccessC obj = (AccessC) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        // Because no bytes are read, the object comes back in whatever state its constructor or
        // the caller left it.
        final AccessC obj = (AccessC) (_o != null ? _o : _bin.onObjectCreated(new AccessC()));
        BBufferBin bbuf = _bin.bbuf;

        return obj;
    }
}
