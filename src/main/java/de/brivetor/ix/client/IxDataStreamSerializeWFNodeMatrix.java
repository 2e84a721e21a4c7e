/*
 * Serializes WFNodeMatrix as its superclass part plus one nested array of WFNodeAssoc. Each
 * element of that array is encoded through the stream's serializer for WFNodeAssoc. No field here
 * depends on the stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFNodeMatrix extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFNodeMatrix();
    }

    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFNodeMatrix[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        super.read( is, object_ );
        de.brivetor.ix.client.WFNodeMatrix obj = (de.brivetor.ix.client.WFNodeMatrix) object_;

        // The cast succeeds only if readArrayObject returns an array whose runtime type is
        // WFNodeAssoc[]; otherwise it throws ClassCastException.
        obj.assocs = (de.brivetor.ix.client.WFNodeAssoc[]) is.readArrayObject();
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFNodeMatrix obj = (de.brivetor.ix.client.WFNodeMatrix) object_;

        // Same single call as in read, so the superclass part and this array are the whole layout.
        os.writeArrayObject( obj.assocs );
    }
}
