/*
 * Converts MyELOInfo to and from the binary buffer. The base serializer BSerializer_175726414
 * handles the inherited members first. Then date goes in as a string and max as an int, followed
 * by notificationInfo, taskInfo and workflowInfo as nested objects. read mirrors this order
 * exactly, so any new member has to be added at the same position in both methods.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.BSerializer_175726414;
import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.feed.FindNotificationInfo;

/**
 * Binary serializer of type 455864090; writes and reads the same members as JSerializer_455864090.
 */
public class BSerializer_455864090 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_455864090();

    public BSerializer_455864090() {
        super(455864090);
    }

    public BSerializer_455864090(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MyELOInfo obj = (MyELOInfo)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.date);
        // max is written as a plain int, so its default 0 travels as 0, not as an absent value.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.notificationInfo, false, null);
        bout.writeObj(obj.taskInfo, false, null);
        bout.writeObj(obj.workflowInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Creates and registers a new MyELOInfo only when no object is passed in.
        MyELOInfo obj = (MyELOInfo)(value != null ? value : bin.onObjectCreated(new MyELOInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.date = bbuf.getString();
        obj.max = bbuf.getInt();
        obj.notificationInfo = (FindNotificationInfo) bin.readObj(false, null);
        obj.taskInfo = (FindTasksInfo) bin.readObj(false, null);
        obj.workflowInfo = (FindWorkflowInfo) bin.readObj(false, null);
        return obj;
    }
}
