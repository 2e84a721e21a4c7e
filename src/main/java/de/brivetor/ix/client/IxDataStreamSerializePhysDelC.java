/*
 * Serializes PhysDelC objects by reusing IxDataStreamSerializePhysDelDataC for all stream content.
 * This class only supplies PhysDelC instances and arrays and casts the target, so the wire layout
 * is exactly the parent's.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePhysDelC ===============================
public class IxDataStreamSerializePhysDelC extends IxDataStreamSerializePhysDelDataC{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PhysDelC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PhysDelC[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        // The parent reads lnGuid and lnTStamp; nothing further follows.
        super.read(is, obj);
        PhysDelC o = (PhysDelC)obj;
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        PhysDelC o = (PhysDelC)obj;
    }

}
