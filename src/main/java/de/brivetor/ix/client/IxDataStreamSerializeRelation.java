/*
 * Serializes Relation objects as the value-class base part, an optional guid string, then objId,
 * ordinal, parentId, status and tStamp. guid is present only when longVersion is at least
 * 7000000004, and read and write check the same threshold.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeRelation ===============================
public class IxDataStreamSerializeRelation extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new Relation();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new Relation[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        Relation o = (Relation)obj;

        // Example: with longVersion 7000000003 the first value after the base part is objId. On
        // read guid stays unassigned, and on write it is not sent.
        if (is.longVersion >= 7000000004L)
            o.guid = is.readString();
        o.objId = is.readInt();
        o.ordinal = is.readInt();
        o.parentId = is.readInt();
        o.status = is.readInt();
        o.tStamp = is.readString();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        Relation o = (Relation)obj;

        if (os.longVersion >= 7000000004L)
            os.writeString(o.guid);
        os.writeInt(o.objId);
        os.writeInt(o.ordinal);
        os.writeInt(o.parentId);
        os.writeInt(o.status);
        os.writeString(o.tStamp);
    }

}
