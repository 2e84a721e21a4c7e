/*
 * Serializes PointInfo objects as two ints, x then y, for the IxDataStream framework. There is no
 * superclass part and no version check, so the record is always exactly these two values in this
 * order on both sides.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePointInfo ===============================
public class IxDataStreamSerializePointInfo implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PointInfo();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PointInfo[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        PointInfo o = (PointInfo)obj;

        o.x = is.readInt();
        o.y = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        PointInfo o = (PointInfo)obj;

        os.writeInt(o.x);
        os.writeInt(o.y);
    }

}
