/*
 * Pools byte arrays and in-memory output streams of one fixed size, handed out by allocateArray
 * and allocateStream and taken back by free. Allocation takes the first route that works: reuse a
 * free buffer of the requested type, create one while fewer than maxBuffers were created, replace
 * a free buffer of the other type, or retry until the timeout. Pool state is guarded by the
 * instance lock, and the retry sleep happens outside it.
 */
package de.brivetor.ix.exec;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Manage a fixed number of buffers with max size. Buffer types can be arrays of bytes or 
 * {@link OutputStream streams} like {@link ByteArrayOutputStream ByteArrayOutputStreams}.
 *
 */
public class Buffers {
  private int bufSize;
  private int maxBuffers;
  /**
   * Incremented on each creation and never decremented, so no more than maxBuffers buffers are
   * ever created.
   */
  private int nbOfBuffersInUse;
  private List<Object> freeBuffers = new LinkedList<Object>();
  private long allocTimeout;

  private static final int BUFFER_TYPE_ARRAY = 0;
  private static final int BUFFER_TYPE_OUTPUT_STREAM = 1;
  
  private static final long ALLOC_SLEEP_TIME = 250;
  
  /**
   * Creates new buffers.
   * 
   * @param bufSize Maximum size of new buffers.
   * @param maxBuffers Maximum of buffers in use or needed simultaneously.
   * @param allocTimeout Allocation timeout in msecs, e.g. 10000.
   * 
   */
  public Buffers( 
      int    bufSize, 
      int    maxBuffers, 
      long   allocTimeout)
  {
    this.bufSize = bufSize;
    this.maxBuffers = maxBuffers;
    this.allocTimeout = allocTimeout;
  }

  public int getBufferSize() {
    return bufSize;
  }
  
  /**
   * OutputStream here is the nested Buffers.OutputStream, so only byte arrays and that subclass
   * are accepted.
   */
  private final int getType( Object b) {
    if( b instanceof byte[])
      return BUFFER_TYPE_ARRAY;
    else if( b instanceof OutputStream)
      return BUFFER_TYPE_OUTPUT_STREAM;
    else
      throw new IllegalStateException( "invalid buffer type");
  }

  private final Object newBuffer( int type) {
    switch( type) {
    case BUFFER_TYPE_ARRAY:
      return new byte[bufSize];
    case BUFFER_TYPE_OUTPUT_STREAM:
      return new OutputStream( bufSize);
    default:
      throw new IllegalStateException( "invalid buffer type");
    }
  }
  
  private final synchronized Object internalAllocate( int type) {
    Iterator<Object> it = freeBuffers.iterator();
    while( it.hasNext()) {
      Object b = it.next();
      int btype = getType( b);
      if( btype == type) {
        it.remove();
        return b;
      }
    }
    
    if( nbOfBuffersInUse < maxBuffers) {
      ++nbOfBuffersInUse;
      return newBuffer( type);
    }

    /* try to supply another type */
    Iterator<Object> it1 = freeBuffers.iterator();
    while( it1.hasNext()) {
      Object b = it1.next();
      int btype = getType( b);
      if( btype != type) {
        it1.remove();
        return newBuffer( type);
      }
    }
    
    return null;
  }
  
  private final Object allocate( int type) throws InterruptedException {
    // The counter grows by the sleep time each round, so allocTimeout 10000 gives up to 40
    // attempts about 250 ms apart. A timeout of zero or less returns null without any attempt.
    for( long nSleepLoops = 0; nSleepLoops < allocTimeout; nSleepLoops += ALLOC_SLEEP_TIME) {
      Object buf = internalAllocate( type);
      if( buf != null)
        return buf;
      Thread.sleep( ALLOC_SLEEP_TIME);
    }
    return null;
  }
  
  public final byte[] allocateArray()
      throws InterruptedException 
  {
    return (byte[])allocate( BUFFER_TYPE_ARRAY);
  }

  public static class OutputStream extends ByteArrayOutputStream {
    public OutputStream(int size) {
      super(size);
    }
  }
  
  public final OutputStream allocateStream()
      throws InterruptedException 
  {
    return (OutputStream)allocate( BUFFER_TYPE_OUTPUT_STREAM);
  }
  
  public final synchronized void free( Object buf) {
    if( buf != null) {
      // Streams are reset so that a reused stream starts empty.
      getType( buf); // check the buffer type
      if( buf instanceof OutputStream) {
        OutputStream os = (OutputStream)buf;
        os.reset();
      }
      freeBuffers.add( buf);
    }
  }
}
