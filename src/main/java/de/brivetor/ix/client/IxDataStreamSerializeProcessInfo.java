/*
 * Serializes ProcessInfo, which nests the LockZ, ProcessAcl, ProcessCopyElements,
 * ProcessCountElements, ProcessFulltext, ProcessMoveDocumentsToStoragePath, ProcessReplSet and
 * ProcessScript objects handled by the sibling serializers. After the base value-class part, plain
 * fields and nested objects follow in a fixed order. Five of them appear only when longVersion
 * reaches a given threshold. Read and write apply the same thresholds at the same places, so both
 * peers must use the same longVersion.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessInfo ===============================
public class IxDataStreamSerializeProcessInfo extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessInfo();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessInfo[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessInfo o = (ProcessInfo)obj;

        o.delStatus = is.readInt();
        o.desc = is.readString();
        o.errorMode = is.readInt();
        // Example: with longVersion 7000000000 the stream holds procCountElem and procFulltext but
        // not forceOperation, procCopyElements or procMoveDocumentsToStoragePath. On read, those
        // three fields are left unassigned.
        if (is.longVersion >= 7000000038L)
            o.forceOperation = is.readBoolean();
        o.ignoreDocuments = is.readBoolean();
        o.ignoreStructures = is.readBoolean();
        o.lockZ = (de.brivetor.ix.client.LockZ)is.readObject();
        o.procAcl = (de.brivetor.ix.client.ProcessAcl)is.readObject();
        if (is.longVersion >= 7000020001L)
            o.procCopyElements = (de.brivetor.ix.client.ProcessCopyElements)is.readObject();
        if (is.longVersion >= 7000000000L)
            o.procCountElem = (de.brivetor.ix.client.ProcessCountElements)is.readObject();
        // The thresholds do not rise along the record. Each field is checked on its own, so this
        // lowest threshold, 6000099, still sits after higher ones.
        if (is.longVersion >= 6000099L)
            o.procFulltext = (de.brivetor.ix.client.ProcessFulltext)is.readObject();
        if (is.longVersion >= 7000000045L)
            o.procMoveDocumentsToStoragePath = (de.brivetor.ix.client.ProcessMoveDocumentsToStoragePath)is.readObject();
        // From here on every field is unconditional, so procMsgMax directly follows whichever
        // optional objects were present.
        o.procMsgMax = is.readInt();
        o.procMsgs = is.readArrayString();
        o.procReplSet = (de.brivetor.ix.client.ProcessReplSet)is.readObject();
        o.procScript = (de.brivetor.ix.client.ProcessScript)is.readObject();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessInfo o = (ProcessInfo)obj;

        os.writeInt(o.delStatus);
        os.writeString(o.desc);
        os.writeInt(o.errorMode);
        if (os.longVersion >= 7000000038L)
            os.writeBoolean(o.forceOperation);
        os.writeBoolean(o.ignoreDocuments);
        os.writeBoolean(o.ignoreStructures);
        os.writeObject(o.lockZ);
        os.writeObject(o.procAcl);
        if (os.longVersion >= 7000020001L)
            os.writeObject(o.procCopyElements);
        if (os.longVersion >= 7000000000L)
            os.writeObject(o.procCountElem);
        if (os.longVersion >= 6000099L)
            os.writeObject(o.procFulltext);
        if (os.longVersion >= 7000000045L)
            os.writeObject(o.procMoveDocumentsToStoragePath);
        os.writeInt(o.procMsgMax);
        os.writeArrayString(o.procMsgs);
        os.writeObject(o.procReplSet);
        os.writeObject(o.procScript);
    }

}
