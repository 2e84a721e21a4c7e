/*
 * Serializes ObjKeyDataC objects for the IxDataStream framework. createObject and createArray give
 * the stream empty instances to fill, and read and write move four int fields in a fixed order.
 * The fields carry no tags, so the order in read must match write exactly.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeObjKeyDataC ===============================
public class IxDataStreamSerializeObjKeyDataC implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ObjKeyDataC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ObjKeyDataC[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        ObjKeyDataC o = (ObjKeyDataC)obj;

        // The four ints are read in write's order: lnData, lnName, lnSdata, lnUdata.
        o.lnData = is.readInt();
        o.lnName = is.readInt();
        o.lnSdata = is.readInt();
        o.lnUdata = is.readInt();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        ObjKeyDataC o = (ObjKeyDataC)obj;

        os.writeInt(o.lnData);
        os.writeInt(o.lnName);
        os.writeInt(o.lnSdata);
        os.writeInt(o.lnUdata);
    }

}
