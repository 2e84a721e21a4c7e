/*
 * Serializes WFVersion as its superclass part followed by its own fields. comment and id are
 * always present. createDateIso, userId, userName and version appear only when longVersion is at
 * least 7000000018. Read and write use identical gates at identical positions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFVersion extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFVersion();
    }

    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFVersion[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        super.read( is, object_ );
        de.brivetor.ix.client.WFVersion obj = (de.brivetor.ix.client.WFVersion) object_;

        // Example: at longVersion 7000000017, only comment and id are read after the superclass
        // part. createDateIso, userId, userName and version keep their constructed values.
        obj.comment = is.readString();
        if( is.longVersion >= 7000000018L )
        {
            obj.createDateIso = is.readString();
        }
        obj.id = is.readInt();
        // id sits between gated fields, so the gated fields cannot be grouped together without
        // changing the wire layout for newer streams.
        if( is.longVersion >= 7000000018L )
        {
            obj.userId = is.readInt();
        }
        if( is.longVersion >= 7000000018L )
        {
            obj.userName = is.readString();
        }
        if( is.longVersion >= 7000000018L )
        {
            obj.version = is.readString();
        }
    }

    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFVersion obj = (de.brivetor.ix.client.WFVersion) object_;

        // Mirror of read: comment, then createDateIso if gated in, then id, then userId, userName
        // and version under the same 7000000018 test.
        os.writeString( obj.comment );
        if( os.longVersion >= 7000000018L )
        {
            os.writeString( obj.createDateIso );
        }
        os.writeInt( obj.id );
        if( os.longVersion >= 7000000018L )
        {
            os.writeInt( obj.userId );
        }
        if( os.longVersion >= 7000000018L )
        {
            os.writeString( obj.userName );
        }
        if( os.longVersion >= 7000000018L )
        {
            os.writeString( obj.version );
        }
    }
}
