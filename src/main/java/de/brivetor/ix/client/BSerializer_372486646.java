/*
 * Turns a BRequest_IXServerEvents_onBeforeRefSord into binary form and back. write puts the int
 * manSortIndex straight into the buffer, then passes the four object fields ec, parentSordNew,
 * parentSordOld and sord to the output's writeObj in a fixed order. read consumes them in that
 * same order. There are no version checks, so every version gets the same layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_372486646 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_372486646();

    public BSerializer_372486646()
    {
        super(372486646);
    }

    public BSerializer_372486646(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final BRequest_IXServerEvents_onBeforeRefSord obj = (BRequest_IXServerEvents_onBeforeRefSord) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        // The primitive int goes before the object fields, so read must fetch it first or every
        // later field would be misread.
        bbuf.putInt(obj.manSortIndex);

        _bout.writeObj(obj.ec, false, null);
        _bout.writeObj(obj.parentSordNew, false, null);
        _bout.writeObj(obj.parentSordOld, false, null);
        _bout.writeObj(obj.sord, false, null);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        // An instance passed in is reused; otherwise a new one goes through onObjectCreated before
        // any field is read, and the returned object is the one that gets filled.
        final BRequest_IXServerEvents_onBeforeRefSord obj = (BRequest_IXServerEvents_onBeforeRefSord) (_o != null ? _o : _bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeRefSord()));
        BBufferBin bbuf = _bin.bbuf;

        obj.manSortIndex = bbuf.getInt();

        obj.ec = (IXServerEventsContext) _bin.readObj(false, null);
        obj.parentSordNew = (Sord) _bin.readObj(false, null);
        obj.parentSordOld = (Sord) _bin.readObj(false, null);
        obj.sord = (Sord) _bin.readObj(false, null);
        return obj;
    }
}
