/*
 * Lets the stream create WFTakeNodeC instances and arrays. read and write call no stream methods
 * at all, so this type adds no field bytes. An object produced by read is left exactly as
 * createObject built it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFTakeNodeC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFTakeNodeC();
    }

    public Object createArray( int length ) throws InstantiationException, IllegalAccessException
    {
        return new WFTakeNodeC[length];
    }

    /**
     * No super.read call and no field reads, so the stream position is unchanged when this
     * returns.
     */
    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFTakeNodeC obj = (de.brivetor.ix.client.WFTakeNodeC) object_;

    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFTakeNodeC obj = (de.brivetor.ix.client.WFTakeNodeC) object_;

    }
}
