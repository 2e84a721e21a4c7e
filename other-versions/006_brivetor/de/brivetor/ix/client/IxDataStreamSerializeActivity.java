/*
 * Converts an Activity to and from an IxDataStream record: createObject and createArray supply
 * empty instances and typed arrays, read fills an existing Activity from the input, and write
 * emits its fields to the output. Both directions first delegate to the value-class serializer.
 * They then handle the Activity fields in one fixed sequence of strings, with three ints (prio,
 * receiverId, senderId) placed among them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivity extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Activity();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Activity[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // Base-class fields are consumed before any Activity field, matching write, which calls
    // super.write first; swapping that order on one side only would shift every later value.
    super.read(is, obj);
    Activity o = (Activity) obj;
    o.backAt = is.readString();
    o.backMode = is.readString();
    o.comment = is.readString();
    o.destination = is.readString();
    o.dueDateIso = is.readString();
    o.fileName = is.readString();
    o.guid = is.readString();
    o.name = is.readString();
    o.objGuid = is.readString();
    // prio, receiverId and senderId are read as ints while the fields around them are strings, so
    // moving one of them changes which reader call meets which encoded value.
    o.prio = is.readInt();
    o.project = is.readString();
    o.receiverId = is.readInt();
    o.receiverName = is.readString();
    o.revVers = is.readString();
    o.senderId = is.readInt();
    o.senderName = is.readString();
    o.sentAtIso = is.readString();
    o.sentMode = is.readString();
    o.TStamp = is.readString();
    o.ud0 = is.readString();
    o.ud1 = is.readString();
    o.ud2 = is.readString();
    o.ud3 = is.readString();
    o.ud4 = is.readString();
    o.ud5 = is.readString();
    o.ud6 = is.readString();
    o.ud7 = is.readString();
    o.ud8 = is.readString();
    o.ud9 = is.readString();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    // Writes must follow the exact sequence that read uses, field by field.
    super.write(os, obj);
    Activity o = (Activity) obj;
    os.writeString(o.backAt);
    os.writeString(o.backMode);
    os.writeString(o.comment);
    os.writeString(o.destination);
    os.writeString(o.dueDateIso);
    os.writeString(o.fileName);
    os.writeString(o.guid);
    os.writeString(o.name);
    os.writeString(o.objGuid);
    os.writeInt(o.prio);
    os.writeString(o.project);
    os.writeInt(o.receiverId);
    os.writeString(o.receiverName);
    os.writeString(o.revVers);
    os.writeInt(o.senderId);
    os.writeString(o.senderName);
    os.writeString(o.sentAtIso);
    os.writeString(o.sentMode);
    os.writeString(o.TStamp);
    os.writeString(o.ud0);
    os.writeString(o.ud1);
    os.writeString(o.ud2);
    os.writeString(o.ud3);
    os.writeString(o.ud4);
    os.writeString(o.ud5);
    os.writeString(o.ud6);
    os.writeString(o.ud7);
    os.writeString(o.ud8);
    os.writeString(o.ud9);
  }
  
}
