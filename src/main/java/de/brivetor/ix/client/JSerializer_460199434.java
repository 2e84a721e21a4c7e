/*
 * Converts Activity objects to JSON and back, delegating the inherited members to
 * JSerializer_175726414 and then handling thirty-three own members. Names, dates, ids given as
 * text and the ud0 to ud9 slots are written as flat string values, while prio, receiverId,
 * senderId, objId and objType are written as ints. The read side looks up every member under the
 * name used when writing, so a key renamed on only one side no longer matches.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_460199434 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_460199434();

    public JSerializer_460199434() {
        super(460199434);
    }

    public JSerializer_460199434(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        Activity obj = (Activity) s;

        // The inherited members are written before the activity members, and internalRead also
        // calls the parent first, which keeps both sides in step.
        super.internalWrite(s, bout, bbuf);

        // Time values such as TStamp, dueDateIso and sentAtIso are carried as strings, so whatever
        // text the object holds is passed through with no date conversion here.
        bbuf.putString("TStamp", obj.TStamp);
        bbuf.putString("backAt", obj.backAt);
        bbuf.putString("backMode", obj.backMode);
        bbuf.putString("comment", obj.comment);
        bbuf.putString("destination", obj.destination);
        bbuf.putString("dueDateIso", obj.dueDateIso);
        bbuf.putString("fileName", obj.fileName);
        bbuf.putString("guid", obj.guid);
        bbuf.putString("name", obj.name);
        bbuf.putString("objGuid", obj.objGuid);
        // prio and the id members below are ints, and the read side uses getInt for the same
        // names, so changing a member's type on one side requires the same change on the other.
        bbuf.putInt("prio", obj.prio);
        bbuf.putString("project", obj.project);
        bbuf.putInt("receiverId", obj.receiverId);
        bbuf.putString("receiverName", obj.receiverName);
        bbuf.putString("revVers", obj.revVers);
        bbuf.putInt("senderId", obj.senderId);
        bbuf.putString("senderName", obj.senderName);
        bbuf.putString("sentAtIso", obj.sentAtIso);
        bbuf.putString("sentMode", obj.sentMode);
        bbuf.putString("ud0", obj.ud0);
        bbuf.putString("ud1", obj.ud1);
        bbuf.putString("ud2", obj.ud2);
        bbuf.putString("ud3", obj.ud3);
        bbuf.putString("ud4", obj.ud4);
        bbuf.putString("ud5", obj.ud5);
        bbuf.putString("ud6", obj.ud6);
        bbuf.putString("ud7", obj.ud7);
        bbuf.putString("ud8", obj.ud8);
        bbuf.putString("ud9", obj.ud9);
        bbuf.putString("transId", obj.transId);
        bbuf.putInt("objId", obj.objId);
        bbuf.putInt("objType", obj.objType);
        bbuf.putString("TStampSync", obj.TStampSync);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        // When s is null, a new Activity is created and registered with the input before the
        // parent reads into it; a subclass serializer instead passes its own instance in s.
        Activity obj = (Activity) (s != null ? s : bin.onObjectCreated(new Activity()));
        super.internalRead(obj, bin);

        // The JSON object is taken from the input's current object after the parent read, and
        // every own member is looked up in it by name.
        BJsonObject js = bin.currentObject;

        obj.TStamp = js.getString("TStamp");
        obj.backAt = js.getString("backAt");
        obj.backMode = js.getString("backMode");
        obj.comment = js.getString("comment");
        obj.destination = js.getString("destination");
        obj.dueDateIso = js.getString("dueDateIso");
        obj.fileName = js.getString("fileName");
        obj.guid = js.getString("guid");
        obj.name = js.getString("name");
        obj.objGuid = js.getString("objGuid");
        obj.prio = js.getInt("prio");
        obj.project = js.getString("project");
        obj.receiverId = js.getInt("receiverId");
        obj.receiverName = js.getString("receiverName");
        obj.revVers = js.getString("revVers");
        obj.senderId = js.getInt("senderId");
        obj.senderName = js.getString("senderName");
        obj.sentAtIso = js.getString("sentAtIso");
        obj.sentMode = js.getString("sentMode");
        obj.ud0 = js.getString("ud0");
        obj.ud1 = js.getString("ud1");
        obj.ud2 = js.getString("ud2");
        obj.ud3 = js.getString("ud3");
        obj.ud4 = js.getString("ud4");
        obj.ud5 = js.getString("ud5");
        obj.ud6 = js.getString("ud6");
        obj.ud7 = js.getString("ud7");
        obj.ud8 = js.getString("ud8");
        obj.ud9 = js.getString("ud9");
        obj.transId = js.getString("transId");
        obj.objId = js.getInt("objId");
        obj.objType = js.getInt("objType");
        obj.TStampSync = js.getString("TStampSync");

        return obj;
    }

}
