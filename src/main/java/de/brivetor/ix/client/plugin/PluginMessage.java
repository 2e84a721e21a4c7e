/*
 * Holds one plugin message: a PluginMessageSource, four raw Maps, a long id, an int status and a
 * uri. Each accessor reads or writes its field directly, with no copying or checks.
 */
package de.brivetor.ix.client.plugin;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class PluginMessage.
 */
public class PluginMessage extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected PluginMessageSource source;
  /**
   * All four maps are raw types, so key and value types are not checked at compile time. Each map
   * is shared by reference with whoever set it or reads it.
   */
  protected Map bytes;
  protected Map objects;
  protected Map parameters;
  protected Map streams;
  /**
   * Both numeric fields are primitives, so an unset id or status reads as 0 rather than null.
   */
  protected long id;
  protected int status;
  /**
   * Stored and returned unchanged. It is null until setUri is called.
   */
  protected String uri;

  public PluginMessage() {
  }

  public PluginMessageSource getSource() {
    return source;
  }

  public void setSource(PluginMessageSource source) {
    this.source = source;
  }

  public Map getBytes() {
    return bytes;
  }

  public void setBytes(Map bytes) {
    this.bytes = bytes;
  }

  public Map getObjects() {
    return objects;
  }

  public void setObjects(Map objects) {
    this.objects = objects;
  }

  public Map getParameters() {
    return parameters;
  }

  public void setParameters(Map parameters) {
    this.parameters = parameters;
  }

  public Map getStreams() {
    return streams;
  }

  public void setStreams(Map streams) {
    this.streams = streams;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }
}
