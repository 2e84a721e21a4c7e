/*
 * Serializer for ControlBackupInfoC whose read and write only delegate to the value-class base, so
 * no fields of its own appear on the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeControlBackupInfoC extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ControlBackupInfoC();
    }

    /**
     * Returns an array of the given length with all slots null.
     */
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new ControlBackupInfoC[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        ControlBackupInfoC o = (ControlBackupInfoC)obj;
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        ControlBackupInfoC o = (ControlBackupInfoC)obj;
    }
}
