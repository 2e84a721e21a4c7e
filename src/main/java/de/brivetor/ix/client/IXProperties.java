/*
 * Acts as a Properties object but forwards lookups, writes, loading, storing, listing and map
 * operations to the wrapped Properties given at construction. Subclasses must supply update(),
 * which may throw RemoteException. The inherited storage of this object is never filled by the
 * shown methods, so any Properties method not overridden here, such as forEach, sees an empty
 * table. Several overrides synchronize on this object before calling the inner Properties, which
 * takes its own lock, so those calls hold two monitors.
 */
package de.brivetor.ix.client;

import byps.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.Enumeration;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class IXProperties extends Properties
{
  private static final long serialVersionUID = -2326069411443978585L;  
  
  /**
   * The instance passed in is stored by reference, so changes made through the caller's reference
   * and through this object are seen by both.
   */
  private Properties innerProps;
    
  public IXProperties(Properties props)
  {
    this.innerProps = props;
  }

  /**
   * Left to subclasses: nothing in this class calls it.
   */
  public abstract void update() throws RemoteException;
  
  @Override
  public synchronized Object setProperty(String key, String value)
  { 
    // The write lands in the inner object and returns its previous value, or null when the key was
    // new.
    return( innerProps.setProperty(key, value));
  }

  @Override
  public synchronized void load(Reader reader) throws IOException
  {
    innerProps.load(reader);
  }

  @Override
  public synchronized void load(InputStream inStream) throws IOException
  {
    innerProps.load(inStream);
  }

  public void save(OutputStream out, String comments)
  {
    innerProps.save(out, comments);
  }
  
  @Override
  public void store(Writer writer, String comments) throws IOException
  {
    innerProps.store(writer, comments);
  }

  @Override
  public void store(OutputStream out, String comments) throws IOException
  {
    innerProps.store(out, comments);
  }

  @Override
  public synchronized void loadFromXML(InputStream in) throws IOException, InvalidPropertiesFormatException
  {
    innerProps.loadFromXML(in);
  }

  @Override
  public void storeToXML(OutputStream os, String comment) throws IOException
  {
    innerProps.storeToXML(os, comment);
  }

  @Override
  public void storeToXML(OutputStream os, String comment, String encoding) throws IOException
  {
    innerProps.storeToXML(os, comment, encoding);
  }

  @Override
  public String getProperty(String key)
  {
    // Lookup uses only the inner object, including any defaults it was built with.
    return( innerProps.getProperty(key));
  }

  @Override
  public String getProperty(String key, String defaultValue)
  {
    // The default argument applies only when both the inner object and its own defaults miss.
    return(innerProps.getProperty(key, defaultValue));
  }

  @Override
  public Enumeration<?> propertyNames()
  {
    return(innerProps.propertyNames());
  }

  @Override
  public Set<String> stringPropertyNames()
  {
    return(innerProps.stringPropertyNames());
  }

  @Override
  public void list(PrintStream out)
  {
    innerProps.list(out);
  }

  @Override
  public void list(PrintWriter out)
  {
    innerProps.list(out);
  }

  @Override
  public synchronized int size()
  {
    return( innerProps.size() );
  }

  @Override
  public synchronized boolean isEmpty()
  {
    return( innerProps.isEmpty() );
  }

  @Override
  public synchronized Enumeration<Object> keys()
  {
    return( innerProps.keys() );
  }

  @Override
  public synchronized Enumeration<Object> elements()
  {
    return( innerProps.elements() );
  }

  @Override
  public synchronized boolean contains(Object value)
  {
    return( innerProps.contains(value) );
  }

  @Override
  public boolean containsValue(Object value)
  {
    return( innerProps.containsValue(value) );
  }

  @Override
  public synchronized boolean containsKey(Object key)
  {
    return( innerProps.containsKey(key) );
  }

  @Override
  public synchronized Object get(Object key)
  {
    return( innerProps.get(key));
  }

  @Override
  public synchronized Object put(Object key, Object value)
  {
    return( innerProps.put(key, value));
  }

  @Override
  public synchronized Object remove(Object key)
  {
    return( innerProps.remove(key));
  }

  @Override
  public synchronized void putAll(Map<? extends Object, ? extends Object> t)
  {
    innerProps.putAll(t);
  }

  @Override
  public synchronized void clear()
  {
    innerProps.clear();
  }

  @Override
  public synchronized Object clone()
  {
    // Returns a clone of the inner object, whose class is that of the wrapped Properties rather
    // than this subclass, so casting the result to IXProperties fails.
    return( innerProps.clone());
  }

  @Override
  public synchronized String toString()
  {
    return( innerProps.toString());
  }

  @Override
  public Set<Object> keySet()
  {
    // The returned views belong to the inner object, so removals through them change the wrapped
    // Properties directly.
    return( innerProps.keySet());
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet()
  {
    return( innerProps.entrySet());
  }

  @Override
  public Collection<Object> values()
  {
    return( innerProps.values());
  }

  @Override
  public synchronized boolean equals(Object o)
  {
    // Equality and hashing use the inner table, so this object equals a plain Properties that
    // holds the same entries.
    return( innerProps.equals(o));
  }

  @Override
  public synchronized int hashCode()
  {
    return( innerProps.hashCode());
  }
}
