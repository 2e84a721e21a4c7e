/*
 * Serializer for BApi that creates single instances and arrays of the requested size; read and
 * write only cast the object and move no data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeBApi implements IxDataStream.Serialize {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new BApi();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new BApi[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // The cast is the only work done, so a wrong object type fails here with a
        // ClassCastException.
        BApi o = (BApi)obj;
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        BApi o = (BApi)obj;
    }

}
