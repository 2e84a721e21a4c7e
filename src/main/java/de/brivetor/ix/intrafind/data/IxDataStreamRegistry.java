/*
 * Builds, on the first getRegistry call, the IxDataStream registry that maps each IntraFind data
 * class and each IIntraFind method class to its serializer. Every later call hands back that same
 * registry. The stream uses these entries to create objects and arrays of these types and to read
 * and write their fields.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

/**
 * Lazily built registry of the serializers for the IntraFind data classes
 * and remote method objects.
 */
public class IxDataStreamRegistry
{
  /**
   * Null until the first getRegistry call, and afterwards the populated registry.
   */
  private static IxDataStream.Registry c_reg;

  public static IxDataStream.Registry getRegistry()
  {
    if (c_reg == null)
    {
      // Entries go into the local reg first. The field is set only after every registration below
      // has run.
      IxDataStream.Registry reg = new IxDataStream.RegistryImpl();
      // Each entry gives four things and a serializer. They are the class name and Class object,
      // and the JVM name of its array type ([L, class name, ;) with the array Class.
      reg.registerClass("de.brivetor.ix.intrafind.data.IntraFindResultItem",
          de.brivetor.ix.intrafind.data.IntraFindResultItem.class,
          "[Lde.brivetor.ix.intrafind.data.IntraFindResultItem;",
          de.brivetor.ix.intrafind.data.IntraFindResultItem[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIntraFindResultItem());
      reg.registerClass("de.brivetor.ix.intrafind.data.IntraFindResult",
          de.brivetor.ix.intrafind.data.IntraFindResult.class,
          "[Lde.brivetor.ix.intrafind.data.IntraFindResult;",
          de.brivetor.ix.intrafind.data.IntraFindResult[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIntraFindResult());
      reg.registerClass("de.brivetor.ix.intrafind.data.IntraFindInfo",
          de.brivetor.ix.intrafind.data.IntraFindInfo.class,
          "[Lde.brivetor.ix.intrafind.data.IntraFindInfo;",
          de.brivetor.ix.intrafind.data.IntraFindInfo[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIntraFindInfo());
      reg.registerClass("de.brivetor.ix.intrafind.data.IntraFindContextTerm",
          de.brivetor.ix.intrafind.data.IntraFindContextTerm.class,
          "[Lde.brivetor.ix.intrafind.data.IntraFindContextTerm;",
          de.brivetor.ix.intrafind.data.IntraFindContextTerm[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIntraFindContextTerm());
      reg.registerClass("de.brivetor.ix.intrafind.data.IntraFindContextResult",
          de.brivetor.ix.intrafind.data.IntraFindContextResult.class,
          "[Lde.brivetor.ix.intrafind.data.IntraFindContextResult;",
          de.brivetor.ix.intrafind.data.IntraFindContextResult[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIntraFindContextResult());
      // IIntraFindC is registered like the data classes, although its serializer carries no
      // fields.
      reg.registerClass("de.brivetor.ix.intrafind.data.IIntraFindC",
          de.brivetor.ix.intrafind.data.IIntraFindC.class,
          "[Lde.brivetor.ix.intrafind.data.IIntraFindC;",
          de.brivetor.ix.intrafind.data.IIntraFindC[].class, new de.brivetor.ix.intrafind.data.IxDataStreamSerializeIIntraFindC());
      // From here on, each method class is registered with a new instance of itself as serializer,
      // since each one implements both Serialize and Method. Their createArray returns null rather
      // than an array.
      reg.registerClass("de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFind",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFind.class,
          "[Lde.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFind;",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFind[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFind());
      reg.registerClass("de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindContextTerms",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindContextTerms.class,
          "[Lde.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindContextTerms;",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindContextTerms[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindContextTerms());
      reg.registerClass("de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSearchTerms",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSearchTerms.class,
          "[Lde.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSearchTerms;",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSearchTerms[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSearchTerms());
      reg.registerClass("de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSynonyms",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSynonyms.class,
          "[Lde.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSynonyms;",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSynonyms[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindSynonyms());
      // This is findCorrection's method class. The stub in this package sends instances of this
      // class and of the other four method classes.
      reg.registerClass("de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindCorrection",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindCorrection.class,
          "[Lde.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindCorrection;",
          de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindCorrection[].class,
          new de.brivetor.ix.intrafind.data.IxDataStreamMethodIIntraFindFindCorrection());
      c_reg = reg;
    }
    // Later calls skip the block above and return the same instance, so all callers share one
    // registry.
    return c_reg;
  }
}
