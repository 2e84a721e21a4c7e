/*
 * Converts the getWorkflowTemplateVersions request object to and from the binary buffer. flowId
 * and onlyDeleted go straight into the buffer, followed by the nested ci object through the
 * stream, and read restores them in the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_775523732 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_775523732();

    public BSerializer_775523732()
    {
        super(775523732);
    }

    public BSerializer_775523732(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions o = (de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putString(o.flowId);
        // The boolean sits between the string and the nested object, and read calls getBoolean at
        // the same point. Moving it in only one method would shift every later item.
        bbuf.putBoolean(o.onlyDeleted);
        ((BOutputBin)_out).writeObj(o.ci, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.flowId = bbuf.getString();
        o.onlyDeleted = bbuf.getBoolean();
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
