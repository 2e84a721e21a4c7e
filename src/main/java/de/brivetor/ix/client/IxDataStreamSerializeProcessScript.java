/*
 * Serializes ProcessScript objects as the value-class base part followed by name, processPostfix
 * and tag, in that order on both sides. A boolean sits between the two strings, so reordering any
 * one call in read or write shifts every later field.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessScript ===============================
public class IxDataStreamSerializeProcessScript extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessScript();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessScript[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessScript o = (ProcessScript)obj;

        o.name = is.readString();
        o.processPostfix = is.readBoolean();
        o.tag = is.readString();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessScript o = (ProcessScript)obj;

        os.writeString(o.name);
        os.writeBoolean(o.processPostfix);
        os.writeString(o.tag);
    }

}
