/*
 * Supplies the data stream with new IXExceptionC objects and arrays of them for deserialization;
 * read and write only cast the object, so no field data of this type travels in either direction.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIXExceptionC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IXExceptionC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IXExceptionC[size];
    }
    
    /**
     * The cast throws ClassCastException when obj is not an IXExceptionC, even though nothing is
     * read afterwards.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IXExceptionC o = (IXExceptionC) obj;
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IXExceptionC o = (IXExceptionC) obj;
    }
    
}
