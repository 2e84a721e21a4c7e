/*
 * Supplies the data stream with new IXServerEventsC objects and arrays of them; read and write
 * only cast the object and transfer no field data, so this type adds no payload of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIXServerEventsC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IXServerEventsC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IXServerEventsC[size];
    }
    
    /**
     * The cast throws ClassCastException when obj is not an IXServerEventsC.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        IXServerEventsC o = (IXServerEventsC) obj;
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        IXServerEventsC o = (IXServerEventsC) obj;
    }
    
}
