/*
 * Lets the stream create WFNodeMatrixC instances and arrays. Neither read nor write touches the
 * stream, so no bytes are produced or consumed for this type's fields. An object read through it
 * keeps its freshly constructed state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFNodeMatrixC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrixC();
    }

    public Object createArray( int length ) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrixC[length];
    }

    /**
     * The cast still throws ClassCastException for an object of another type, even though no field
     * is copied.
     */
    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFNodeMatrixC obj = (de.brivetor.ix.client.WFNodeMatrixC) object_;

    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFNodeMatrixC obj = (de.brivetor.ix.client.WFNodeMatrixC) object_;

    }
}
