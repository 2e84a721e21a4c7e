/*
 * Writes and reads UserNodeInfo. The parent members come first, then nodeName, userId, timeLimit,
 * timeLimitIso and flags as scalars, then timeLimitEscalations as a WFTimeLimit array handled by
 * BSerializer_1495941578. Read mirrors write field by field, so changing one method without the
 * other corrupts every value after the change.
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
 * Binary serializer of type 2059835971; writes and reads the same members as JSerializer_2059835971.
 */
public class BSerializer_2059835971 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2059835971();

    public BSerializer_2059835971() {
        super(2059835971);
    }

    public BSerializer_2059835971(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        UserNodeInfo obj = (UserNodeInfo)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.nodeName);
        bbuf.putString(obj.userId);
        bbuf.putInt(obj.timeLimit);
        bbuf.putString(obj.timeLimitIso);
        bbuf.putInt(obj.flags);
        // The array goes last, with an explicit serializer instance; read passes that same
        // instance before casting the result to WFTimeLimit[].
        bout.writeObj(obj.timeLimitEscalations, false, BSerializer_1495941578.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        UserNodeInfo obj = (UserNodeInfo)(value != null ? value : bin.onObjectCreated(new UserNodeInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.nodeName = bbuf.getString();
        obj.userId = bbuf.getString();
        // timeLimit is read as an int and timeLimitIso as a string, in that order, matching putInt
        // then putString in write.
        obj.timeLimit = bbuf.getInt();
        obj.timeLimitIso = bbuf.getString();
        obj.flags = bbuf.getInt();
        obj.timeLimitEscalations = (WFTimeLimit[]) bin.readObj(false, BSerializer_1495941578.instance);
        return obj;
    }
}
