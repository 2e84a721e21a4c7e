/*
 * Converts FontInfo objects to and from an IxDataStream. It implements Serialize directly, with no
 * superclass part. read and write move a fixed sequence of style flags, sizes, the face name and a
 * color, with no version checks.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFontInfo implements IxDataStream.Serialize
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FontInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FontInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    FontInfo o = (FontInfo)obj;
    // Booleans, ints and a string are interleaved here, so each position also fixes the primitive
    // type read there. write must use the matching writer in the same order.
    o.bold                    = is.readBoolean();
    o.escapement              = is.readInt();
    o.faceName                = is.readString();
    o.height                  = is.readInt();
    o.heightPerCell           = is.readBoolean();
    o.italic                  = is.readBoolean();
    // The color is carried as one int, so any packing of its components is left to whoever sets
    // the field.
    o.RGB                     = is.readInt();
    o.strikeOut               = is.readBoolean();
    o.underline               = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    FontInfo o = (FontInfo)obj;
    os.writeBoolean(o.bold);
    os.writeInt(o.escapement);
    os.writeString(o.faceName);
    os.writeInt(o.height);
    os.writeBoolean(o.heightPerCell);
    os.writeBoolean(o.italic);
    os.writeInt(o.RGB);
    os.writeBoolean(o.strikeOut);
    os.writeBoolean(o.underline);
  }
}
