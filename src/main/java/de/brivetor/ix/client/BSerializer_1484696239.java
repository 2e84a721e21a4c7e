/*
 * Extends the parent serializer for UserTask: after the parent's fields, activity, reminder and
 * wfNode follow as nested objects, and sord is added only when the stream version is at least
 * 800000020000004. For a lower version, write stops after wfNode, and read leaves sord as the new
 * or given object already had it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1484696239 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_1484696239();

    public BSerializer_1484696239() {
        super(1484696239);
    }

    public BSerializer_1484696239(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {
        UserTask obj = (UserTask) v;

        // The parent's fields are written first, matching read, which calls super.read before it
        // reads activity.
        super.write(v, out, version);

        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.activity, false, null);
        bout.writeObj(obj.reminder, false, null);
        bout.writeObj(obj.wfNode, false, null);
        if (version >= 800000020000004L) bout.writeObj(obj.sord, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        UserTask obj = (UserTask) (v != null ? v : bin.onObjectCreated(new UserTask()));

        super.read(obj, in, version);

        BBufferBin bbuf = bin.bbuf;
        obj.activity = (Activity) bin.readObj(false, null);
        obj.reminder = (Reminder) bin.readObj(false, null);
        obj.wfNode = (WFCollectNode) bin.readObj(false, null);
        // This uses the same threshold as write, so both sides agree on whether sord is present in
        // the stream.
        if (version >= 800000020000004L) obj.sord = (Sord) bin.readObj(false, null);

        return obj;
    }
}
