/*
 * Serializes PhysDelDocs objects. The superclass handles the value-class base part, and a single
 * int objId follows it. Read and write both call super first, so both sides see the base fields
 * before objId.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePhysDelDocs ===============================
public class IxDataStreamSerializePhysDelDocs extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PhysDelDocs();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PhysDelDocs[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        PhysDelDocs o = (PhysDelDocs)obj;

        // objId is the last and only own field of the record.
        o.objId = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        PhysDelDocs o = (PhysDelDocs)obj;

        os.writeInt(o.objId);
    }

}
