/*
 * Serializes Thesaurus objects: after the superclass part, two strings and three ints travel in
 * one order that read and write must share.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeThesaurus extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Thesaurus();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Thesaurus[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final Thesaurus o = (Thesaurus)obj;
    // No field here is version-gated, so any change to this list changes the wire layout for every
    // stream version at once.
    o.compare = is.readString();
    o.data = is.readString();
    o.groupId = is.readInt();
    o.listId = is.readInt();
    o.prio = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final Thesaurus o = (Thesaurus)obj;
    os.writeString(o.compare);
    os.writeString(o.data);
    os.writeInt(o.groupId);
    os.writeInt(o.listId);
    os.writeInt(o.prio);
  }
}
