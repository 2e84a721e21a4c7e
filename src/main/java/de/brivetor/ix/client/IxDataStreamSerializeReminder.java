/*
 * Serializes Reminder objects as the value-class base part followed by nineteen fields of string,
 * boolean and int type. There are no version checks, so the layout is the same for every
 * longVersion. Fields appear in alphabetical order of their names, and read and write list them
 * identically. A field added out of place in either method shifts everything after it.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeReminder ===============================
public class IxDataStreamSerializeReminder extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new Reminder();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new Reminder[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        Reminder o = (Reminder)obj;

        // The createDateIso, dueDateIso and promptDateIso fields are read as plain strings; no
        // parsing happens here.
        o.createDateIso = is.readString();
        o.deleted = is.readBoolean();
        o.desc = is.readString();
        o.dueDateIso = is.readString();
        // Ids and types are ints. Each name string follows its matching id, for example lockId
        // then lockName and senderId then senderName.
        o.id = is.readInt();
        o.lockId = is.readInt();
        o.lockName = is.readString();
        o.name = is.readString();
        o.notifyOnDelete = is.readBoolean();
        o.notifyOnView = is.readBoolean();
        o.objGuid = is.readString();
        o.objId = is.readInt();
        o.objType = is.readInt();
        o.prio = is.readInt();
        o.promptDateIso = is.readString();
        o.receiverId = is.readInt();
        o.receiverName = is.readString();
        o.senderId = is.readInt();
        o.senderName = is.readString();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        Reminder o = (Reminder)obj;

        os.writeString(o.createDateIso);
        os.writeBoolean(o.deleted);
        os.writeString(o.desc);
        os.writeString(o.dueDateIso);
        os.writeInt(o.id);
        os.writeInt(o.lockId);
        os.writeString(o.lockName);
        os.writeString(o.name);
        os.writeBoolean(o.notifyOnDelete);
        os.writeBoolean(o.notifyOnView);
        os.writeString(o.objGuid);
        os.writeInt(o.objId);
        os.writeInt(o.objType);
        os.writeInt(o.prio);
        os.writeString(o.promptDateIso);
        os.writeInt(o.receiverId);
        os.writeString(o.receiverName);
        os.writeInt(o.senderId);
        os.writeString(o.senderName);
    }

}
