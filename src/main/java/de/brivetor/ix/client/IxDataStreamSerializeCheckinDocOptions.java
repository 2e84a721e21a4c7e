/*
 * Serializer for CheckinDocOptions: createObject and createArray make blank targets, and read and
 * write move the inherited value-class data followed by the single boolean keepIds.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckinDocOptions extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CheckinDocOptions();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new CheckinDocOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        CheckinDocOptions o = (CheckinDocOptions)obj;
        // Read after the base part, matching the position where write puts it.
        o.keepIds = is.readBoolean();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        CheckinDocOptions o = (CheckinDocOptions)obj;
        os.writeBoolean(o.keepIds);
    }
}
