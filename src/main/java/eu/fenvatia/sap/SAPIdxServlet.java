/*
 * Serves HTTP requests that run SAP RFC functions through JCo, describe a function's interface, or
 * store a repository configuration. init loads every rep-*.xml file in the config directory into
 * numbered repositories of a downloader, starts it, builds a pool of RFC callers and then
 * publishes the instance as a static singleton; destroy stops the downloader and closes the pool.
 * GET and POST both go through processRequest, which picks a handler by the ending of the request
 * URL. The call and explain handlers resolve a repository by numeric id or by name from sap_index,
 * take a caller from the pool, configure it and close it when done.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.JCO;

import eu.fenvatia.sap.jco3.SAPIdxRfcJSONRequestResponse;
import eu.fenvatia.sap.jco3.SAPIdxCSVOptions;
import eu.fenvatia.sap.jco3.SAPIdxUtils;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

import fenvatia.servlet.http.LogbackHelper;

public class SAPIdxServlet extends HttpServlet {
	private static final long serialVersionUID = -8273558932920156944L;
	
	private static Logger	logger;
	/**
	 * Set in init only after every repository file has loaded; it holds the repository list that
	 * the handlers search.
	 */
	private SAPIdxDownloader indexDownloader = null;
	/**
	 * Created in init after the downloader starts; handlers get callers from it and destroy closes
	 * it.
	 */
	private SAPIdxRfcCallerPool callerPool = null;
	/**
	 * Directory holding the logging configuration and the rep-*.xml files; processUploadRequest
	 * writes new repository files here.
	 */
	private String configDir = null;
	
	static {
		logger = LoggerFactory.getLogger(SAPIdxServlet.class);
	}
	
	/**
	 * Assigned only at the end of a successful init, so getSingleton returns null before that or
	 * after a failed init.
	 */
	private static SAPIdxServlet singleton = null;
	
	/**
	 * When set before init, this context is used instead of the container's to find WEB-INF.
	 */
	public ServletContext servletContext1;
	
	public void init()  throws ServletException	{
		if (logger.isDebugEnabled()) logger.debug("SAPIdxServlet::init() entering");
		if (logger.isInfoEnabled()) {
			logger.info("IDXConnector4SAP IdxServlet starting ...");
			logger.info("Core-version: " + SAPIdxGlobals.CORE_VERSION);
			logger.info("SAP-JCO version: " + JCO.getVersion());
			logger.info("SAP-middleware version: " + JCO.getMiddlewareVersion());
		}
		try {
			ServletContext ctx = servletContext1;
			if (ctx == null)
				ctx = getServletContext();
			// A JNDI entry java:comp/env/webappconfigdir overrides the default, the real path of
			// WEB-INF.
			configDir = getContextEnv("webappconfigdir", ctx.getRealPath("WEB-INF"));
			
			/// Инициализация за протоколиране
			File log4jFile = new File(configDir + "/log4j.properties");
			File logBackFile = new File(configDir + "/logback.xml");
			// logback.xml wins when present; otherwise log4j is set up from log4j.properties and
			// re-checked every 60000 ms (one minute).
			if (logBackFile.isFile()) {
				LogbackHelper.configure(logBackFile);
			} else {
				// Ще се използва log4j
				PropertyConfigurator.configureAndWatch(log4jFile.toString() , 60000);
			}

			SAPIdxDownloader downloader = new SAPIdxDownloader();

			// listFiles returns null when configDir is not a readable directory; the loop then
			// throws and the catch below fails startup.
			File[] configFiles = new File(configDir).listFiles();
			// Ids follow the order of listFiles, which the JDK does not sort, so the numeric
			// sap_index a repository gets can depend on the directory listing.
			int repId = 0;
			for (File configFile : configFiles) {
				String configFileName = configFile.getName();
				String prefix = "rep-";
				// The match ignores case: REP-Main.XML qualifies, main.xml does not.
				if (configFileName.toLowerCase().startsWith(prefix) && configFileName.toLowerCase().endsWith(".xml")) {
					if (logger.isInfoEnabled()) {
						logger.info("Loading repository info for " + configFileName);
						logger.info("Configuration file --> " + configFile.toString());
					}
					SAPIdxRepository repository = SAPIdxRepository.fromFile(configFile);
					repository.setId(repId);
					downloader.getRepositories().add(repository);
					if (logger.isInfoEnabled()) {
						logger.info("SAP-Client: " + repository.getClient());
						logger.info("SAP-Host: " + repository.getHost());
						logger.info("SAP-Repository: " + repository.getRepository());
						logger.info("SAP-RFC: " + repository.getRfcName());
						logger.info("SAP-Indexdownload: " + repository.isIndexDownload());
						logger.info("SAP-Serialization: " + repository.getSerilizationType());
					}
					// Incremented only for matching files, so repository ids run 0, 1, 2… with no
					// gaps.
					repId++;
				}
			}
			
			// A parse failure above skips this assignment, leaving the field null, so destroy then
			// has no downloader to stop.
			this.indexDownloader = downloader;
			
			indexDownloader.start();
			this.callerPool = new SAPIdxRfcCallerPool();
			
			/// Singleton
			SAPIdxServlet.singleton = this;
		} catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("SAPIdxServlet::init() error occured: ", ex);
			}
			// Any failure, including one bad repository file, aborts servlet startup.
			throw new ServletException(ex);
		}
		
		if (logger.isDebugEnabled()) logger.debug("SAPIdxServlet::init() leaving");
	}
	
	public static SAPIdxServlet getSingleton() {
		return SAPIdxServlet.singleton;
	}

	/**
	 * Looks the name up under java:comp/env; any failure, such as no JNDI context, a missing entry
	 * or a value that is not a String, leaves def as the result.
	 */
	protected String getContextEnv(String paramName, String def) {
		String ret = def;
		try {
			Context context = new InitialContext();
			ret = (String)context.lookup("java:comp/env/" + paramName);
		} catch (Exception ex) { /* swallow up */ }
		return ret;
	}
	
	/**
	 * The null checks cover an init that failed before these fields were set.
	 */
	public void destroy() {
		if (this.indexDownloader != null) {
			this.indexDownloader.stop();
		}
		if (this.callerPool != null) {
			this.callerPool.close();
		}
	}

    /**
     * Public entry point for code outside the container's doGet/doPost; it dispatches the same
     * way.
     */
    public void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // These headers forbid caching for HTTP/1.1 and HTTP/1.0 clients, with an Expires date
        // already in the past.
        response.setHeader("Cache-Control", "no-store");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);
		
		String uri = request.getRequestURL().toString();
		request.getQueryString();
		
		// The test uses the end of the full URL without its query string, so both …/rfc/call and
		// …/recall reach the call handler; any other ending sends back only the headers set above.
		if (uri.endsWith("call")) {
			processCallRequest(request, response);
		} else if (uri.endsWith("explain")) {
			processExplainRequest(request, response);
		} else if (uri.endsWith("upload")) {
			processUploadRequest(request, response);
		}
	}
	
	/**
	 * Resolves the repository and function from sap_index and sap_function, then has the pooled
	 * caller write its explain output as UTF-8 XML to the response.
	 */
	protected void processExplainRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException	{
		// The default repository is id 0; a sap_index that is not an integer is kept as a String
		// and looked up by name.
		Object repIndex = 0;
		String functionName = null;
		Enumeration<String> params = request.getParameterNames();
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			// Parameter names match case-insensitively, so SAP_FUNCTION works too.
			if (paramName.compareToIgnoreCase("sap_function") == 0) {
				functionName = request.getParameter(paramName);
			} else if (paramName.compareToIgnoreCase("sap_index") == 0) {
				try {
					repIndex = Integer.parseInt(request.getParameter(paramName));
				} catch (Exception ex) {
					ex.toString();
					repIndex = request.getParameter(paramName);
				}
			}
		}
		
		PrintWriter out = null;
		
		SAPIdxRfcCaller rfcCaller = null;
		try {
			SAPIdxRepository rep;
			String contentType;
			
			if (repIndex instanceof Integer) {
				rep = this.indexDownloader.getRepositories().getById(((Integer)repIndex).intValue());
			} else {
				rep = this.indexDownloader.getRepositories().getByName((String)repIndex);
			}
			rfcCaller = this.callerPool.getRfcCaller(rep, functionName);
			contentType = "text/xml;charset=UTF-8";
			response.setContentType(contentType);
			out = response.getWriter();
			rfcCaller.setOutputWriter(out);
			rfcCaller.explain();
		} catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("processExplainRequest() error occured: ", ex);
			}
			// Every failure is rethrown as a ServletException; the finally block still closes the
			// writer and the caller.
			throw new ServletException(ex);
		} finally {
			if (out != null) {
				out.close();
			}
			if (rfcCaller != null) {
				rfcCaller.close();
				
			}
		}
	}
	
	/**
	 * Reads a java.util.Properties XML document from the request body and writes it as
	 * rep-<sap_index>.xml in configDir, replacing any file with that name; init reads such files
	 * at startup.
	 */
	protected void processUploadRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException	{
		Enumeration<String> params = request.getParameterNames();
		String repositoryName = null;
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			// If several case variants of sap_index are sent, the last one enumerated wins.
			if (paramName.compareToIgnoreCase("sap_index") == 0)
				repositoryName = request.getParameter(paramName);
		}
		InputStream is = null;
		OutputStream os = null;
		try {
			if (repositoryName == null || repositoryName.length() == 0)
				throw new ServletException("Specify sap_index parameter");
			// Names containing / or \ are rejected so the file lands directly in configDir; for
			// example sap_index=main writes rep-main.xml.
			if (repositoryName.contains("/") || repositoryName.contains("\\"))
				throw new ServletException("Invalid sap_index parameter");
			is = request.getInputStream();
			Properties props = new Properties();
			// loadFromXML throws on a body that is not Properties XML, before any output file is
			// created.
			props.loadFromXML(is);
			os = new FileOutputStream(new File(configDir, "rep-" + repositoryName + ".xml"));
			// The repository name is stored as the file's comment.
			props.storeToXML(os, repositoryName);
		} finally {
			if (is != null)
				is.close();
			if (os != null)
				os.close();
		}
	}
	
	/**
	 * Runs one or more RFC functions on a repository and writes their result as CSV (the default),
	 * XML, HTML or JSON. Without sap_mergexml=1 it stops after the first function unless that one
	 * lacks the sap_checkxpath value; with it, each function's output is buffered and all of it is
	 * merged into one XML document.
	 */
	protected void processCallRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// process the RFC request and send the result back to the browser
		Object repIndex = 0;
		Enumeration<String> params = request.getParameterNames();
		String[] functionNameArray = null;
		String resultParameterName = null;
		String soutputType = null;
		String tableNameValueColumns = null;
		String checkXPath = null;
		// Every parameter that is not an sap_ control option goes here under a lower-cased name
		// and is passed to each function call.
		HashMap<String, Object> hmParameters = new HashMap<String, Object>();
		SAPIdxOutputType outputType = SAPIdxOutputType.CSV;
		// Delimiter and quotes change only when sap_delimiter or sap_quotes is sent; otherwise the
		// SAPIdxCSVOptions defaults apply.
		SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions();
		SAPIdxRfcJSONRequestResponse jsonRequest = null;
		
		boolean sapMergeXml = false;
		
		// Any POST body, read as UTF-8, is taken as a JSON request that names functions and their
		// inputs; an IOException while reading propagates unwrapped.
		if (request.getMethod().equalsIgnoreCase("POST")){
			try (InputStream is = request.getInputStream()) {
				StringWriter writer = new StringWriter();
				IOUtils.copy(is, writer, "UTF-8");
				String json = writer.toString();
				jsonRequest = SAPIdxRfcJSONRequestResponse.fromJson(json);
			}
		}
		
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			if (paramName.compareToIgnoreCase("sap_function") == 0) {
				// sap_function can list several functions separated by '@', for example "A@B"
				// gives ["A", "B"]. If the parameter is absent and no JSON body names the
				// functions, functionNameArray stays null and the loop below throws.
				functionNameArray = request.getParameter(paramName).split("@");
			} else if (paramName.equalsIgnoreCase("sap_checkxpath")) {
				checkXPath = request.getParameter(paramName);
			} else if (paramName.equalsIgnoreCase("sap_result")) {
				resultParameterName = request.getParameter(paramName);
			} else if (paramName.equalsIgnoreCase("sap_mergexml")) {
				// Only the value 1 turns on merging; a non-numeric value throws
				// NumberFormatException out of the method before the try block below.
				int iMergeXml = Integer.parseInt(request.getParameter(paramName));
				if (iMergeXml == 1)
					sapMergeXml = true;
			} else if (paramName.equalsIgnoreCase("sap_type")) {
				soutputType = request.getParameter(paramName);
			} else if (paramName.equalsIgnoreCase("sap_index")) {
				try {
					repIndex = Integer.parseInt(request.getParameter(paramName));
				} catch (Exception ex) {
					ex.toString();
					repIndex = request.getParameter(paramName);
				}
			} else if (paramName.equalsIgnoreCase("sap_delimiter")) {
				//	read CSV delimiter
				csvOptions.setDelimiter(request.getParameter(paramName));
			} else if (paramName.equalsIgnoreCase("sap_quotes")) {
				//	read CSV enclosure
				csvOptions.setQuotes(request.getParameter(paramName));	
			} else if (paramName.equalsIgnoreCase("sap_table_rowconvert")) {
				//	read table names and value columnt (Row2Columns)
				tableNameValueColumns = request.getParameter(paramName);
			} else {
				// put export or/and table parameter name/value pair into the hash table
				hmParameters.put(paramName.toLowerCase(), request.getParameter(paramName));
			}
		}
		
		// The type name matches case-insensitively; an unknown one fails before anything is
		// written.
		if (soutputType != null) {
			if (soutputType.compareToIgnoreCase("xml") == 0) {
				outputType = SAPIdxOutputType.XML;
			} else if (soutputType.compareToIgnoreCase("html") == 0) {
				outputType = SAPIdxOutputType.HTML;
			} else if (soutputType.compareToIgnoreCase("csv") == 0) {
				outputType = SAPIdxOutputType.CSV;
			} else if (soutputType.compareToIgnoreCase("json") == 0) {
				outputType = SAPIdxOutputType.JSON;
				
			} else{
				throw new ServletException("Unsupported output type " + soutputType);
			}
		}
		
		Writer out = null;
		
		SAPIdxRfcCaller rfcCaller = null;
		String prevFunctionName = null;
		SAPIdxRepository rep = null;
		
		try {
			String contentType;
			ArrayList<String> alStringWriters = new ArrayList<String>();
			if (repIndex instanceof Integer) {
				rep = this.indexDownloader.getRepositories().getById(((Integer)repIndex).intValue());
			} else {
				rep = this.indexDownloader.getRepositories().getByName((String)repIndex);
			}
			// A null from either lookup, for an unknown id or name, becomes the logged
			// ServletException below.
			if (rep == null) {
				throw new Exception("Invalid repository specifier " + repIndex);
			}
			// text/html is the fallback, used for SAPIdxOutputType.HTML.
			contentType = "text/html;charset=UTF-8";
			if (outputType == SAPIdxOutputType.XML) {
				contentType = "text/xml;charset=UTF-8";
			} else if (outputType == SAPIdxOutputType.CSV) {
				contentType = "text/plain;charset=UTF-8";
			} else if (outputType == SAPIdxOutputType.JSON) {
				contentType = "application/json;charset=UTF-8";
			}
			response.setContentType(contentType);
			
			// A posted JSON body names the functions to call, each with its import parameters.
			if (jsonRequest != null) {
				functionNameArray = jsonRequest.keySet().toArray(new String[0]);
			}
			
			for (int i = 0; i < functionNameArray.length; i++ ){
				String functionName = functionNameArray[i];
				// lastFunction decides below whether a missing check value is skipped or reported.
				boolean lastFunction = ( (i+1) == functionNameArray.length);
				
				if (logger.isInfoEnabled()) {
					logger.info("Calling RFC " + functionName 
							+ ", MergeXml := " + sapMergeXml	
							+ ", Repository := " + rep.getName() + "/" + rep.getRepository());
				}
				// Kept so the error log can name the function that was running when an exception
				// escaped.
				prevFunctionName = functionName;
								
				try {
					rfcCaller = this.callerPool.getRfcCaller(rep, functionName);
					
					// In merge mode each function writes to its own buffer; otherwise all of them
					// share the response writer, fetched once.
					if (sapMergeXml) {
						out = new StringWriter();
					} else {
						if (out == null) {
							out = response.getWriter();
						}
					}
					
					// A fresh copy keeps one function's JSON inputs out of the next call; JSON
					// keys are lower-cased like URL parameters and override them, so i_matnr=1 in
					// the URL with I_MATNR=2 in JSON passes 2.
					HashMap<String, Object> callParameters = new HashMap<String, Object>(hmParameters);
					if (jsonRequest != null) {
						for (Map.Entry<String, Object> e : jsonRequest.get(functionName).getInput().entrySet()) {
							callParameters.put(e.getKey().toLowerCase(), e.getValue());
						}
					}
					rfcCaller.setParameters(callParameters);
					rfcCaller.setResultParameterName(resultParameterName);
					rfcCaller.setOutputType(outputType);
					rfcCaller.setOutputWriter(out);
					rfcCaller.setCsvOptions(csvOptions);
					rfcCaller.setTableNameValueColumns(tableNameValueColumns);
					rfcCaller.setRequest(request);
					rfcCaller.setCheckXPath(checkXPath);
					rfcCaller.call();
					
					if (sapMergeXml) {
						// The buffered text of this call is saved before the finally block closes
						// the buffer.
						alStringWriters.add(out.toString());
					}
					
				} catch (SAPIdxRfcCallException ce) {
					// Only MissingCheckValue is handled: before the last function it moves on to
					// the next one; on the last it fails the request unless merging, where it is
					// logged and the results collected so far are merged. Other codes of this
					// exception end up here with no action, and the loop then goes on as after a
					// success.
					if (ce.getExceptionCode() == SAPIdxRfcCallException.ExceptionCode.MissingCheckValue) {
						if (!lastFunction) {
							if (logger.isWarnEnabled()) {
								logger.warn("RFC " + functionName + " does not have XPath " + checkXPath + ". Running next function ...");
							}
							// continue still runs the finally block, so the caller and any buffer
							// are closed first.
							continue;
						} else if (!sapMergeXml) {
							throw ce;
						} else {
							logger.warn("Error getting result from function: " +  ce.getMessage());
						}
					}
				} catch (JCO.AbapException aex){
					// An ABAP exception fails the whole request unless merging, where that
					// function's output is dropped and the remaining functions still run.
					if (!sapMergeXml) {
						throw(aex);
					} else {
						if (logger.isWarnEnabled()) logger.warn("Error getting result from function: " +  aex.getMessage());
					}
				} finally {
					if (rfcCaller != null) {
						rfcCaller.close();
					}
					rfcCaller = null;
					// Only a merge buffer is closed here, and resetting it makes the next
					// iteration create a new one; the response writer stays open for the outer
					// finally.
					if (out instanceof StringWriter) {
						out.close();
						out = null;
					}
				}
				
				// Without merging, the loop ends at the first function that gets this far; with
				// A@B, B runs only if A lacks the check value.
				if (sapMergeXml) {
					continue;
				}
				else {
					break;
				}
			} // for
			
			if (sapMergeXml) {
				// If every function failed or was skipped, there is nothing to merge.
				if (alStringWriters.size() == 0) {
					throw new Exception("Cannot merge empty results");
				}
				
				if (logger.isInfoEnabled()) logger.info("Merging " + alStringWriters.size() + " documents");
				
				// The buffered documents are passed in call order, and the merged result is the
				// only thing written to the response.
				Document doc = SAPIdxUtils.mergeXMLDocuments(alStringWriters.toArray(new String[0]));
				out = response.getWriter();
				SAPIdxUtils.saveDocumentToWriter(doc, out);
			}
					
		} catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				boolean logError = true;
				// These placeholders mark a failure before the repository or the first function
				// was known.
				String repName = "[Repository:invalid]";
				String fName = "[Function:invalid]";
				if (rep != null) {
					repName = "[Repository:" + rep.getName() + "/" + rep.getRepository() + "]";
				}
				if (prevFunctionName != null) {
					fName = "[Function:" + prevFunctionName + "]";
				}
				
				if (logError) {
					logger.error("processCallRequest(" + repName + ", " + fName + ") error occured: ", ex);
				}
			}
			throw new ServletException(ex);
		} finally {
			// By now out is either null or the response writer, because each merge buffer was
			// closed and cleared in the inner finally.
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Handles the HTTP <code>GET</code> method.
	 * @param request servlet request
	 * @param response servlet response
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		processRequest(request, response);
	}

	/**
	 * Handles the HTTP <code>POST</code> method.
	 * @param request servlet request
	 * @param response servlet response
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		processRequest(request, response);
	}

	/**
	 * Returns a short description of the servlet.
	 */
	public String getServletInfo() {
		return "IndexConnector 4 SAP Servlet";
	}
}
