/*
 * Lets the stream create WFTypeC instances and arrays. Its read and write methods leave the stream
 * untouched, so no field data for this type is written or read. An object read through it keeps
 * its constructed state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFTypeC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFTypeC();
    }

    public Object createArray( int length ) throws InstantiationException, IllegalAccessException
    {
        return new WFTypeC[length];
    }

    /**
     * No stream calls here, so whatever follows on the stream is left for the next serializer.
     */
    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFTypeC obj = (de.brivetor.ix.client.WFTypeC) object_;

    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFTypeC obj = (de.brivetor.ix.client.WFTypeC) object_;

    }
}
