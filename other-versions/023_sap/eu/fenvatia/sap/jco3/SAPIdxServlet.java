package eu.fenvatia.sap.jco3;

import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.JCoException;

import eu.fenvatia.sap.common.ServletTools;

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
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

import fenvatia.servlet.http.LogbackHelper;

public class SAPIdxServlet extends HttpServlet {
	private static final long serialVersionUID = -8273558932920156944L;

	public SAPIdxServlet(String configDir) {
		this.configDir = configDir;
	}
	
	public SAPIdxServlet() {
		
	}
    

	private static Logger logger = LoggerFactory.getLogger(SAPIdxServlet.class);
	private SAPIdxDownloader indexDownloader = null;
	private static SAPIdxServlet singleton = null;
	private String configDir = null;
	
	public ServletContext servletContext = null;

	protected void ensureConfigDir() {
		if(configDir == null) {
			ServletContext ctx = servletContext != null ? servletContext : getServletContext();
			configDir = ServletTools.getConfigDir(ctx);
		}
	}

	@Override
	public void init() throws ServletException {
		
		if (logger.isDebugEnabled())
			logger.debug("SAPIdxServlet::init() entering");

		if (logger.isInfoEnabled()) {
			logger.info("IDXConnector4SAP IdxServlet starting ...");
			logger.info("Core-version: 1.0.004");
		}

		try {
			File tempDir = new File(System.getProperty("java.io.tmpdir"), "SAPIdxConnector");
			tempDir.mkdirs();
			
			ensureConfigDir();
			File log4jFile = new File(configDir + "/log4j.properties"); 
			File logBackFile = new File(configDir + "/logback.xml"); 
			if(logBackFile.isFile())
				LogbackHelper.configure(logBackFile);
			else
				PropertyConfigurator.configureAndWatch(log4jFile.toString(), 60000);

			SAPIdxDownloader downloader = new SAPIdxDownloader();

			File[] configFiles = new File(configDir).listFiles();
			if (configFiles == null)
			    throw new ServletException("Cannot find config dir " + configDir);
			int repId = 0;
			int indexDownloadCount = 0;
			if (logger.isInfoEnabled())
				logger.info("Temp-Dir: " + tempDir);
			System.setProperty("user.dir", tempDir.toString());
			for (File configFile : configFiles) {
				String configFileName = configFile.getName();
				String prefix = "rep-";
				if (configFileName.toLowerCase().startsWith(prefix) && configFileName.toLowerCase().endsWith(".xml")) {
					if (logger.isInfoEnabled()) {
						logger.info("Loading repository info for " + configFileName);
						logger.info("Configuration file --> " + configFile.toString());
					}
					SAPIdxRepository repository = SAPIdxRepository.fromFile(configFile);
					repository.setId(repId);
					downloader.getRepositories().add(repository);
					if (logger.isInfoEnabled()) {
						if(repository.isJavaScriptRepository()) {
						  logger.info("Java-Script: enabled");
						  logger.info("JavaScript-File: " + repository.getJavaScriptFile());
						}
						logger.info("SAP-Client: " + repository.getClient());
						logger.info("SAP-Host: " + repository.getHost());
						logger.info("SAP-Repository: " + repository.getRepository());
						logger.info("SAP-RFC: " + repository.getRfcName());
						logger.info("SAP-Indexdownload: " + repository.isIndexDownload());
						logger.info("SAP-Serialization: " + repository.getSerilizationType());
						if (repository.isIndexDownload())
							indexDownloadCount++;
					}
					repId++;
				}
			}
			indexDownloader = downloader;
			indexDownloader.start();
			singleton = this;

		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("SAPIdxServlet::init() error occured: ", ex);
			throw new ServletException(ex);
		}

		if (logger.isDebugEnabled())
			logger.debug("SAPIdxServlet::init() leaving");

	}

	public static SAPIdxServlet getSingleton() {
		return singleton;
	}

	@Override
	public void destroy() {
		if (indexDownloader != null) {
			indexDownloader.stop();
		}
	}

	public void process(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		processRequest(request, response);
	}

	protected void processRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		response.setHeader("Cache-Control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0);

		String uri = request.getRequestURL().toString();
		if (uri.endsWith("call"))
			processCallRequest(request, response);
		else if (uri.endsWith("explain"))
			processExplainRequest(request, response);
		else if (uri.endsWith("upload"))
			processUploadRequest(request, response);
		else if (uri.endsWith("info"))
			processInfoRequest(request, response);
		else if (uri.endsWith("reset")) {
			for(SAPIdxRepository rep : indexDownloader.getRepositories()) {
				rep.reset();
			}
		}
	}

