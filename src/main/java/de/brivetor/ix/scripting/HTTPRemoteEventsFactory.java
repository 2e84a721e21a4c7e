/*
 * Loads event-service registrations from XML files in a directory tree and connects to the HTTP
 * endpoint each one names. readDefinitionsRecursively walks the tree and passes every .xml file to
 * readDefinition. readDefinition parses it without external entities, reads the url attribute of
 * an ixserverevents root, builds a stub through createInstance and keeps it only if
 * ensureConnection negotiates. The stub subclass caches which remote methods exist, plus the
 * application info, so sendReceive forwards only calls the server reports as implemented.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.IxDataStreamRegistry;
import de.brivetor.ix.client.IxDataStreamStubIXServerEvents;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.ix.strm.http.IxDataStreamClientHttp;
import de.brivetor.utils.exception.ErrorListener;
import de.brivetor.utils.net.RemoteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class HTTPRemoteEventsFactory
{
	private final static Log log = LogFactory.getLog (HTTPRemoteEventsFactory.class);

	public static final String REGISTRATION_FILE_EXT = ".xml";
	public static final String ROOT_ELEMENT = "ixserverevents";

	/**
	 * hasMethod and getAppInfo are put into the implemented set in the constructor, so they are
	 * always forwarded without a prior existence query. The set's field initializer has already
	 * run by then, because initializers run after super and before the constructor body.
	 */
	private static class IxDataStreamStubIXServerEvents_Impl extends IxDataStreamStubIXServerEvents
	{
		protected final static String METHOD_NAME_PREFIX = "IxDataStreamMethodIXServerEvents";
		Throwable lastException;
		boolean negotiateSucceeded;
		
		IxDataStreamStubIXServerEvents_Impl (IxDataStreamClient sr)
		{
			super (sr);
			implementedMethods.add ("hasMethod");
			implementedMethods.add ("getAppInfo");
		}
		
		
		Set<String> implementedMethods = new HashSet<String> ();
		Set<String> notImplementedMethods = new HashSet<String> ();
		String appInfo;

		/**
		 * Makes up to 10 negotiate attempts and stops as soon as one succeeds. Each IOException is
		 * reported with code 11 (INFO for attempts 1 to 5, WARN for 6 to 10) and followed by a
		 * 6-second sleep, so failures take about a minute in all. An interrupt during the sleep
		 * becomes a RemoteException, and lastException keeps the last IOException for the caller's
		 * error report.
		 */
		boolean ensureConnection (ErrorListener serverErrors) throws RemoteException
		{
			String url = ((IxDataStreamClientHttp) sr).getUrl ();
			if (log.isInfoEnabled ())
				log.info ("Initialize event service access, url="+url);
			for (int retries=1;!negotiateSucceeded && retries<=10;retries++)
			{
				try
				{
					if (log.isDebugEnabled ())
						log.debug ("negotiate");
					this.negotiateSucceeded = sr.negotiate ("7.00.000.000", true);
					lastException = null;
				}
				catch (IOException e)
				{
					lastException = e;
					String msg = "Retry "+retries+"/"+10+" to connect to event service, url="+url+", "+e;
					serverErrors.notifyMessage (11, (retries<=5?ErrorListener.Severity.INFO:ErrorListener.Severity.WARN), msg, e, false);
					if (log.isInfoEnabled ())
						log.info (msg);
					try
					{
						Thread.sleep (6000);
					}
					catch (InterruptedException ex)
					{
						throw new RemoteException (ex.toString ());
					}
				}
			}
			return negotiateSucceeded;
		}

		/**
		 * When the server lacks the method, the request object itself is returned unchanged
		 * instead of a response.
		 */
		@Override
		public IxDataStream.Method sendReceive (IxDataStream.Method method) throws RemoteException
		{
			if (log.isDebugEnabled ())
				log.debug ("sendMethod(");
			IxDataStream.Method result = method;
			boolean hasMethod = internalHasMethod (result);
			if (hasMethod)
			{
				// only call method if we expect a positive answer
				result = super.sendReceive (method);
			}
			if (log.isDebugEnabled ())
				log.debug (")sendMethod");
			return result;
		}
		
		/**
		 * Reads the public field ec from the method object by reflection and derives the remote
		 * name from the class name. The prefix is cut off and the first letter lowercased, e.g.
		 * IxDataStreamMethodIXServerEventsOnEvent gives onEvent. Any reflection or substring
		 * failure is rethrown as RemoteException.
		 */
		private boolean internalHasMethod (IxDataStream.Method method) throws RemoteException
		{
			boolean hasMethod = false;
			try
			{
				@SuppressWarnings("unchecked") 
				Class<? extends IxDataStream.Method> clazz = (Class<? extends IxDataStream.Method>) method.getClass ();
				IXServerEventsContext ec = (IXServerEventsContext) clazz.getField ("ec").get (method);
				String simpleMethodName = clazz.getSimpleName ().substring (METHOD_NAME_PREFIX.length ());
				String methodName = simpleMethodName.substring (0, 1).toLowerCase ()+simpleMethodName.substring (1);
				hasMethod = internalHasMethod (ec, methodName);
			}
			catch (Exception e)
			{
				throw new RemoteException (e.toString ());
			}
			return hasMethod;
		}

		/**
		 * Each name is queried remotely at most once per stub; the answer is remembered in one of
		 * the two sets, so later calls are answered locally.
		 */
		public boolean internalHasMethod (IXServerEventsContext  ec, String methodName) throws RemoteException
		{
			if (log.isDebugEnabled ())
				log.debug ("internalHasMethod("+methodName);
			boolean methodImplemented = false;
			if (implementedMethods.contains (methodName))
			{
				if (log.isDebugEnabled ())
					log.debug ("is implemented");
				methodImplemented = true;
			}
			else if (notImplementedMethods.contains (methodName))
			{
				if (log.isDebugEnabled ())
					log.debug ("is not implemented");
				methodImplemented = false;
			}
			else
			{
				if (log.isDebugEnabled ())
					log.debug ("query implemented");
				methodImplemented = super.hasMethod (ec, methodName);
				if (log.isDebugEnabled ())
					log.debug ("query implemented="+methodImplemented);
				if (methodImplemented)
					implementedMethods.add (methodName);
				else
					notImplementedMethods.add (methodName);
			}
			if (log.isDebugEnabled ())
				log.debug (")internalHasMethod="+methodImplemented);
			return methodImplemented;
		}

		@Override
		public boolean hasMethod (IXServerEventsContext  ec, String methodName) throws RemoteException
		{
			return internalHasMethod (ec, methodName);
		}

		/**
		 * The info is cached after the first non-null answer; a null answer is fetched again on
		 * the next call.
		 */
		@Override
		public String getAppInfo (IXServerEventsContext ec) throws RemoteException
		{
			if (this.appInfo == null)
				appInfo = super.getAppInfo (ec);
			return appInfo;
		}
	}

	IxDataStreamStubIXServerEvents_Impl createInstance (String url) throws IOException
	{
		IxDataStreamClient sr = new IxDataStreamClientHttp (url, IxDataStreamRegistry.getRegistry ());
		return new IxDataStreamStubIXServerEvents_Impl (sr);
	}

	public void done ()
	{
	}

	/**
	 * Returns null when the root name differs, the url attribute is missing or empty, the
	 * connection cannot be negotiated (reported with code 12 as ERROR) or parsing throws.
	 */
	protected IXServerEvents readDefinition (File file, ErrorListener serverErrors)
	{
		if (log.isDebugEnabled ())
			log.debug ("readDefinition(");
		// Non-validating parser with external general and parameter entities and external DTD
		// loading switched off, so only the file's own content is read.
		SAXBuilder builder = new SAXBuilder (false);
		// do not resolve external entities or DTDs
		builder.setFeature ("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		FileInputStream fis = null;
		IxDataStreamStubIXServerEvents_Impl ret = null;
		try
		{
			fis = new FileInputStream (file);
			Document doc = builder.build (fis);
			Element root = doc.getRootElement ();
			if (root.getName ().equals (ROOT_ELEMENT))
			{
				Attribute attr = root.getAttribute ("url");
				if (attr != null)
				{
					String url = attr.getValue ();
					if (log.isDebugEnabled ())
						log.debug ("url="+url);
					if (url!=null && url.length () != 0)
					{
						IxDataStreamStubIXServerEvents_Impl conn = createInstance (url);
						if (!conn.ensureConnection (serverErrors))
						{
							String msg = "Cannot connect to event service url="+url+" found in file="+file.getName ()+". Correct this problem and restart the IndexServer.";
							log.error (msg, conn.lastException);
							serverErrors.notifyMessage (12, ErrorListener.Severity.ERROR, msg, conn.lastException, true);
						}
						else
						{
							if (log.isInfoEnabled ())
								log.info ("Successfully read events definition, file="+file+", url="+url+", try to connect...");
							ret = conn;
						}
					}
				}
			}
			else
			{
				if (log.isDebugEnabled ())
					log.debug ("root elm not found");
			}
		}
		catch (Exception ex)
		{
			log.error ("Failed to read events definition, file="+file);
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close ();
				}
				catch (IOException ignored) {}
			}
		}
		if (log.isDebugEnabled ())
			log.debug (")readDefinition="+ret);
		return ret;
	}
	
	/**
	 * listFiles returns null for a non-directory or on I/O error, which is skipped. The extension
	 * match is case-insensitive, so Events.XML is read, while a name without a dot gets an empty
	 * extension and is ignored. Only non-null results are appended.
	 */
	public void readDefinitionsRecursively (File dir, ArrayList<IXServerEvents> arrEvents, ErrorListener serverErrors)
	{
		if (log.isDebugEnabled ())
			log.debug ("readDefinitionsRecursively("+dir);
		File[] files = dir.listFiles ();
		if (files != null)
		{
			for (File f : files)
			{
				if (f.isDirectory ())
					readDefinitionsRecursively (f, arrEvents, serverErrors);
				else
				{
					String fileName = f.getName ();
					String ext = "";
					int dotIndex = fileName.lastIndexOf (".");
					if (dotIndex >= 0)
						ext = fileName.substring (dotIndex);
					if (log.isDebugEnabled ())
						log.debug ("fileName="+fileName+", ext="+ext);
					if (ext.equalsIgnoreCase (REGISTRATION_FILE_EXT)) // .xml
					{
						IXServerEvents events = readDefinition (f, serverErrors);
						if (events != null)
							arrEvents.add (events);
					}
				}
			}
		}
		if (log.isDebugEnabled ())
			log.debug (")readDefinitionsRecursively");
		
	}
	

}
