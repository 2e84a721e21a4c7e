/*
 * Serializes PhysDelDataC objects as two ints, lnGuid then lnTStamp, with no superclass part and
 * no version checks. IxDataStreamSerializePhysDelC extends this class, so any change to the field
 * order here also changes the layout of PhysDelC records.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePhysDelDataC ===============================
public class IxDataStreamSerializePhysDelDataC implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PhysDelDataC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PhysDelDataC[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        PhysDelDataC o = (PhysDelDataC)obj;

        // This order must stay identical to write.
        o.lnGuid = is.readInt();
        o.lnTStamp = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        PhysDelDataC o = (PhysDelDataC)obj;

        os.writeInt(o.lnGuid);
        os.writeInt(o.lnTStamp);
    }

}
