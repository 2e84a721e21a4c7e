/*
 * Serializer for QueryJobProtocolInfo on the value-class base. After the base step handles the
 * mask, it moves jobGuid, level and startDateISO as two strings around an int, in the same order
 * both ways.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeQueryJobProtocolInfo extends IxDataStreamSerializeValueClass {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolInfo();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolInfo[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // This must run before the fields, because the mask sits ahead of them on the stream.
        super.read(is, obj);
        QueryJobProtocolInfo o = (QueryJobProtocolInfo)obj;
        o.jobGuid = is.readString();
        o.level = is.readInt();
        o.startDateISO = is.readString();
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        QueryJobProtocolInfo o = (QueryJobProtocolInfo)obj;
        // This order must match read: string, int, string.
        os.writeString(o.jobGuid);
        os.writeInt(o.level);
        os.writeString(o.startDateISO);
    }

}
