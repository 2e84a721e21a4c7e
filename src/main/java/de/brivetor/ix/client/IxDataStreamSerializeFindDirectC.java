/*
 * Converts FindDirectC objects to and from an IxDataStream as a flat run of 22 strings. It
 * implements Serialize directly, with no superclass part and no version checks. read assigns each
 * string to the instance field of the same name, in the order write emits them. Both sides must
 * therefore agree on the full list and its order for every stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindDirectC implements IxDataStream.Serialize
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindDirectC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindDirectC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // Each readString takes the next string in the stream. If one were missing or extra, every
    // later FIELD_ value would be shifted by one position.
    FindDirectC o = (FindDirectC)obj;
    o.FIELD_DELDATE           = is.readString();
    o.FIELD_DELDATE_MONTH     = is.readString();
    o.FIELD_DELDATE_YEAR      = is.readString();
    o.FIELD_DESC              = is.readString();
    o.FIELD_EXT               = is.readString();
    o.FIELD_GUID              = is.readString();
    o.FIELD_ID                = is.readString();
    o.FIELD_IDATE             = is.readString();
    o.FIELD_IDATE_MONTH       = is.readString();
    o.FIELD_IDATE_YEAR        = is.readString();
    o.FIELD_MASK_ID           = is.readString();
    o.FIELD_MASK_NAME         = is.readString();
    o.FIELD_NAME              = is.readString();
    o.FIELD_OBJ_KEY           = is.readString();
    o.FIELD_OBJ_KEY_TOKENIZED = is.readString();
    o.FIELD_OWNER             = is.readString();
    o.FIELD_OWNER_ID          = is.readString();
    o.FIELD_TSTAMP            = is.readString();
    o.FIELD_TYPE              = is.readString();
    o.FIELD_XDATE             = is.readString();
    o.FIELD_XDATE_MONTH       = is.readString();
    o.FIELD_XDATE_YEAR        = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // The strings are written in the same name-sorted order that read uses. A new field placed
    // anywhere but the end changes the position of every field after it, on both sides.
    FindDirectC o = (FindDirectC)obj;
    os.writeString(o.FIELD_DELDATE);
    os.writeString(o.FIELD_DELDATE_MONTH);
    os.writeString(o.FIELD_DELDATE_YEAR);
    os.writeString(o.FIELD_DESC);
    os.writeString(o.FIELD_EXT);
    os.writeString(o.FIELD_GUID);
    os.writeString(o.FIELD_ID);
    os.writeString(o.FIELD_IDATE);
    os.writeString(o.FIELD_IDATE_MONTH);
    os.writeString(o.FIELD_IDATE_YEAR);
    os.writeString(o.FIELD_MASK_ID);
    os.writeString(o.FIELD_MASK_NAME);
    os.writeString(o.FIELD_NAME);
    os.writeString(o.FIELD_OBJ_KEY);
    os.writeString(o.FIELD_OBJ_KEY_TOKENIZED);
    os.writeString(o.FIELD_OWNER);
    os.writeString(o.FIELD_OWNER_ID);
    os.writeString(o.FIELD_TSTAMP);
    os.writeString(o.FIELD_TYPE);
    os.writeString(o.FIELD_XDATE);
    os.writeString(o.FIELD_XDATE_MONTH);
    os.writeString(o.FIELD_XDATE_YEAR);
  }
}
