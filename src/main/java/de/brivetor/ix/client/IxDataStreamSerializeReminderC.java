/*
 * Serializes ReminderC objects by delegating all stream content to
 * IxDataStreamSerializeReminderDataC. This class supplies ReminderC instances and arrays and casts
 * the target after the parent has read or written its fields, so the layout is exactly the
 * parent's.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeReminderC ===============================
public class IxDataStreamSerializeReminderC extends IxDataStreamSerializeReminderDataC{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ReminderC();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ReminderC[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ReminderC o = (ReminderC)obj;
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ReminderC o = (ReminderC)obj;
    }

}
