/*
 * Serializer for BackupPurgeStatus, a value object holding two nested status objects that are
 * written with writeObject after the inherited value-class data and read back in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeBackupPurgeStatus extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new BackupPurgeStatus();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new BackupPurgeStatus[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        BackupPurgeStatus o = (BackupPurgeStatus)obj;
        // readObject returns Object, so each result is cast to the field's type; an object of
        // another type at this position throws ClassCastException here.
        o.backupStatus = (BackupStatus)is.readObject();
        o.purgeStatus = (PurgeStatus)is.readObject();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        BackupPurgeStatus o = (BackupPurgeStatus)obj;
        os.writeObject(o.backupStatus);
        os.writeObject(o.purgeStatus);
    }
}
