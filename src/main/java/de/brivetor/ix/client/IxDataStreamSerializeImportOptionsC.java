/*
 * Supplies the data stream with new ImportOptionsC objects and arrays of them; read and write only
 * cast the object and transfer no field data, so this type carries no payload of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeImportOptionsC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new ImportOptionsC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ImportOptionsC[size];
    }
    
    /**
     * The cast throws ClassCastException when obj is not an ImportOptionsC.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        ImportOptionsC o = (ImportOptionsC) obj;
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        ImportOptionsC o = (ImportOptionsC) obj;
    }
    
}
