/*
 * Serializes a BRequest_IXServerEvents_onBeforeDeleteMap. Two strings, domainName and id, go
 * straight into the buffer, followed by three objects passed through writeObj. read repeats the
 * same five steps in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_393231686 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_393231686();

    public BSerializer_393231686()
    {
        super(393231686);
    }

    public BSerializer_393231686(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final BRequest_IXServerEvents_onBeforeDeleteMap obj = (BRequest_IXServerEvents_onBeforeDeleteMap) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        bbuf.putString(obj.domainName);

        bbuf.putString(obj.id);

        _bout.writeObj(obj.ec, false, null);
        // Unlike the other object fields, keyNames is written with the flag set to true and an
        // explicit serializer, BSerializer_1888107655.instance. read passes the same two arguments
        // and casts the result to String[].
        _bout.writeObj(obj.keyNames, true, BSerializer_1888107655.instance);
        _bout.writeObj(obj.unlockZ, false, null);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final BRequest_IXServerEvents_onBeforeDeleteMap obj = (BRequest_IXServerEvents_onBeforeDeleteMap) (_o != null ? _o : _bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeDeleteMap()));
        BBufferBin bbuf = _bin.bbuf;

        obj.domainName = bbuf.getString();

        // Both strings are read before ec so that the buffer position matches write.
        obj.id = bbuf.getString();

        obj.ec = (IXServerEventsContext) _bin.readObj(false, null);
        obj.keyNames = (String[]) _bin.readObj(true, BSerializer_1888107655.instance);
        obj.unlockZ = (LockZ) _bin.readObj(false, null);
        return obj;
    }
}
