/*
 * Serializes WFNodeAssoc as the superclass part followed by one boolean and three ints. No field
 * depends on longVersion, so the layout is the same for every stream version. createObject and
 * createArray give the stream the blank instance or array that read then fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFNodeAssoc extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFNodeAssoc();
    }

    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFNodeAssoc[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        // The superclass data precedes done, nodeFrom, nodeTo and type, in the same order write
        // uses.
        super.read( is, object_ );
        de.brivetor.ix.client.WFNodeAssoc obj = (de.brivetor.ix.client.WFNodeAssoc) object_;

        obj.done = is.readBoolean();
        obj.nodeFrom = is.readInt();
        obj.nodeTo = is.readInt();
        obj.type = is.readInt();
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFNodeAssoc obj = (de.brivetor.ix.client.WFNodeAssoc) object_;

        // Must stay in step with read: boolean first, then the three ints in the order nodeFrom,
        // nodeTo, type.
        os.writeBoolean( obj.done );
        os.writeInt( obj.nodeFrom );
        os.writeInt( obj.nodeTo );
        os.writeInt( obj.type );
    }
}
