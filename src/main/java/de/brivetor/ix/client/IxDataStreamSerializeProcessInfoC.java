/*
 * Lets the IxDataStream framework create ProcessInfoC objects and arrays. Read and write only cast
 * the object, so they neither consume nor produce stream data, and an instance comes back with its
 * constructor defaults.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessInfoC ===============================
public class IxDataStreamSerializeProcessInfoC implements de.brivetor.ix.strm.IxDataStream.Serialize{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessInfoC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessInfoC[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        ProcessInfoC o = (ProcessInfoC)obj;
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        ProcessInfoC o = (ProcessInfoC)obj;
    }

}
