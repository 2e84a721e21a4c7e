/*
 * Runs one request/response exchange of the data stream protocol on the server side.
 * processRequest opens an Input over the request stream and reads a Method object, but only when
 * the stream's version is not above serverStreamVersion. It finds the target object for the
 * method's interface and executes the method on it. It then writes the same Method object back in
 * the version chosen by negotiate. Targets come either from the interface map or from a single
 * default object, depending on which constructor was used.
 */
package de.brivetor.ix.strm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class IxDataStreamServer
{
  
  protected String serverStreamVersion;
  
  /**
   * Set only by the map constructor; the other constructor leaves it null, so lookups then go
   * straight to the default target.
   */
  protected Map targetInterfaces;
  
  /**
   * Set only by the single-target constructor; with the map constructor an interface missing from
   * the map has no fallback and fails.
   */
  protected Object defaultTargetInterface;
  
  protected IxDataStream.Registry registry;
  
  public IxDataStreamServer(
      Map targetInterfaces,
      String serverStreamVersion,
      IxDataStream.Registry registry)
  {
    this.serverStreamVersion = serverStreamVersion;
    
    this.targetInterfaces = targetInterfaces;
    
    this.registry = registry;
  }

  public IxDataStreamServer(
      Object targetInterface,
      String serverStreamVersion,
      IxDataStream.Registry registry)
  {
    this.serverStreamVersion = serverStreamVersion;
    
    defaultTargetInterface = targetInterface;
    
    this.registry = registry;
  }

  public String negotiate(String clientStreamVersion)
  {
    String strmVersion = serverStreamVersion;
    
    // Versions compare as strings, so the smaller of the two is kept; e.g. server "2.0" and client
    // "1.5" yield "1.5".
    if (clientStreamVersion.compareTo(strmVersion) < 0)
      strmVersion = clientStreamVersion;
    
    return strmVersion;
  }

  public int processRequest(String clientStreamVersion, InputStream is, OutputStream os) throws IOException
  {
    String acceptedStreamVersion;
    
    // A null client version, as passed by the IPC server, makes the Input accept the fixed string
    // instead of serverStreamVersion.
    if (clientStreamVersion == null)
      acceptedStreamVersion = "999.999.999.999";
    else
      acceptedStreamVersion = serverStreamVersion;
    
    IxDataStream.Input iis = new IxDataStream.Input(is, registry, acceptedStreamVersion);
  
    IxDataStream.Method m = null;
    
    // If the stream's version is above the server's, nothing is read or executed; m stays null and
    // a null object is written back.
    if (serverStreamVersion.compareTo(iis.version) >= 0)
    {
      m = (IxDataStream.Method)iis.readObject();
      
      if (m != null)
      {
        String interfaceName = m.getInterfaceName();
        
        Object target = null;
        
        if (targetInterfaces != null)
          target = targetInterfaces.get(interfaceName);
        
        if (target == null)
        {
          target = defaultTargetInterface;
          
          if (target == null)
            throw new IOException("No implementation for interface " + interfaceName);
        }

        // The result travels back inside m itself, which is why the same object is written to the
        // response below.
        m.execute(target);
      }
    }
    
    String negotiatedStreamVersion = negotiate(iis.version);

    IxDataStream.Output oos = new IxDataStream.Output(os, registry, negotiatedStreamVersion);
    
    oos.writeObject(m);
    oos.flush();
    // Size is taken after flush and before close, giving the number of response bytes written.
    int n = oos.size();
    oos.close();
    return n;
  }

}
