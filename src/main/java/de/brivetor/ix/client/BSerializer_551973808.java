/*
 * Serializes the endEditWorkFlowNode request. Two booleans, two ints and two strings go straight
 * into the buffer, followed by the arrEnterNodesIds int array and ci as nested objects, and read
 * takes every value back in exactly this order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 551973808; writes and reads the same members as JSerializer_551973808.
 */
public class BSerializer_551973808 extends BSerializer {

    public final static BSerializer instance = new BSerializer_551973808();

    public BSerializer_551973808() {
        super(551973808);
    }

    public BSerializer_551973808(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_endEditWorkFlowNode obj = (BRequest_IXServicePortIF_endEditWorkFlowNode)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // bCancel and bTerminate come first. Write and read must agree on the boolean, int, string
        // sequence because these put calls store only values, with no member names to realign on.
        bbuf.putBoolean(obj.bCancel);
        bbuf.putBoolean(obj.bTerminate);
        bbuf.putInt(obj.nFlowId);
        bbuf.putInt(obj.nNodeId);
        bbuf.putString(obj.sComment);
        bbuf.putString(obj.sName);
        // arrEnterNodesIds is handled by BSerializer_100361105 in both methods and cast to int[]
        // in read; ci follows it, with no fixed serializer.
        bout.writeObj(obj.arrEnterNodesIds, false, BSerializer_100361105.instance);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_endEditWorkFlowNode obj = (BRequest_IXServicePortIF_endEditWorkFlowNode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_endEditWorkFlowNode()));
        BBufferBin bbuf = bin.bbuf;
        obj.bCancel = bbuf.getBoolean();
        obj.bTerminate = bbuf.getBoolean();
        obj.nFlowId = bbuf.getInt();
        obj.nNodeId = bbuf.getInt();
        obj.sComment = bbuf.getString();
        obj.sName = bbuf.getString();
        obj.arrEnterNodesIds = (int[]) bin.readObj(false, BSerializer_100361105.instance);
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
