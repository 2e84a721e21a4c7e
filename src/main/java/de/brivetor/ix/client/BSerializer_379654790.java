/*
 * Serializes MapHistC, which adds nothing of its own to the stream: write and read only delegate
 * to the BSerializer_812099209 superclass.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_379654790 extends BSerializer_812099209
{
    public final static BSerializer instance = new BSerializer_379654790();

    public BSerializer_379654790()
    {
        super(379654790);
    }

    public BSerializer_379654790(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final MapHistC obj = (MapHistC) _o;
        // All bytes written for a MapHistC come from this call; nothing is added after it.
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

    }

    /**
     * When no instance is passed, a new MapHistC is created and registered through
     * onObjectCreated, and the superclass then fills that object.
     */
    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final MapHistC obj = (MapHistC) (_o != null ? _o : _bin.onObjectCreated(new MapHistC()));
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        return obj;
    }
}
