/*
 * Serializes JobState after the base value-class data: three long counters, a version-gated
 * CountResult object, the expiry long, job strings and flags, the last id, a nested ProcessInfo
 * and a message string. read and write keep one shared order, and countResult is the only field
 * whose presence depends on longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeJobState extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JobState();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new JobState[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        JobState o = (JobState) obj;
        // The long counters take the first three slots; a mismatch in their order is not caught,
        // because all three have the same type.
        o.countErrors = is.readLong();
        o.countEstimatedMax = is.readLong();
        o.countProcessed = is.readLong();
        // With longVersion below 7000000000, countResult is not read and keeps its value from
        // createObject; expires then follows directly after countProcessed.
        if (is.longVersion >= 7000000000L) o.countResult = (CountResult) is.readObject();
        o.expires = is.readLong();
        o.jobEnd = is.readString();
        o.jobGuid = is.readString();
        o.jobName = is.readString();
        o.jobRunning = is.readBoolean();
        o.jobStart = is.readString();
        o.lastGuid = is.readString();
        // lastID is read as an int, while the counters and expires are longs; each read must match
        // the width write used, or the reads that follow go out of step.
        o.lastID = is.readInt();
        o.procInfo = (ProcessInfo) is.readObject();
        o.strMsg = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        JobState o = (JobState) obj;
        os.writeLong(o.countErrors);
        os.writeLong(o.countEstimatedMax);
        os.writeLong(o.countProcessed);
        // Uses the same 7000000000 threshold as read, so a stream at 6999999999 writes expires
        // directly after countProcessed.
        if (os.longVersion >= 7000000000L) os.writeObject(o.countResult);
        os.writeLong(o.expires);
        os.writeString(o.jobEnd);
        os.writeString(o.jobGuid);
        os.writeString(o.jobName);
        os.writeBoolean(o.jobRunning);
        os.writeString(o.jobStart);
        os.writeString(o.lastGuid);
        os.writeInt(o.lastID);
        os.writeObject(o.procInfo);
        os.writeString(o.strMsg);
    }
}
