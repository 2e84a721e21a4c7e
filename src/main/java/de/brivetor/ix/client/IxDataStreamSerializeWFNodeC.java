/*
 * Reads and writes the int fields of WFNodeC directly. It implements IxDataStream.Serialize itself
 * rather than extending the value-class serializer, so no superclass part precedes the fields.
 * Only lnProcessOnServerId depends on the stream version, and read and write gate it at the same
 * threshold.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFNodeC implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeC();
    }

    public Object createArray( int length ) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeC[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        // No super.read call precedes this, so the first int on the stream belongs to lnComment.
        de.brivetor.ix.client.WFNodeC obj = (de.brivetor.ix.client.WFNodeC) object_;

        obj.lnComment = is.readInt();
        obj.lnCondition = is.readInt();
        obj.lnName = is.readInt();
        obj.lnOnEnter = is.readInt();
        obj.lnOnExit = is.readInt();
        // Example: at longVersion 7000000014, the int after lnOnExit goes straight into
        // lnYesNoCondition, and lnProcessOnServerId keeps its constructed value. At 7000000015 or
        // above, one extra int is consumed first.
        if( is.longVersion >= 7000000015L )
        {
            obj.lnProcessOnServerId = is.readInt();
        }
        obj.lnYesNoCondition = is.readInt();
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        de.brivetor.ix.client.WFNodeC obj = (de.brivetor.ix.client.WFNodeC) object_;

        os.writeInt( obj.lnComment );
        os.writeInt( obj.lnCondition );
        os.writeInt( obj.lnName );
        os.writeInt( obj.lnOnEnter );
        os.writeInt( obj.lnOnExit );
        // This gate must match read's; changing only one side would shift lnYesNoCondition onto
        // the wrong int.
        if( os.longVersion >= 7000000015L )
        {
            os.writeInt( obj.lnProcessOnServerId );
        }
        os.writeInt( obj.lnYesNoCondition );
    }
}
