/*
 * Serializes PhysDel objects. IxDataStreamSerializeValueClass handles the inherited part first,
 * then two strings and an int follow. Read and write visit guid, TStamp and type in the same
 * order, so a change to one method must be mirrored in the other.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePhysDel ===============================
public class IxDataStreamSerializePhysDel extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PhysDel();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PhysDel[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        // The superclass part comes first in the stream on both sides, before any PhysDel field.
        super.read(is, obj);
        PhysDel o = (PhysDel)obj;

        o.guid = is.readString();
        o.TStamp = is.readString();
        o.type = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        PhysDel o = (PhysDel)obj;

        os.writeString(o.guid);
        os.writeString(o.TStamp);
        os.writeInt(o.type);
    }

}
