/*
 * Maps UserNodeInfo to and from JSON under type id 2059835971, on top of JSerializer_175726414.
 * Five scalar keys go into the buffer directly, and the timeLimitEscalations array goes through
 * writeObj with an element serializer. internalRead reads the same keys in the same order after
 * the superclass has read its part.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2059835971 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2059835971();

    public JSerializer_2059835971() {
        super(2059835971);
    }

    public JSerializer_2059835971(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        UserNodeInfo objTyped = (UserNodeInfo)obj;
        super.internalWrite(obj, bout, bbuf);
        bbuf.putString("nodeName", objTyped.nodeName);
        bbuf.putString("userId", objTyped.userId);
        // timeLimit (int) and timeLimitIso (string) are separate keys, each written and read on
        // its own; nothing here derives one from the other.
        bbuf.putInt("timeLimit", objTyped.timeLimit);
        bbuf.putString("timeLimitIso", objTyped.timeLimitIso);
        bbuf.putInt("flags", objTyped.flags);
        // The array is written and read with JSerializer_1495941578, and internalRead casts the
        // result to WFTimeLimit[].
        bout.writeObj("timeLimitEscalations", objTyped.timeLimitEscalations, false, JSerializer_1495941578.instance);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        UserNodeInfo objTyped = (UserNodeInfo)(obj != null ? obj : bin.onObjectCreated(new UserNodeInfo()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.nodeName = js.getString("nodeName");
        objTyped.userId = js.getString("userId");
        objTyped.timeLimit = js.getInt("timeLimit");
        objTyped.timeLimitIso = js.getString("timeLimitIso");
        objTyped.flags = js.getInt("flags");
        objTyped.timeLimitEscalations = (WFTimeLimit[])bin.readObj("timeLimitEscalations", false, JSerializer_1495941578.instance);
        return objTyped;
    }
}
