package de.brivetor.ix.exec;

import de.brivetor.ix.auto.EloixAutoWS;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.IxDataStreamRegistry;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.utils.net.RemoteException;

import java.io.IOException;

/**
 * Client wrapper around the EloixAuto webservice.
 */
public class EloixAutoWSClient {
  
  /**
   * Prefix used for script names.
   */
  public static final String SCRIPT_PREFIX = "eloix-";
  
  protected EloixAutoWS eloixAuto;
  protected String streamVersion;
  
  public EloixAutoWSClient( EloixAutoWS eloixAuto, String streamVersion) {
    this.eloixAuto = eloixAuto;
    this.streamVersion = streamVersion;
  }  
  
  /**
   * Access to the EloixAuto webservice.
   * 
   * @return EloixAuto webservice stub.
   */
  public EloixAutoWS getEloixAuto() {
    return eloixAuto;
  }  

  /**
   * Get stream protocol version.
   * 
   * @return Stream version.
   */
  public String getStreamVersion() {
    return streamVersion;
  }

  /**
   * For internal use only. Converts an IxData object to a Base64 string.
   *
   * @param obj Object to be converted.
   * @return Converted object.
   */
  public String objectToStringBase64( Object obj )
      throws IOException
  {
    // Serialisation uses the negotiated stream version, so client and service must agree on it.
    return IxDataStream.objectToStringBase64( 
        IxDataStreamRegistry.getRegistry(),
        streamVersion, 
        obj);
  }

  /**
   * For internal use only. Converts a Base64 string into an IxData object.
   *
   * @param objAsStrm String created by objectToStringBase64()
   * @return Converted object.
   */
  public Object objectFromStringBase64( 
      String objAsStrm)
          throws IOException
  {
    // The encoded string is passed as both the data and the version argument.
    return IxDataStream.objectFromStringBase64( 
        IxDataStreamRegistry.getRegistry(),
        objAsStrm, 
        objAsStrm);
  }

  /**************************************************
   * EloixAuto wrapper functions. Please refer to de.brivetor.ix.auto.EloixAuto
   * for detailed documentation.
   **************************************************/
  
  public void disconnect() 
    throws RemoteException 
  {
    eloixAuto.disconnect();
  }

  public String executeScript( String scriptObjId)
    throws RemoteException 
  {
    return eloixAuto.executeScript( scriptObjId);
  }

  public String executeScriptCode( 
      String scriptCode, 
      String scriptLanguage) 
    throws RemoteException
  {
    return eloixAuto.executeScriptCode(scriptCode, scriptLanguage);
  }

  public String executeScriptFunction( 
      String scriptFuncName, 
      String[] scriptFuncParams) 
    throws RemoteException 
  {
    return eloixAuto.executeScriptFunction(scriptFuncName, scriptFuncParams);
  }

  /**
   * Returns the current workflow diagram of the object.
   * @return Translated workflow diagram.
   */
  public WFDiagram getWFDiagram() 
    throws IOException
  {
    // The webservice sends the diagram as a Base64 stream; the cast fails if another object type
    // is returned.
    return (WFDiagram) objectFromStringBase64( eloixAuto.getWFDiagramAsStream());
  }

  /**
   * Sets the current workflow diagram for the object.
   * @param v Workflow to be set.
   */
  public void setWFDiagram( WFDiagram v) 
    throws IOException
  {
    // The diagram is sent encoded with this client's stream version.
    eloixAuto.setWFDiagramAsStream( objectToStringBase64( v ));
  }

  /**
   * Returns edit info.
   * @return Translated edit information.
   * @throws IOException
   */
  public EditInfo getEditInfo() 
    throws IOException
  {
    // Edit info is decoded the same way as the workflow diagram.
    return (EditInfo) objectFromStringBase64( eloixAuto.getEditInfoAsStream());
  }

  /**
   * Sets edit info.
   * @param v Info to set.
   * @throws IOException
   */
  public void setEditInfo( EditInfo v) 
    throws IOException
  {
    eloixAuto.setEditInfoAsStream( objectToStringBase64( v ));
  }
  
  public UserInfo getUserInfo() 
    throws IOException
  {
    // User info comes back as a Base64 stream and is decoded here.
    return (UserInfo) objectFromStringBase64( eloixAuto.getUserInfoAsStream());
  }

  public void setUserInfo( UserInfo v) 
    throws IOException
  {
    eloixAuto.setUserInfoAsStream( objectToStringBase64( v));
  }
  
  public void setCurrentWorkflowState( int nodeId, boolean isExit) 
    throws RemoteException
  {
    eloixAuto.setCurrentWorkflowState( nodeId, isExit);
  }
}