	protected void processExplainRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Object repIndex = 0;
		String functionName = null;
		Enumeration<String> params = request.getParameterNames();
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			if (paramName.compareToIgnoreCase("sap_function") == 0)
				functionName = request.getParameter(paramName);
			else if (paramName.compareToIgnoreCase("sap_index") == 0)
				try {
					repIndex = Integer.parseInt(request.getParameter(paramName));
				} catch (Exception ex) {
					String tmpstr = ex.toString();
					repIndex = request.getParameter(paramName);
				}
		}
		PrintWriter out = null;
		SAPIdxRfcCaller rfcCaller = null;
		try {
			SAPIdxRepository rep;
			if (repIndex instanceof Integer)
				rep = this.indexDownloader.getRepositories().getById((Integer) repIndex);
			else
				rep = this.indexDownloader.getRepositories().getByName((String) repIndex);
			rfcCaller = new SAPIdxRfcCaller(functionName, rep, null);
			String contentType = "text/xml;charset=UTF-8";
			response.setContentType(contentType);
			out = response.getWriter();
			rfcCaller.setOutputWriter(out);
			rfcCaller.explain();
		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("processExplainRequest() error occured: ", ex);
			throw new ServletException(ex);
		} finally {
			if (out != null)
				out.close();
			if (rfcCaller != null)
				rfcCaller.close();
		}
	}

	protected void processUploadRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		Enumeration<String> params = request.getParameterNames();
		String repositoryName = null;
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			if (paramName.compareToIgnoreCase("sap_index") == 0)
				repositoryName = request.getParameter(paramName);
		}

		InputStream is = null;
		OutputStream os = null;
		try {
			if (repositoryName == null || repositoryName.length() == 0)
				throw new ServletException("Specify sap_index parameter");
			if (repositoryName.contains("/") || repositoryName.contains("\\"))
				throw new ServletException("Invalid sap_index parameter");
			is = request.getInputStream();
			Properties props = new Properties();
			props.loadFromXML(is);
			os = new FileOutputStream(new File(configDir, "rep-" + repositoryName + ".xml"));
			props.storeToXML(os, repositoryName);

		} finally {
			if (is != null)
				is.close();
			if (os != null)
				os.close();
		}

	}

	protected void processInfoRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		SAPIdxServletInfo sinfo = new SAPIdxServletInfo();
		SAPIdxRepositoryCollection reps = new SAPIdxRepositoryCollection();
		for (SAPIdxRepository rep : this.indexDownloader.getRepositories()) {
			try {
				SAPIdxRepository clonedRep = (SAPIdxRepository) rep.clone();
				clonedRep.removePasswords();
				reps.add(clonedRep);
			} catch (Exception e) {
			}
		}
		sinfo.setRepositories(reps);
		String json = sinfo.toJson();
		try (PrintWriter out = response.getWriter()) {
			out.write(json);
		}
	}

	protected void processCallRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Object repIndex = 0;
		Enumeration<String> params = request.getParameterNames();

		logger.info("Processing call request in JCo3 variant");

		String[] functionNameArray = null;
		String resultParameterName = null;
		String soutputType = null;
		String tableNameValueColumns = null;
		String checkXPath = null;
		String sapClient = null;
		HashMap<String, Object> hmParameters = new HashMap<String, Object>();
		SAPIdxOutputType outputType = SAPIdxOutputType.CSV;
		SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions();
		SAPIdxRfcJSONRequestResponse jsonRequest = null;
		boolean sapMergeXml = false;
		boolean truncateLeadingZeros = false;

		// JSON Params
		if (request.getMethod().equalsIgnoreCase("POST"))
			try (InputStream is = request.getInputStream()) {
				StringWriter writer = new StringWriter();
				IOUtils.copy(is, writer, "UTF-8");
				String json = writer.toString();
				jsonRequest = SAPIdxRfcJSONRequestResponse.fromJson(json);
			}

		if (params != null)
			while (params.hasMoreElements()) {

				String paramName = params.nextElement();
				String paramValue = request.getParameter(paramName);
				if (paramName.equalsIgnoreCase("sap_checkxpath"))
					try {
						byte[] decodedBytes = Base64.getMimeDecoder().decode(paramValue);
						String decodedMime = new String(decodedBytes);
						paramValue = decodedMime;
					} catch (Exception e) {
						;
					}
				if (paramName.equalsIgnoreCase("sap_client"))
					sapClient = paramValue;
				else if (paramName.compareToIgnoreCase("sap_function") == 0)
					functionNameArray = paramValue.split("@");
				else if (paramName.equalsIgnoreCase("sap_checkxpath"))
					checkXPath = paramValue;
				else if (paramName.equalsIgnoreCase("sap_result"))
					resultParameterName = paramValue;
				else if (paramName.equalsIgnoreCase("sap_mergexml")) {
					int iMergeXml = Integer.parseInt(paramValue);
					if (iMergeXml == 1)
						sapMergeXml = true;
				} else if (paramName.equalsIgnoreCase("sap_truncate_leading_zeros")) {
					int itruncate = Integer.parseInt(paramValue);
					if (itruncate == 1)
						truncateLeadingZeros = true;
				} else if (paramName.equalsIgnoreCase("sap_type"))
					soutputType = paramValue;
				else if (paramName.equalsIgnoreCase("sap_index")) {
					try {
						repIndex = Integer.parseInt(paramValue);
					} catch (Exception ex) {
						String tmpstr = ex.toString();
						repIndex = paramValue;
					}
				} else if (paramName.equalsIgnoreCase("sap_delimiter")) {
					csvOptions.setDelimiter(paramValue);
				} else if (paramName.equalsIgnoreCase("sap_quotes")) {
					csvOptions.setQuotes(paramValue);
				} else if (paramName.equalsIgnoreCase("sap_table_rowconvert")) {
					tableNameValueColumns = paramValue;
				} else {
					hmParameters.put(paramName.toLowerCase(), paramValue);
				}
			}

		if (soutputType != null) {
			if (soutputType.compareToIgnoreCase("xml") == 0)
				outputType = SAPIdxOutputType.XML;
			else if (soutputType.compareToIgnoreCase("html") == 0)
				outputType = SAPIdxOutputType.HTML;
			else if (soutputType.compareToIgnoreCase("csv") == 0)
				outputType = SAPIdxOutputType.CSV;
			else if (soutputType.compareToIgnoreCase("json") == 0)
				outputType = SAPIdxOutputType.JSON;
			else
				throw new ServletException("Unsupported output type " + soutputType);
		}

		Writer out = null;
		SAPIdxRfcCaller rfcCaller = null;
		SAPIdxRepository rep = null;
		String prevFunctionName = null;
		try {

			ArrayList<String> alStringWriters = new ArrayList<String>();
			if (repIndex instanceof Integer)
				rep = this.indexDownloader.getRepositories().getById((Integer) repIndex, sapClient);
			else
				rep = this.indexDownloader.getRepositories().getByName((String) repIndex, sapClient);
			if (rep == null) {
				logger.error("Invalid repository specifier " + repIndex + "/" + sapClient);
				throw new Exception("Invalid repository specifier " + repIndex + "/" + sapClient);
			}
			if (rep.getStatus() == SAPIdxRepositoryStatus.LogonError) {
				boolean carryOutRequest = false;
				if (rep.getStatusDate() != null) {
					long msecsHour = 1000 * 60 * 60;
					Date dat = new Date();
					if (dat.getTime() - rep.getStatusDate().getTime() > msecsHour) {
						carryOutRequest = true;
					}
				} else
					carryOutRequest = true;
				if (!carryOutRequest) {
					String msg = "Repository " + rep.getRepository() + " unavailable due to login error";
					if (logger.isDebugEnabled())
						logger.debug("Service unavailable: " + msg);
					response.sendError(503);
					rep.setUnavailableMessages(rep.getUnavailableMessages() + 1);
					Integer msgCount = null;
					msgCount = rep.getUnavailableMessages();
					if (msgCount != null && (msgCount % 100 == 0) && logger.isWarnEnabled())
						logger.warn(msg + ", Total Request Count := " + msgCount);
					try (Writer writer = response.getWriter()) {
						writer.write(
								"Repository " + rep.getRepository() + " unavailable due to login error");
					}
					return;
				}
			}

			String contentType = "text/html;charset=UTF-8";
			if (outputType == SAPIdxOutputType.XML)
				contentType = "text/xml;charset=UTF-8";
			else if (outputType == SAPIdxOutputType.CSV)
				contentType = "text/plain;charset=UTF-8";
			else if (outputType == SAPIdxOutputType.JSON)
				contentType = "application/json;charset=UTF-8";

			response.setContentType(contentType);
			if (jsonRequest != null)
				functionNameArray = jsonRequest.keySet().toArray(new String[] {});
			if (functionNameArray == null || functionNameArray.length == 0)
				throw new ServletException("No function name(s) provided to call");

			for (int i = 0; i < functionNameArray.length; i++) {
				String functionName = functionNameArray[i];
				boolean lastFunction = (i + 1) == functionNameArray.length;
				if (logger.isInfoEnabled())
					logger.info("Calling RFC " + functionName + ", MergeXml := " + sapMergeXml + ", Repository := "
							+ rep.getName() + "/" + rep.getRepository());
				prevFunctionName = functionName;
				try {
					rfcCaller = new SAPIdxRfcCaller(functionName, rep, null);
					if (sapMergeXml)
						out = new StringWriter();
					else if (out == null)
						out = response.getWriter();
					rfcCaller.setParameters(hmParameters);
					rfcCaller.setResultParameterName(resultParameterName);
					rfcCaller.setOutputType(outputType);
					rfcCaller.setOutputWriter(out);
					rfcCaller.setCsvOptions(csvOptions);
					rfcCaller.setTableNameValueColumns(tableNameValueColumns);
					rfcCaller.setRequest(request);
					rfcCaller.setCheckXPath(checkXPath);
					rfcCaller.setTruncateLeadingZeros(truncateLeadingZeros);
					if (jsonRequest != null)
						rfcCaller.setRequestResponse(jsonRequest.get(functionName));
					rfcCaller.call();

					if (sapMergeXml)
						alStringWriters.add(out.toString());
				} catch (SAPIdxRfcCallException ce) {
					if (ce.getExceptionCode() == SAPIdxRfcCallException.ExceptionCode.MissingCheckValue) {
						if (!lastFunction) {
							if (logger.isWarnEnabled())
								logger.warn("RFC " + functionName + " does not have XPath " + checkXPath
										+ ". Running next function ...");
							continue;
						} else if (!sapMergeXml)
							throw ce;
						else if (logger.isWarnEnabled())
							logger.warn("Error getting result from function: " + ce.getMessage());
					}
				} catch (AbapException aex) {
					if (!sapMergeXml)
						throw aex;
					if (logger.isWarnEnabled())
						logger.warn("Error getting result from function: " + aex.getMessage());
				} finally {
					if (rfcCaller != null)
						rfcCaller.close();
					rfcCaller = null;
					if (out instanceof StringWriter) {
						out.close();
						out = null;
					}
				}
				if (!sapMergeXml && jsonRequest == null)
					break;
			}
			if (jsonRequest != null) {
				out = response.getWriter();
				out.write(jsonRequest.toJson());
			} else if (sapMergeXml) {
				if (alStringWriters.size() == 0)
					throw new Exception("Cannot merge empty results");

				if (logger.isInfoEnabled())
					logger.info("Merging " + alStringWriters.size() + " documents");

				Document doc = SAPIdxUtils.mergeXMLDocuments(alStringWriters.toArray(new String[] {}));
				out = response.getWriter();
				SAPIdxUtils.saveDocumentToWriter(doc, out);
			}
			if (rep != null) {
				rep.setStatus(SAPIdxRepositoryStatus.Online);
				rep.setUnavailableMessages(0);
			}
		} catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				String repName;
				String fName;
				boolean logError = false;
				logError = true;
				if (ex instanceof JCoException) {
					JCoException jcoEx = (JCoException) ex;
					if (logger.isErrorEnabled())
						logger.error("JCO Exception Message Number: " + jcoEx.getGroup());
					String strLoginErrorId = Integer.valueOf(103).toString();
					// 103: logon failed
					if (jcoEx.getGroup() == 103) {
						if (logger.isErrorEnabled()) {
							logger.error(
									"Logon Error detected while processing call request. Setting status to logon error");
							logger.error("Error-Message: " + jcoEx.getMessage());
						}
						if (rep != null) {
							logger.error("Check credentials for user/system: " + rep.getUserName() + "/"
									+ rep.getHost() + "/" + rep.getRepository());
							rep.setStatus(SAPIdxRepositoryStatus.LogonError);
							logError = false;
						}
					}
				}
				if (rep != null)
					rep.setLastExceptionMessage(ex.getMessage());
				repName = "[Repository:invalid]";
				fName = "[Function:invalid]";
				if (rep != null)
					repName = "[Repository:" + rep.getName() + "/" + rep.getRepository() + "]";
				if (prevFunctionName != null)
					fName = "[Function:" + prevFunctionName + "]";
				if (logError)
					logger.error("processCallRequest(" + repName + ", " + fName + ") error occured: ", ex);
			}
			throw new ServletException(ex);
		} finally {
			if (out != null)
				out.close();
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		processRequest(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		processRequest(request, response);
	}

	@Override
	public String getServletInfo() {
		return "IndexConnector 4 SAP Servlet";
	}

}
