/*
 * Serializes ProcessReplSet objects as the value-class base part followed by four IdName arrays in
 * the order add, and, set, sub. ProcessAcl uses the same four groups, but here no
 * version-dependent string precedes each array, so every longVersion gets the same layout.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessReplSet ===============================
public class IxDataStreamSerializeProcessReplSet extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessReplSet();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessReplSet[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessReplSet o = (ProcessReplSet)obj;

        // readArrayObject returns an untyped array that is cast to IdName[]. The array it creates
        // must be an IdName array at runtime, otherwise the cast throws ClassCastException.
        o.addReplSets = (de.brivetor.ix.client.IdName[])(IdName[])is.readArrayObject();
        o.andReplSets = (de.brivetor.ix.client.IdName[])(IdName[])is.readArrayObject();
        o.setReplSets = (de.brivetor.ix.client.IdName[])(IdName[])is.readArrayObject();
        o.subReplSets = (de.brivetor.ix.client.IdName[])(IdName[])is.readArrayObject();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessReplSet o = (ProcessReplSet)obj;

        os.writeArrayObject(o.addReplSets);
        os.writeArrayObject(o.andReplSets);
        os.writeArrayObject(o.setReplSets);
        os.writeArrayObject(o.subReplSets);
    }

}
