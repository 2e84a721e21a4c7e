/*
 * Reads and writes the int fields of WFVersionC without any superclass part, since it implements
 * IxDataStream.Serialize directly. lnComment is always on the wire. lnVersion is present only when
 * longVersion is at least 7000000018.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFVersionC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFVersionC();
    }

    public Object createArray( int length ) throws InstantiationException, IllegalAccessException
    {
        return new WFVersionC[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFVersionC obj = (de.brivetor.ix.client.WFVersionC) object_;

        obj.lnComment = is.readInt();
        // Example: at longVersion 7000000017, only lnComment is consumed and lnVersion keeps its
        // constructed value. At 7000000018, a second int follows.
        if( is.longVersion >= 7000000018L )
        {
            obj.lnVersion = is.readInt();
        }
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFVersionC obj = (de.brivetor.ix.client.WFVersionC) object_;

        // Order and gate must match read exactly, since the stream holds two bare ints with no
        // names.
        os.writeInt( obj.lnComment );
        if( os.longVersion >= 7000000018L )
        {
            os.writeInt( obj.lnVersion );
        }
    }
}
