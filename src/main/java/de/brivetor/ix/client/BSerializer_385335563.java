/*
 * Serializes a BRequest_IXServicePortIF_deleteReport. write puts the endDateISO string directly
 * into the buffer and then passes the ClientInfo ci to writeObj; read does the same two steps in
 * the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_385335563 extends BSerializer
{
    public final static BSerializer instance = new BSerializer_385335563();

    public BSerializer_385335563()
    {
        super(385335563);
    }

    public BSerializer_385335563(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final BRequest_IXServicePortIF_deleteReport obj = (BRequest_IXServicePortIF_deleteReport) _o;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        bbuf.putString(obj.endDateISO);

        _bout.writeObj(obj.ci, false, null);
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final BRequest_IXServicePortIF_deleteReport obj = (BRequest_IXServicePortIF_deleteReport) (_o != null ? _o : _bin.onObjectCreated(new BRequest_IXServicePortIF_deleteReport()));
        BBufferBin bbuf = _bin.bbuf;

        // The string is taken straight from the buffer and must come before ci, because write
        // placed it first. Reading ci first would interpret the string's bytes as an object.
        obj.endDateISO = bbuf.getString();

        obj.ci = (ClientInfo) _bin.readObj(false, null);
        return obj;
    }
}
