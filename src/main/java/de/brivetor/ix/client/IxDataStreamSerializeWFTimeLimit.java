/*
 * Serializes WFTimeLimit as its superclass part followed by one optional boolean, two ints and two
 * strings. Only overTimeLimit depends on the stream version, and write gates it exactly as read
 * does.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFTimeLimit extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFTimeLimit();
    }

    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFTimeLimit[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        super.read( is, object_ );
        de.brivetor.ix.client.WFTimeLimit obj = (de.brivetor.ix.client.WFTimeLimit) object_;

        // Example: at longVersion 7000000016, no boolean is read, overTimeLimit keeps its
        // constructed value, and the first value after the superclass part is timeLimit. At
        // 7000000017 or above, the boolean comes first.
        if( is.longVersion >= 7000000017L )
        {
            obj.overTimeLimit = is.readBoolean();
        }
        obj.timeLimit = is.readInt();
        obj.timeLimitIso = is.readString();
        obj.userId = is.readInt();
        obj.userName = is.readString();
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFTimeLimit obj = (de.brivetor.ix.client.WFTimeLimit) object_;

        // The threshold must match read's; otherwise the boolean would be taken as part of the
        // timeLimit int, and every later field would shift.
        if( os.longVersion >= 7000000017L )
        {
            os.writeBoolean( obj.overTimeLimit );
        }
        os.writeInt( obj.timeLimit );
        os.writeString( obj.timeLimitIso );
        os.writeInt( obj.userId );
        os.writeString( obj.userName );
    }
}
