/*
 * Serializes RelationC objects as two ints, lnGuid and lnTStamp, with no base part. lnGuid is read
 * and written only when longVersion is at least 7000000004, the same threshold that governs guid
 * in the Relation serializer.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeRelationC ===============================
public class IxDataStreamSerializeRelationC implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new RelationC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new RelationC[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        RelationC o = (RelationC)obj;

        // With an older version the record holds only lnTStamp, and lnGuid keeps its prior value.
        if (is.longVersion >= 7000000004L)
            o.lnGuid = is.readInt();
        o.lnTStamp = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        RelationC o = (RelationC)obj;

        if (os.longVersion >= 7000000004L)
            os.writeInt(o.lnGuid);
        os.writeInt(o.lnTStamp);
    }

}
