/*
 * Serializer for ClientInfoC that implements IxDataStream.Serialize directly rather than extending
 * the value-class base, and whose read and write transfer no data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeClientInfoC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ClientInfoC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new ClientInfoC[size];
    }

    /**
     * Consumes nothing from the stream, so the object keeps the state createObject gave it.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        ClientInfoC o = (ClientInfoC)obj;
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        ClientInfoC o = (ClientInfoC)obj;
    }
}
