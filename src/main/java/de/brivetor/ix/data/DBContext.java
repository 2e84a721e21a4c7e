package de.brivetor.ix.data;

import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.db.DBConnectionContext;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.wf.WFCache;

import java.util.Locale;

/**
 * context data which is applied to a database connection when it is allocated
 */
public class DBContext extends DBConnectionContext {
	/**
	 * All fields are public and may be null. onAllocated copies them into the connection.
	 */
	public ReportOptions reportOptions;
	public UserInfo userInfo;
	public Locale clientLocale;
	public String reportSessionId;
	public DocMasksMap masks;
	public DocMaskLineMap maskLineMap;
	public LazyWriter lazyWriter;
	public EFulltextSource fulltextSource;
	public WFCache workflowCache;
	public boolean useMssqlNoLock;
	public TestAdapterInfo testAdapterInfo;

	/**
	 * The server locale is the JVM default locale.
	 */
	public DBContext() {
		super((Locale)null);
	}

	public DBContext(Locale serverLocale) {
		super(serverLocale);
	}
}
