/*
 * Converts the deferWorkFlowNode request object to and from the binary buffer. write places
 * flowId, nodeId and userDelayDateIso directly into the buffer, then hands ci and lockZ to the
 * stream's writeObj. read consumes the same five items in that order, casting the nested ones to
 * ClientInfo and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_77680797 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_77680797();

    public BSerializer_77680797()
    {
        super(77680797);
    }

    public BSerializer_77680797(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode o = (de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putString(o.flowId);
        bbuf.putInt(o.nodeId);
        // userDelayDateIso is written as a plain string, so no date parsing or checking happens
        // here.
        bbuf.putString(o.userDelayDateIso);
        ((BOutputBin)_out).writeObj(o.ci, false, null);
        ((BOutputBin)_out).writeObj(o.lockZ, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        // A null oo leads to a fresh request object registered through onObjectCreated, and the
        // fields are filled on the reference that call returns.
        de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.flowId = bbuf.getString();
        o.nodeId = bbuf.getInt();
        o.userDelayDateIso = bbuf.getString();
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        o.lockZ = (de.brivetor.ix.client.LockZ)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
