/*
 * Reads and writes BackupStatus on an IxDataStream: after the inherited value-class data come an
 * error message string, a running flag and two ints, the copied document count and the seconds
 * until the next check.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeBackupStatus extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new BackupStatus();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new BackupStatus[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        BackupStatus o = (BackupStatus)obj;
        // Values are taken by position, so this order must match write step for step.
        o.errorMessage = is.readString();
        o.isRunning = is.readBoolean();
        o.numberOfDocsCopied = is.readInt();
        o.secondsUntilNextCheck = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        BackupStatus o = (BackupStatus)obj;
        os.writeString(o.errorMessage);
        os.writeBoolean(o.isRunning);
        os.writeInt(o.numberOfDocsCopied);
        os.writeInt(o.secondsUntilNextCheck);
    }
}
