/*
 * Serializer for QueryJobProtocolC that builds new objects and arrays for the stream. Its read and
 * write move no fields; they only cast the given object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeQueryJobProtocolC implements IxDataStream.Serialize {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolC();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolC[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // Nothing is read, so the object keeps whatever state its constructor gave it.
        QueryJobProtocolC o = (QueryJobProtocolC)obj;
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        QueryJobProtocolC o = (QueryJobProtocolC)obj;
    }

}
