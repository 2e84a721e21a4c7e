/*
 * Lets the IxDataStream framework create PhysDelDocsC objects and arrays. Read and write only cast
 * the object, so these methods neither consume nor produce stream data, and an instance keeps its
 * constructor defaults.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializePhysDelDocsC ===============================
public class IxDataStreamSerializePhysDelDocsC implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new PhysDelDocsC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new PhysDelDocsC[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        PhysDelDocsC o = (PhysDelDocsC)obj;
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        PhysDelDocsC o = (PhysDelDocsC)obj;
    }

}
