/*
 * Supplies the data stream with new InvalidateCacheC objects and arrays of them; read and write
 * only cast the object and transfer no field data, so this type carries no payload of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeInvalidateCacheC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new InvalidateCacheC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new InvalidateCacheC[size];
    }
    
    /**
     * The cast throws ClassCastException when obj is not an InvalidateCacheC.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        InvalidateCacheC o = (InvalidateCacheC) obj;
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        InvalidateCacheC o = (InvalidateCacheC) obj;
    }
    
}
