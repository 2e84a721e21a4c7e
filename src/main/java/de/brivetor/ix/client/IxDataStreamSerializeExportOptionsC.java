/*
 * Registers ExportOptionsC with the IxDataStream serializer scheme. read and write move no fields,
 * so an instance adds no payload of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeExportOptionsC implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ExportOptionsC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ExportOptionsC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The cast only checks the type. No field is read, so an argument of another class still
    // throws ClassCastException here.
    ExportOptionsC o = (ExportOptionsC)obj;
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ExportOptionsC o = (ExportOptionsC)obj;
  }

}
