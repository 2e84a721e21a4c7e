/*
 * Serializes WorkFlowHead by first delegating to the BSerializer_175726414 superclass and then
 * adding its own fields. flowId, guid, status and tStamp are always written, and later fields are
 * appended only when the version passed in is high enough. write and read follow the same order
 * and the same nested thresholds, so both sides must use the same version value or the stream
 * falls out of step.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_37271022 extends BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_37271022();

    public BSerializer_37271022()
    {
        super(37271022);
    }

    public BSerializer_37271022(int typeId)
    {
        super(typeId);
    }

    public void write(Object _o, BOutput _out, long version) throws BException
    {
        final WorkFlowHead obj = (WorkFlowHead) _o;
        super.write(obj, _out, version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin bbuf = _bout.bbuf;

        bbuf.putInt(obj.flowId);
        bbuf.putString(obj.guid);
        bbuf.putInt(obj.status);
        bbuf.putString(obj.tStamp);

        // The thresholds nest, so each later field needs all the earlier ones. For example, at
        // version 900000030000021L actServerId and type are written, but parentWorkflow and
        // callNodeId are not.
        if (version >= 700000000000014L)
        {
            bbuf.putString(obj.actServerId);

            bbuf.putInt(obj.type);

            if (version >= 900000030000022L)
            {
                bbuf.putInt(obj.parentWorkflow);

                if (version >= 1000000000000004L)
                {
                    bbuf.putInt(obj.callNodeId);
                }
            }
        }
    }

    public Object read(Object _o, BInput _in, long version) throws BException
    {
        BInputBin _bin = (BInputBin) _in;
        final WorkFlowHead obj = (WorkFlowHead) (_o != null ? _o : _bin.onObjectCreated(new WorkFlowHead()));
        // The superclass reads its part first, which matches the order used in write.
        super.read(obj, _bin, version);
        BBufferBin bbuf = _bin.bbuf;

        obj.flowId = bbuf.getInt();
        obj.guid = bbuf.getString();
        obj.status = bbuf.getInt();
        obj.tStamp = bbuf.getString();

        if (version >= 700000000000014L)
        {
            obj.actServerId = bbuf.getString();

            obj.type = bbuf.getInt();

            if (version >= 900000030000022L)
            {
                obj.parentWorkflow = bbuf.getInt();

                if (version >= 1000000000000004L)
                {
                    obj.callNodeId = bbuf.getInt();
                }
            }
        }
        return obj;
    }
}
