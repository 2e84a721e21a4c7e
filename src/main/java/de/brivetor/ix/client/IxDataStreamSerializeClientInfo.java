/*
 * Reads and writes ClientInfo on an IxDataStream: after the inherited value-class data come
 * strings for call id, country and language, an optional options int, then ticket and time zone
 * strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeClientInfo extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ClientInfo();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new ClientInfo[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        ClientInfo o = (ClientInfo)obj;
        o.callId = is.readString();
        o.country = is.readString();
        o.language = is.readString();
        // The options int is present only when the stream version reaches this threshold; below it
        // nothing is read and o.options keeps its prior value, while write skips it by the same
        // test.
        if (is.longVersion >= 8000010000L) o.options = is.readInt();
        o.ticket = is.readString();
        o.timeZone = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        ClientInfo o = (ClientInfo)obj;
        os.writeString(o.callId);
        os.writeString(o.country);
        os.writeString(o.language);
        if (os.longVersion >= 8000010000L) os.writeInt(o.options);
        os.writeString(o.ticket);
        os.writeString(o.timeZone);
    }
}
