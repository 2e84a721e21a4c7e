/*
 * Converts FindInfo objects to and from an IxDataStream as a sequence of nested objects. Each
 * object goes through readObject or writeObject after the superclass part. The fields keep name
 * order, with version-gated fields interleaved among ungated ones. Both methods must apply the
 * same longVersion thresholds at the same positions, or later objects are decoded in the wrong
 * slots.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindInfo extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FindInfo o = (FindInfo)obj;
    // Because gated reads sit between ungated ones, a field's position depends on the version. At
    // longVersion 7000026001, findByAcl, findByPreviewCtrl and findDirect are read, while
    // findByFulltextCtrl (7000040006) and findByRegisteredFunction (7000040020) are skipped and
    // keep their prior values.
    if(is.longVersion >= 7000000011L)
      o.findByAcl               = (FindByAcl               )is.readObject();
                                  o.findByFulltext        = (FindByFulltext          )is.readObject();
    if(is.longVersion >= 7000040006L)
      o.findByFulltextCtrl      = (FindByFulltextCtrl        )is.readObject();
                                  o.findByIndex           = (FindByIndex             )is.readObject();
                                  o.findByNotes           = (FindByNotes             )is.readObject();
    if(is.longVersion >= 7000026001L)
      o.findByPreviewCtrl      = (FindByPreviewCtrl        )is.readObject();
    if(is.longVersion >= 7000040020L)
      o.findByRegisteredFunction     = (FindByRegisteredFunction)is.readObject();
                                  o.findBySordHist        = (FindBySordHist          )is.readObject();
                                  o.findByType           = (FindByType             )is.readObject();
                                  o.findByVersion         = (FindByVersion           )is.readObject();
                                  o.findChildren          = (FindChildren            )is.readObject();
    // 6000092 is the lowest threshold here, and every other threshold is higher. A stream below it
    // therefore fails every check and carries only the eight ungated objects.
    if(is.longVersion >= 6000092L)
      o.findDirect              = (FindDirect               )is.readObject();
                                  o.findOptions           = (FindOptions             )is.readObject();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // This mirrors read object for object. The same thresholds must guard the same fields here, or
    // the reader stops in the middle of a nested object.
    super.write(os, obj);
    FindInfo o = (FindInfo)obj;
    if(os.longVersion >= 7000000011L)
      os.writeObject(o.findByAcl              );
                     os.writeObject(o.findByFulltext       );
    if(os.longVersion >= 7000040006L)
      os.writeObject(o.findByFulltextCtrl       );
                     os.writeObject(o.findByIndex          );
                     os.writeObject(o.findByNotes          );
    if(os.longVersion >= 7000026001L)
      os.writeObject(o.findByPreviewCtrl       );
    if(os.longVersion >= 7000040020L)
      os.writeObject(o.findByRegisteredFunction);
                     os.writeObject(o.findBySordHist       );
                     os.writeObject(o.findByType           );
                     os.writeObject(o.findByVersion        );
                     os.writeObject(o.findChildren         );
    if(os.longVersion >= 6000092L)
      os.writeObject(o.findDirect             );
                     os.writeObject(o.findOptions          );
  }
}
