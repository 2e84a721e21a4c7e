/*
 * Parses an IX URL once and reads the host and an archive name from the first path segment.
 */
package eu.fenvatia.elo.easyapi;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class ELOIXUrlParser {

  private URI m_uri;
  
  public ELOIXUrlParser(String ixUrl) throws URISyntaxException
  {
  	URI uri = new URI(ixUrl);
  	m_uri = uri;
  }
  
  public String getArcName()
  {
  	String absPath = m_uri.getPath();
    String[] path = absPath.split(Pattern.quote("/"));
    String arcName = null; // Fallback
    
    // the archive name follows the first '-' of the first path segment
    if(path.length > 1 && path[1].contains("-")) {
    	String[] parts = path[1].split(Pattern.quote("-"), 2);
    	arcName = parts[1];
    }
    return arcName;
  }
  
  public String getHostName()
  {
  	return m_uri.getHost();
  }
  
  @Override
  public String toString()
  {
  	return getArcName();
  }
}
