/*
 * Serializes WFTypeZ as its superclass part plus the single long field bset. No field depends on
 * the stream version, so the layout is fixed.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFTypeZ extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFTypeZ();
    }

    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFTypeZ[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        super.read( is, object_ );
        de.brivetor.ix.client.WFTypeZ obj = (de.brivetor.ix.client.WFTypeZ) object_;

        // Read with readLong to pair with writeLong in write; using an int call on either side
        // would desynchronize the stream.
        obj.bset = is.readLong();
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFTypeZ obj = (de.brivetor.ix.client.WFTypeZ) object_;

        os.writeLong( obj.bset );
    }
}
