/*
 * Serializes a BRequest_IXServerEvents_onBeforeFindSords as three object fields: ec, findInfo and
 * sordZ. Each is handed to the output's writeObj with no serializer named, and read takes them
 * back in the same order and casts each to its declared type. There are no primitive fields and no
 * version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_384369013 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_384369013();

    public BSerializer_384369013()
    {
        super(384369013);
    }

    public BSerializer_384369013(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final BRequest_IXServerEvents_onBeforeFindSords obj = (BRequest_IXServerEvents_onBeforeFindSords) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        _bout.writeObj(obj.ec, false, null);
        _bout.writeObj(obj.findInfo, false, null);
        _bout.writeObj(obj.sordZ, false, null);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final BRequest_IXServerEvents_onBeforeFindSords obj = (BRequest_IXServerEvents_onBeforeFindSords) (_o != null ? _o : _bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeFindSords()));
        BBufferBin bbuf = _bin.bbuf;

        // These casts must match the order in which write passed the fields; reordering either
        // side would put an object of the wrong type into a cast.
        obj.ec = (IXServerEventsContext) _bin.readObj(false, null);
        obj.findInfo = (FindInfo) _bin.readObj(false, null);
        obj.sordZ = (SordZ) _bin.readObj(false, null);
        return obj;
    }
}
