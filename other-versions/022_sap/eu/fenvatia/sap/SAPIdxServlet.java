package eu.fenvatia.sap;

import com.sap.mw.jco.JCO;

import eu.fenvatia.sap.jco3.SAPIdxRfcJSONRequestResponse;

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
  private static Logger logger = LoggerFactory.getLogger(SAPIdxServlet.class);
  private SAPIdxDownloader indexDownloader = null;
  private SAPIdxRfcCallerPool callerPool = null;
  private String configDir = null;
  private static SAPIdxServlet singleton = null;
  
  public ServletContext servletContext1;
  

  
  public SAPIdxServlet() {
    super();
  }

  public void init() throws ServletException {
    if (logger.isDebugEnabled()) {
      logger.debug("SAPIdxServlet::init() entering");
    }
    
    if (logger.isInfoEnabled()) {
      logger.info("IDXConnector4SAP IdxServlet starting ...");
      logger.info("Core-version: 1.0.004");
      logger.info("SAP-JCO version: "+JCO.getVersion());
      logger.info("SAP-middleware version: "+JCO.getMiddlewareVersion());
    }
    
    try {
      ServletContext ctx = servletContext1;
      if (ctx == null) {
        ctx = this.getServletContext();
      }
      
      configDir = getContextEnv("webappconfigdir", ctx.getRealPath("WEB-INF"));
      File log4jFile = new File(configDir+"/log4j.properties");
      File logBackFile = new File(configDir+"/logback.xml");
      
      if (logBackFile.isFile()) {
        LogbackHelper.configure(logBackFile);
      } else {
        PropertyConfigurator.configureAndWatch(log4jFile.toString(), 6 * 10000);
      }


      SAPIdxDownloader downloader = new SAPIdxDownloader();
      int repId = 0;
      for (File configFile : new File(configDir).listFiles()) {
        String configFileName = configFile.getName();
        String prefix = "rep-";
        if ( (configFileName.toLowerCase().startsWith(prefix)) && (configFileName.toLowerCase().endsWith(".xml")) ) {
          if (logger.isInfoEnabled()) {
            logger.info("Loading repository info for "+configFileName);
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
          
          repId++;
        }
      }
      indexDownloader = downloader;
      indexDownloader.start();
      
      callerPool = new SAPIdxRfcCallerPool();
      
      singleton = this;
        
    } catch (Exception ex) {
      if (logger.isErrorEnabled()) {
        logger.error("SAPIdxServlet::init() error occured: ", ex);
      }
      throw new ServletException(ex);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("SAPIdxServlet::init() leaving");
    }
  }
  
  public static SAPIdxServlet getSingleton() {
    return singleton;
  }
    
  protected String getContextEnv(String paramName, String def) {
    String ret = def;
    try {
      Context context = new InitialContext();
      ret = (String)context.lookup("java:comp/env/" + paramName);
    } catch (Exception ex) {
      // not configured, keep the default
    }
    return ret;
  }
  
  public void destroy() {
    if (indexDownloader != null) {
      indexDownloader.stop();
    }
    if (callerPool != null) {
      callerPool.close();
    }
  }

  public void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    processRequest(request, response);
  }
  
  protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                                 IOException {
    response.setHeader("Cache-Control", "no-store"); 
    response.setHeader("Pragma", "no-cache"); 
    response.setDateHeader ("Expires", 0);
    
    String uri = request.getRequestURL().toString();
    request.getQueryString();
    if (uri.endsWith("call")) {
      processCallRequest(request, response);
    } else if (uri.endsWith("explain")) {
      processExplainRequest(request, response);
    } else if (uri.endsWith("upload")) {
      processUploadRequest(request, response);
    }
  }
  
  protected void processExplainRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                                 IOException {
    Object repIndex = 0;
    String functionName = null;
    Enumeration<String> params = request.getParameterNames();
    
    while (params.hasMoreElements()) {
      String paramName = params.nextElement();
      if ((paramName.compareToIgnoreCase("sap_function") == 0)) {
        functionName = request.getParameter(paramName);
      } else if ((paramName.compareToIgnoreCase("sap_index") == 0)) {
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
      SAPIdxRepository rep = null;
      
      if (repIndex instanceof Integer) {
        rep = indexDownloader.getRepositories().getById((Integer)repIndex);
      } else {
        rep = indexDownloader.getRepositories().getByName((String)repIndex);
      }
      
      rfcCaller = callerPool.getRfcCaller(rep, functionName);
      String contentType = "text/xml;charset=UTF-8";

      response.setContentType(contentType);
      out = response.getWriter();
      rfcCaller.setOutputWriter(out);
      
      rfcCaller.explain();
      
    } catch (Exception ex) {
      if (logger.isErrorEnabled()) {
        logger.error("processExplainRequest() error occured: ", ex);
      }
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
  
  protected void processUploadRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                                        IOException {
    Enumeration<String> params = request.getParameterNames();
    String repositoryName = null;
    
    while (params.hasMoreElements()) {
      String paramName = params.nextElement();
      if ((paramName.compareToIgnoreCase("sap_index") == 0)) {
        repositoryName = request.getParameter(paramName);
      } 
    }
    InputStream is = null;
    OutputStream os = null;
    try {
      if ( (repositoryName == null) || (repositoryName.length() == 0) ) {
        throw new ServletException("Specify sap_index parameter");
      }
      if (repositoryName.contains("/") || repositoryName.contains("\\")) {
        throw new ServletException("Invalid sap_index parameter");
      }
      
      is = request.getInputStream();
      Properties props = new Properties();
      props.loadFromXML(is);
      os = new FileOutputStream(new File(configDir, "rep-" + repositoryName + ".xml"));
      props.storeToXML(os, repositoryName);
      
    } finally {
      if (is != null) {
        is.close();
      }
      if (os != null) {
        os.close();
      }
    }
  }
  protected void processCallRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                                     IOException {
    
    Object repIndex = 0;
    
    Enumeration<String> params = request.getParameterNames();
    String[] functionNameArray = null;
    String resultParameterName = null;
    String soutputType = null;
    String tableNameValueColumns = null;
    String checkXPath = null;
    HashMap<String, Object> hmParameters = new HashMap<String, Object>();
    SAPIdxOutputType outputType = SAPIdxOutputType.CSV;
    SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions();
    SAPIdxRfcJSONRequestResponse jsonRequest = null;

    // the @-separated function list is executed one by one with the same parameters;
    // the outputs are merged into one document if sap_mergexml is 1
    boolean sapMergeXml = false;
    
    if (request.getMethod().equalsIgnoreCase("POST")) {
      try (InputStream is = request.getInputStream()) {
        StringWriter writer = new StringWriter();
        IOUtils.copy(is, writer, "UTF-8");
        String json = writer.toString();
        jsonRequest = SAPIdxRfcJSONRequestResponse.fromJson(json);
      }
    }
    
    while (params.hasMoreElements()) {
      String paramName = params.nextElement();
      if ( (paramName.compareToIgnoreCase("sap_function") == 0)) {
        functionNameArray = request.getParameter(paramName).split("@");
      } else if (paramName.equalsIgnoreCase("sap_checkxpath")) {
        checkXPath = request.getParameter(paramName);
      } else if (paramName.equalsIgnoreCase("sap_result")) {
        resultParameterName = request.getParameter(paramName); 
      } else if (paramName.equalsIgnoreCase("sap_mergexml")) {
        int iMergeXml = Integer.parseInt(request.getParameter(paramName));   
        if (iMergeXml == 1) {
          sapMergeXml = true;
        }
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
        csvOptions.setDelimiter(request.getParameter(paramName));
      } else if (paramName.equalsIgnoreCase("sap_quotes")) {
        csvOptions.setQuotes(request.getParameter(paramName));
      } else if (paramName.equalsIgnoreCase("sap_table_rowconvert")) {
        tableNameValueColumns = request.getParameter(paramName); 
      } else {
        hmParameters.put(paramName.toLowerCase(), request.getParameter(paramName));
      }
    }
    if (soutputType != null) {
      if (soutputType.compareToIgnoreCase("xml") == 0) {
        outputType = SAPIdxOutputType.XML;
      } else if (soutputType.compareToIgnoreCase("html") == 0) {
        outputType = SAPIdxOutputType.HTML;
      } else if (soutputType.compareToIgnoreCase("csv") == 0) {
        outputType = SAPIdxOutputType.CSV;
      } else if (soutputType.compareToIgnoreCase("json") == 0) {
        outputType = SAPIdxOutputType.JSON;
      } else {
        throw new ServletException("Unsupported output type " + soutputType);
      }
    }
    
    Writer out = null;
    SAPIdxRfcCaller rfcCaller = null;
    String prevFunctionName = null;
    SAPIdxRepository rep = null;
    
    try {
      ArrayList<String> alStringWriters = new ArrayList<String>();
      
      if (repIndex instanceof Integer) {
        rep = indexDownloader.getRepositories().getById((Integer)repIndex);
      } else {
        rep = indexDownloader.getRepositories().getByName((String)repIndex);
      }
      
      if (rep == null) {
        throw new Exception("Invalid repository specifier "+repIndex);
      }
      

      String contentType = "text/html;charset=UTF-8";
      if (outputType == SAPIdxOutputType.XML) {
        contentType = "text/xml;charset=UTF-8";
      } else if (outputType == SAPIdxOutputType.CSV) {
        contentType = "text/plain;charset=UTF-8";
      } else if (outputType == SAPIdxOutputType.JSON) {
        contentType = "application/json;charset=UTF-8";
      } 
      
      response.setContentType(contentType);
      
      if (jsonRequest != null) {
        functionNameArray = jsonRequest.keySet().toArray(new String[0]);
      }
      
      for (int i = 0; i < functionNameArray.length; i++) {
        String functionName = functionNameArray[i];
        boolean lastFunction = ((i+1) == functionNameArray.length);

        if (logger.isInfoEnabled()) {
          logger.info("Calling RFC " + functionName + ", MergeXml := " + sapMergeXml + ", Repository := "+rep.getName()+"/"+rep.getRepository());
        }
        
        prevFunctionName = functionName;        
        
        try {
          rfcCaller = callerPool.getRfcCaller(rep, functionName);
          
          if (sapMergeXml) {
            out = new StringWriter();
          } else {
            if (out == null) {
              out = response.getWriter();
            }
          }
          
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
            alStringWriters.add(out.toString());
          }
          
        } catch (SAPIdxRfcCallException ce) {
          if (ce.getExceptionCode() == SAPIdxRfcCallException.ExceptionCode.MissingCheckValue) {
            if (!lastFunction) {
              if (logger.isWarnEnabled()) {
                logger.warn("RFC "+functionName+" does not have XPath "+checkXPath+". Running next function ...");
              }
              continue;
            } else {
              if (sapMergeXml) {
                logger.warn("Error getting result from function: "+ce.getMessage());
              } else {
                throw ce;
              }
            }
          }
        } catch (JCO.AbapException aex) {
          if (!sapMergeXml) {
            throw aex;
          } else {
            if (logger.isWarnEnabled()) {
              logger.warn("Error getting result from function: "+aex.getMessage());
            }
          }
        } finally {
          if (rfcCaller != null) {
            rfcCaller.close();
          } 
          rfcCaller = null;
          
          if (out instanceof StringWriter) {
            out.close();
            out = null;
          }
        } 
       
        if (!sapMergeXml) {
          break;
        }
      }
      if (sapMergeXml) {
        if (alStringWriters.size() == 0) {
          throw new Exception("Cannot merge empty results");
        }
        if (logger.isInfoEnabled()) {
          logger.info("Merging " + alStringWriters.size() + " documents");
        }
        Document doc = SAPIdxUtils.mergeXMLDocuments(alStringWriters.toArray(new String[0]));
        out = response.getWriter();
        SAPIdxUtils.saveDocumentToWriter(doc, out);
      }
    } catch (Exception ex) {
      if (logger.isErrorEnabled()) {
        boolean logError = true;
        
        String repName = "[Repository:invalid]";
        String fName = "[Function:invalid]";
        if (rep != null) {
          repName = "[Repository:"+rep.getName()+"/"+rep.getRepository()+"]";
        }
        if (prevFunctionName != null) {
          fName = "[Function:" + prevFunctionName+"]";
        }
        if (logError) {
          logger.error("processCallRequest("+repName+", "+fName+") error occured: ", ex);
        }
      }
      throw new ServletException(ex);
    } finally {
      if (out != null) {
        out.close();
      }
    }
  }

  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                       IOException {
    processRequest(request, response);
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, 
                                                                                        IOException {
    processRequest(request, response);
  }

  public String getServletInfo() {
    return "IndexConnector 4 SAP Servlet";
  }
  
}
