/*
 * A connection that hands itself back to its DBAlloc once its last reference is released. The
 * count starts at 0, so the owner must call addRef before handing it out. close() performs one
 * releaseRef, which makes the class usable with try-with-resources.
 */
package de.brivetor.ix.db;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBConnectionReferenceCounted extends DBConnection implements AutoCloseable
{
	private AtomicInteger refCount = new AtomicInteger( 0 );
	private static final Logger log = LoggerFactory.getLogger( DBConnectionReferenceCounted.class );
	private DBAlloc alloc;
	
	public DBConnectionReferenceCounted( DBAlloc alloc )
	{
		this.alloc = alloc;
	}
	
	public int addRef()
	{
		int rc = refCount.incrementAndGet();
		if( log.isDebugEnabled() ) {
			log.debug( "addRef db=" + this + " refCount=" + rc );
		}
		return rc;
	}
	
	/**
	 * Going from 1 to 0 frees the connection, and a further release drops the count to -1 and
	 * throws. Errors from free are logged, not propagated, and a null alloc skips freeing.
	 */
	public int releaseRef()
	{
		int rc = refCount.decrementAndGet();
		if( log.isDebugEnabled() ) {
			log.debug( "release db=" + this + " refCount=" + rc );
		}
		if( rc < 0 ) {
			throw new IllegalStateException( "DB connection already released." );
		}
		if( rc == 0 && alloc != null ) {
			try {
				alloc.free( this );
			} catch( Exception e ) {
				log.warn( "release db=" + this, e );
			}
		}
		return rc;
	}
	
	@Override
	public String toString()
	{
		return "[db=" + super.toString() + ", rc=" + refCount.get() + "]";
	}

	@Override
	public void close() throws Exception
	{
		releaseRef();
	}
}
