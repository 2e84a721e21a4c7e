/*
 * Serializer for ControlBackupInfo that moves the inherited value-class data and then one int,
 * mode, with read following the same order as write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeControlBackupInfo extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ControlBackupInfo();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new ControlBackupInfo[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        ControlBackupInfo o = (ControlBackupInfo)obj;
        // Read after the base part since write emits it there; the value is taken as is, with no
        // range check.
        o.mode = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        ControlBackupInfo o = (ControlBackupInfo)obj;
        os.writeInt(o.mode);
    }
}
