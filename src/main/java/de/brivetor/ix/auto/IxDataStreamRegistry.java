/*
 * Builds, once, the IxDataStream registry that maps each type used in this package's streams to
 * its class, its array class and an object that creates and serializes it. getRegistry fills a
 * RegistryImpl with one EloixAutoWSC entry and nineteen per-call method records, then caches it in
 * c_reg so later calls reuse it. Each method record serves as its own handler: a fresh instance is
 * registered, and that instance's createObject, createArray, read and write are what the registry
 * holds for the type.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**
 * Has only static members, so it works as a holder for the single registry rather than as an
 * object with its own state.
 */
public class IxDataStreamRegistry
{
  /**
   * Stays null until a getRegistry call completes all registrations; after that it holds the one
   * shared registry.
   */
  private static IxDataStream.Registry c_reg;

  public static IxDataStream.Registry getRegistry()
  {
    if (c_reg == null)
    {
      // The registry is filled through the local reg and published to c_reg only at the end. If
      // any registration or constructor throws, c_reg stays null and the next call starts over.
      IxDataStream.Registry reg = new IxDataStream.RegistryImpl();
      // Each call pairs a name with a class, and a second name with the matching array class. The
      // names have the form Class.getName() returns for the element type and for its array ("[L" +
      // name + ";"). EloixAutoWSC uses the separate IxDataStreamSerializeEloixAutoWSC handler,
      // whereas the entries below register an instance of the record itself.
      reg.registerClass("de.brivetor.ix.auto.EloixAutoWSC", EloixAutoWSC.class, "[Lde.brivetor.ix.auto.EloixAutoWSC;", EloixAutoWSC[].class, new IxDataStreamSerializeEloixAutoWSC());
      // Every name string spells out the class's own fully qualified name. A class moved or
      // renamed without editing its strings leaves names that no longer match Class.getName().
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect", IxDataStreamMethodEloixAutoWSDisconnect.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect;", IxDataStreamMethodEloixAutoWSDisconnect[].class, new IxDataStreamMethodEloixAutoWSDisconnect());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSNegotiateStreamVersion", IxDataStreamMethodEloixAutoWSNegotiateStreamVersion.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSNegotiateStreamVersion;", IxDataStreamMethodEloixAutoWSNegotiateStreamVersion[].class, new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript", IxDataStreamMethodEloixAutoWSExecuteScript.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScript;", IxDataStreamMethodEloixAutoWSExecuteScript[].class, new IxDataStreamMethodEloixAutoWSExecuteScript());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode", IxDataStreamMethodEloixAutoWSExecuteScriptCode.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptCode;", IxDataStreamMethodEloixAutoWSExecuteScriptCode[].class, new IxDataStreamMethodEloixAutoWSExecuteScriptCode());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction", IxDataStreamMethodEloixAutoWSExecuteScriptFunction.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSExecuteScriptFunction;", IxDataStreamMethodEloixAutoWSExecuteScriptFunction[].class, new IxDataStreamMethodEloixAutoWSExecuteScriptFunction());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream", IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream;", IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream[].class, new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream", IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream;", IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream[].class, new IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream", IxDataStreamMethodEloixAutoWSGetEditInfoAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream;", IxDataStreamMethodEloixAutoWSGetEditInfoAsStream[].class, new IxDataStreamMethodEloixAutoWSGetEditInfoAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetEditInfoAsStream", IxDataStreamMethodEloixAutoWSSetEditInfoAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetEditInfoAsStream;", IxDataStreamMethodEloixAutoWSSetEditInfoAsStream[].class, new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetUserInfoAsStream", IxDataStreamMethodEloixAutoWSGetUserInfoAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetUserInfoAsStream;", IxDataStreamMethodEloixAutoWSGetUserInfoAsStream[].class, new IxDataStreamMethodEloixAutoWSGetUserInfoAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetUserInfoAsStream", IxDataStreamMethodEloixAutoWSSetUserInfoAsStream.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetUserInfoAsStream;", IxDataStreamMethodEloixAutoWSSetUserInfoAsStream[].class, new IxDataStreamMethodEloixAutoWSSetUserInfoAsStream());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetConnection", IxDataStreamMethodEloixAutoWSSetConnection.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetConnection;", IxDataStreamMethodEloixAutoWSSetConnection[].class, new IxDataStreamMethodEloixAutoWSSetConnection());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState", IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState;", IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState[].class, new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState());
      // The remaining entries cover records named EloixAutoJClient instead of EloixAutoWS and are
      // registered the same way.
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout", IxDataStreamMethodEloixAutoJClientAsyncLogout.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout;", IxDataStreamMethodEloixAutoJClientAsyncLogout[].class, new IxDataStreamMethodEloixAutoJClientAsyncLogout());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin", IxDataStreamMethodEloixAutoJClientLogin.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin;", IxDataStreamMethodEloixAutoJClientLogin[].class, new IxDataStreamMethodEloixAutoJClientLogin());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId", IxDataStreamMethodEloixAutoJClientGotoId.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId;", IxDataStreamMethodEloixAutoJClientGotoId[].class, new IxDataStreamMethodEloixAutoJClientGotoId());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog", IxDataStreamMethodEloixAutoJClientShowSearchDialog.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog;", IxDataStreamMethodEloixAutoJClientShowSearchDialog[].class, new IxDataStreamMethodEloixAutoJClientShowSearchDialog());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath", IxDataStreamMethodEloixAutoJClientGetSelectedArcPath.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath;", IxDataStreamMethodEloixAutoJClientGetSelectedArcPath[].class, new IxDataStreamMethodEloixAutoJClientGetSelectedArcPath());
      reg.registerClass("de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath", IxDataStreamMethodEloixAutoJClientSetSelectedArcPath.class, "[Lde.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath;", IxDataStreamMethodEloixAutoJClientSetSelectedArcPath[].class, new IxDataStreamMethodEloixAutoJClientSetSelectedArcPath());
      c_reg = reg;
    }
    // Every call after the first successful one returns this same instance without rebuilding it.
    return c_reg;
  }

}
