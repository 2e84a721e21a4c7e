/*
 * Runs one SAP RFC function for an HTTP request and writes its result to a Writer as XML, JSON,
 * HTML or CSV. For a simulation repository it instead replays a recorded response file. A caller
 * is set up through its setters (parameters, output type, result parameter, XPath check, request,
 * writer), and then call() picks callSim or callReal based on the repository. callReal fills the
 * import parameters and executes the function on the pooled client. It then writes either one
 * named table or export value, or the whole function, and can also record the output as a
 * simulation file. close() returns the client to its pool.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Class to call a SAP RFC function
 *
 */
public class SAPIdxRfcCaller {
	
	/**
	 * Used only by serializeTableAsCSV, for header printing, the quote string and the delimiter.
	 */
	private SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions();
	
	/**
	 * Stays null when the simulation constructor is used, so explain() and callReal are only
	 * usable on a caller built with a connection.
	 */
	private IFunctionTemplate functionTemplate = null;
	private JCO.Client sapConnection = null;
	private JCO.Repository sapRepository = null;
	/**
	 * Request parameters by name; callReal looks them up with the lowercased SAP parameter name,
	 * so keys must be lowercase.
	 */
	private HashMap<String, Object> parameters = new HashMap<String, Object>();
	private SAPIdxOutputType outputType = SAPIdxOutputType.XML;
	private Writer outputWriter = null;
	/**
	 * When set, only this table or export parameter is written; when null or empty, the whole
	 * function output is written.
	 */
	private String resultParameterName = null;
	/**
	 * Optional "nameColumn,valueColumn" pair that makes JSON table output a flat name/value object
	 * instead of the JCo table XML.
	 */
	private String tableNameValueColumns = null;
	private SAPIdxRepository idxRepository = null;
	private HttpServletRequest request = null;
	/**
	 * When non-empty, the output must contain a node matching this XPath, or
	 * SAPIdxRfcCallException with MissingCheckValue is thrown before anything is written.
	 */
	private String checkXPath = null;

	private static Logger log = LoggerFactory.getLogger(SAPIdxRfcCaller.class);

	/**
	 * Builds a caller for a simulation repository; no connection, SAP repository or function
	 * template is set, so only callSim can run.
	 */
	public SAPIdxRfcCaller(String functionName, SAPIdxRepository idxRepository, Writer outputWriter) throws IllegalArgumentException{
		this.idxRepository = idxRepository;
		this.outputWriter = outputWriter;
	}
	
	public SAPIdxRfcCaller(String functionName, SAPIdxRepository idxRepository, JCO.Client sapConnection, JCO.Repository sapRepository, Writer outputWriter, JCO.PoolManager poolManager) throws IllegalArgumentException {
		this.sapConnection = sapConnection;
		this.sapRepository = sapRepository;
		this.outputWriter = outputWriter;
		this.poolManager = poolManager;
		this.idxRepository = idxRepository;
		
		// Resolves the function metadata once, so an unknown RFC name fails at construction rather
		// than at call time.
		functionTemplate = this.sapRepository.getFunctionTemplate(functionName);
		if (functionTemplate == null) {
			throw new IllegalArgumentException("RFC " + functionName + " not found on SAP repository");
		}
	}
	
	/**
	 * Set only by the pooled constructor; close() uses it to return sapConnection.
	 */
	private JCO.PoolManager poolManager = null;
	
	/**
	 * Does nothing for simulation callers, because they have no pool manager.
	 */
	public void close() {
		if(poolManager != null) {
			poolManager.releaseClient(sapConnection);
		}
	}
	
	/**
	 * Builds a generic XML view of an executed function. The root element is named after the
	 * uppercased function name and holds INPUT (import fields), OUTPUT (export fields) and TABLES
	 * (one element per table parameter, with one "item" element per row).
	 */
	private Document getFunctionXmlDoc(JCO.Function function) throws ParserConfigurationException {
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
		
		// root elements
		Document doc = docBuilder.newDocument();
		Element rootElement = (Element)doc.appendChild(doc.createElement(function.getName().toUpperCase()));
		
		// input / output elements
		for(int i=0;i<2;i++) {
				
			String tagName = "";
			JCO.FieldIterator itFields = null;
			if(i == 0) {
				tagName = "INPUT";
				if(function.getImportParameterList() != null)
					itFields = function.getImportParameterList().fields();
			}
			else {
				tagName = "OUTPUT";
				if(function.getExportParameterList() != null)
					itFields = function.getExportParameterList().fields();
			}
			
			Element outputElement  = (Element)rootElement.appendChild(doc.createElement(tagName));
			
			while(itFields != null && itFields.hasMoreElements()) {
				JCO.Field field = (JCO.Field) itFields.nextElement();
								
				String fieldValue = "";
				if(field.isStructure()) {
					// TODO: properly work with structures
					JCO.Structure structure = field.getStructure();
					// Structure fields are skipped entirely, so they get no element at all, not
					// even an empty one.
					continue;
				}
				else {
					try {
						fieldValue = field.getString();
					}
					catch(Exception ex) {
						// value not readable as string, keep it empty
					}
					
				}
				
				outputElement.appendChild(doc.createElement(field.getName())).setTextContent(fieldValue);
				
			}
			
		}
		
		Element tablesElement = (Element)rootElement.appendChild(doc.createElement("TABLES"));
		if(function.getTableParameterList() != null)
			log.info("Table-Count: " + function.getTableParameterList().getFieldCount());
		
		// Tables are keyed by their parameter field name, uppercased, rather than by the table's
		// own name.
		for(int i=0;function.getTableParameterList() != null && i<function.getTableParameterList().getFieldCount();i++) {
			JCO.Table table = function.getTableParameterList().getTable(i); 
			String fieldName = function.getTableParameterList().getField(i).getName();
			String tabName = table.getName();
			
			log.info("Table-Name: " + tabName + " --> " + fieldName);
			
			// Create table-Element
			Element tableElement = (Element)tablesElement.appendChild(doc.createElement(fieldName.toUpperCase()));
			
			try {
				for(int j=0;j<table.getNumRows();j++) {
					// setRow moves the table cursor, so the getField calls below read the values
					// of row j.
					table.setRow(j);
					
					Element itemElement = (Element)tableElement.appendChild(doc.createElement("item"));
					
					for(int k=0;k<table.getFieldCount();k++) {
						JCO.Field field = table.getField(k);
						
						String fieldValue = "";
						try {
							fieldValue = field.getString();
						}
						catch(Exception ex) {
							// value not readable as string, keep it empty
						}
						
						// Table cells go through SAPIdxUtils.filterString, while scalar
						// INPUT/OUTPUT values are written unfiltered.
						itemElement.appendChild(doc.createElement(field.getName())).setTextContent(SAPIdxUtils.filterString(fieldValue));
						
					}
				}
			}
			catch(Exception ex) {
				log.error("Error serializing table: " + tabName + ": ", ex);
			}
			
		}
		
		return doc;
	}
	
	/**
	 * Returns the table as an XML string for the JSON conversion in callReal. Without
	 * tableNameValueColumns it is JCo's own table XML. With it, the result is a <data> element
	 * holding one child per distinct name.
	 */
	private String getTableXml(JCO.Table table) throws IOException, ParserConfigurationException, TransformerConfigurationException, TransformerException {
		StringWriter sw = null;
		String ret = null;
		try {
			sw = new StringWriter();
            if(tableNameValueColumns != null && tableNameValueColumns.length() > 0) {
            	
            	String[] cols = tableNameValueColumns.split(",");
				// "NAME,VALUE" passes, but "A,B,C" fails, and so does "NAME," because split drops
				// the trailing empty part and leaves one element.
				if(cols.length != 2) {
	            	  throw new IOException("tableNameValueColumns must be size of 2");
	            }
            	
            	DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
 
        		// root element
        		Document doc = docBuilder.newDocument();
        		Element rootElement = (Element)doc.appendChild(doc.createElement("data"));
        		
        		String nameCol = cols[0];
        		String valCol = cols[1];
        		
        		HashMap<String, String> vals = new HashMap<String, String>();
        		// write Key/Val pairs
        		for(int i=0;i<table.getNumRows();i++) {
        			table.setRow(i);
        			String nameVal = table.getString(nameCol);
        			String dataVal = table.getString(valCol);
        			
        			// Rows that repeat a name overwrite earlier ones: rows (A,1),(B,2),(A,3) yield
        			// <A>3</A> and <B>2</B>.
        			vals.put(nameVal, dataVal);
        		}
        		
        		// write value-objects
        		for(Map.Entry<String, String> entry : vals.entrySet()) {
        			// Element order follows HashMap iteration rather than row order. Each name
        			// value becomes an element name, so a value that is not a valid XML name makes
        			// createElement throw a DOMException.
        			rootElement.appendChild(doc.createElement(entry.getKey())).setTextContent(entry.getValue());
        		}
        		
        		// serialize the document into the string writer
        		TransformerFactory transformerFactory = TransformerFactory.newInstance();
        		Transformer transformer = transformerFactory.newTransformer();
        		DOMSource source = new DOMSource(doc);
        		StreamResult result = new StreamResult(sw);

        		transformer.transform(source, result);
            }
            else {
            	table.writeXML(sw);
            }
          
			ret = sw.toString();
		}
		finally {
			if(sw != null) {
				sw.close();
			}
		}
		
		return ret;
	}
	
	/**
	 * Calls the requested function on SAP R/3 ERP Server and writes the result to outputWriter
	 * @throws IOException
	 * @throws JSONException 
	 * @throws ParserConfigurationException 
	 * @throws TransformerException 
	 * @throws TransformerConfigurationException 
	 * @throws SAXException 
	 * @throws XPathExpressionException 
	 * @throws SAPIdxRfcCallException 
	 */
	public void call() throws IOException, JSONException, ParserConfigurationException, TransformerConfigurationException, TransformerException, SAPIdxRfcCallException, XPathExpressionException, SAXException {
		// The repository decides the mode; simulation callers have no connection, so callReal
		// would fail on them.
		if(idxRepository.isSimulationRepository()) {
			callSim();
		}
		else {
			callReal();
		}
	}
	
	/**
	 * Replays the data file of the first simulation entry whose isSameRequest matches the current
	 * request, writing its UTF-8 text unchanged.
	 */
	private void callSim() throws IOException, XPathExpressionException, SAXException, ParserConfigurationException, SAPIdxRfcCallException {
		if(log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callSim() entering");
		}
		SAPIdxSimFileDictionary dic = idxRepository.getSimulationDictionary();
		boolean gotRequest = false;
		boolean xpath = (checkXPath != null && checkXPath.length() > 0);
		
		// If no entry matches and no XPath check is set, the method returns without writing
		// anything.
		for(SAPIdxSimFile simFile : dic.getInnerDic().values()) {
			if(simFile.isSameRequest(request)) {
				File dataFile = simFile.getDataFile();
				String str = null;
				byte[] fileData = Files.readAllBytes( dataFile.toPath() );
				str = new String(fileData, "UTF-8");
				
				if(xpath) {
					// The check runs on the file before any output, so a failed check leaves the
					// writer untouched.
					if(!SAPIdxUtils.checkForXmlNode(dataFile, checkXPath)) {
						throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
					}
				}
				
				this.getOutputWriter().write(str);
				this.getOutputWriter().flush();
				
				gotRequest = true;
				
				break;
			}
		}
		
		if(!gotRequest&&xpath) {
			throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
		}
		
	}
	
	/**
	 * Executes the RFC on the pooled client and serializes the result according to
	 * resultParameterName and outputType.
	 */
	private void callReal() throws IOException, JSONException, ParserConfigurationException, TransformerConfigurationException, TransformerException, XPathExpressionException, SAXException, SAPIdxRfcCallException {
		if(log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callReal() entering");
		}
		
		JCO.Function function = functionTemplate.getFunction();
		//clear the Default Parameters (no value)
		HashMap<String, Integer> hmOriginalParameters = new HashMap<String, Integer>();
		// Import names are collected before clear() so the loop below can still iterate them after
		// the list is reset.
		for(int i=0; function.getImportParameterList() != null && i<function.getImportParameterList().getFieldCount(); i++) { 
			String paramName=function.getImportParameterList().getName(i); 
			Integer paramType=Integer.valueOf(function.getImportParameterList().getType(i)); 
			hmOriginalParameters.put(paramName, paramType);
		}
		
		// Clearing first means only parameters that appear in the request map carry values into
		// the call.
		if(function.getImportParameterList() != null)
			function.getImportParameterList().clear();
		Set<Map.Entry<String, Integer>> es = hmOriginalParameters.entrySet();
		
		for(Map.Entry<String, Integer> e : es )	{ 
			//Check for Parameters in the Request
			if(parameters.containsKey(e.getKey().toLowerCase())) {
				//Parameter found in Request 
				Object val = parameters.get(e.getKey().toLowerCase());
				function.getImportParameterList().setValue(val, e.getKey());
			} 
		}    
		
		sapConnection.execute(function);
		
		if(resultParameterName != null && resultParameterName.length() > 0) {
			// A name found among the table parameters selects table output; any other name is read
			// from the export list.
			if(function.getTableParameterList() != null && function.getTableParameterList().hasField(resultParameterName)) {
				JCO.Table table = (JCO.Table)function.getTableParameterList().getValue(resultParameterName);	
				switch(outputType) {
				case XML:
					if(this.outputType == SAPIdxOutputType.XML) {
						table.writeXML(getOutputWriter());
					}
					break;
				case HTML:
					table.writeHTML(getOutputWriter());
					break;
				case CSV:	
					serializeTableAsCSV(table, getOutputWriter());
					break;
				case JSON:
					// JSON goes through the table XML from getTableXml, which honours
					// tableNameValueColumns; XML and HTML use the JCo writers directly.
					String tableXml = getTableXml(table);
					JSONObject obj = XML.toJSONObject(tableXml);
                	getOutputWriter().write(obj.toString());
                	getOutputWriter().flush();
					break;
				default: 
					throw new IOException("OutputType " + outputType + " not supported for JCO.Table");
				}
			}
			else {
				// Export as Parameter
				Object ret = function.getExportParameterList().getValue(resultParameterName);
				
				switch(outputType) {
				case XML:
					// The value is escaped, so characters such as < or & in it keep the XML
					// well formed for the JSON conversion below as well.
					outputWriter.write("<" + resultParameterName + ">" + XML.escape(String.valueOf(ret)) + "</" + resultParameterName + ">");
					break;
				case CSV:
				case HTML:
					// CSV and HTML both print the raw value with no markup; a null value prints as
					// "null".
					outputWriter.write(ret + "");
					break;
				case JSON:
					outputWriter.write(XML.toJSONObject("<" + resultParameterName + ">" + XML.escape(String.valueOf(ret)) + "</" + resultParameterName + ">").toString());
					break;
				}
			}
		}
		else {
			// Without a result parameter, the whole function is written; this branch is also the
			// only one that records simulation files.
			SAPIdxSimFile simFile = null;
			
			// we only need the SimFile when SimulationDir is set
			if(idxRepository.hasSimulationDir()) {
				// Saving the request file is best effort: on failure it is logged, and simFile
				// becomes null so no data file is written later.
				simFile = SAPIdxSimFile.fromRequest(request);
				try {
					simFile.saveToDir(new File(idxRepository.getSimulationDir()));
				}
				catch(Exception ex) {
					if(log.isErrorEnabled()) {
						log.error("Error saving simulation file: ", ex);
					}
					simFile = null;
				}
			}
			
			switch(outputType) {
			case XML:
			case JSON:
				// The output passes through a temporary file so the XPath check can inspect it
				// before anything reaches the client.
				File tmpFile = File.createTempFile("saprfcxml", resultParameterName);
				BufferedReader freader = null;
				
				boolean isJSON = outputType == SAPIdxOutputType.JSON;
				
				// For JSON the XML is buffered in memory, because XML.toJSONObject needs the whole
				// text before anything can be written.
				final Writer writer = isJSON ? new StringWriter() : outputWriter;
				
				if(log.isDebugEnabled()) {
					log.debug("Function output export (isJSON := " + isJSON + ")");
				}
				
				try {
					// serialize the function output into a temporary file
					tmpFile.delete();
					// Only the value "JCO", in any case, selects JCo's writeXML; any other value
					// uses getFunctionXmlDoc.
					boolean isJCOSerialization = idxRepository.getSerilizationType().equalsIgnoreCase("JCO");
					Document doc = null;
					
					if(!isJCOSerialization) {
						if(log.isDebugEnabled()) {
							log.debug("Using internal serialization");
						}
						try {
							doc = getFunctionXmlDoc(function);
							
	    					SAPIdxUtils.saveDocumentToFile(doc, tmpFile);
						}
						catch(Exception ex) {
							if(log.isErrorEnabled()) {
								log.error("Error generating XML document: ", ex);
							}
							
							// Serialization failures are wrapped in an IOException, so callers see
							// one exception type for output errors.
							throw new IOException(ex);
						}
					}
					else {
						if(log.isDebugEnabled()) {
							log.debug("Using JCO serialization");
						}
						function.writeXML(tmpFile.getPath());
					}
					
					if(checkXPath != null && checkXPath.length()>0) {
						// Check for Node
						if(!SAPIdxUtils.checkForXmlNode(tmpFile, checkXPath)) {
							throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
						}
					}
					
					freader = new BufferedReader(new InputStreamReader(new FileInputStream(tmpFile), "utf-8"));
					String line = null;
					while(true) {
						line = freader.readLine();
						if(line == null) {
							break;
						}
						// Lines are re-terminated with CRLF whatever line breaks the file had.
						writer.write(line + "\r\n");
					}
					
					// flush
					writer.flush();
					
					if(isJSON) {
						// Convert our on flight XML to JSON
						StringWriter sw = (StringWriter)writer;
						if(log.isInfoEnabled()) {
							log.info("Converting XML to JSON. Input-XML length: " + sw.toString().length());
						}
						JSONObject obj = XML.toJSONObject(sw.toString());
						this.outputWriter.write(obj.toString());
						this.outputWriter.flush();
						
						sw.close();
						
						// save data file if wanted
						if(simFile != null) {
							// In JSON mode the recorded data file holds the converted JSON; in XML
							// mode it is a copy of the temporary XML file.
							simFile.saveDataFile(obj.toString());
						}
					}
					else if(simFile != null) {
						Files.copy(tmpFile.toPath(), simFile.getDataFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
				}
				finally {
					if(freader != null) {
						freader.close();
					}
					// The temporary file is removed even when the XPath check or the conversion
					// throws.
					if(tmpFile.isFile()) {
						tmpFile.delete();
					}
				}
				
				break;				
			case HTML:
				function.writeHTML(getOutputWriter());
				if(simFile != null) {
					// The HTML is rendered a second time, straight to the data file path, because
					// the first rendering went to the output writer.
					function.writeHTML(simFile.getDataFile().toString());
				}
				break;
			default: 
				throw new IOException("OutputType " + outputType + " not supported for JCO.Function");
			}
			
		}
		
	}
	
	/**
	 * Describes the function's interface as an XML document: an "rfc" root with a name attribute,
	 * and "imports", "exports" and "tables" children.
	 */
	public void explain() throws IOException {
		JCO.Function function = functionTemplate.getFunction();
		Document xml = null;
		try {
			xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch(ParserConfigurationException ex) {
			throw new IOException(ex);
		}
		HashMap<String, Integer> hmOriginalParameters = new HashMap<String, Integer>();
		
		Element rootElement = (Element)xml.appendChild(xml.createElement("rfc"));
		rootElement.setAttribute("name", functionTemplate.getName());
		
		Element importsElement = (Element)rootElement.appendChild(xml.createElement("imports"));
		Element exportsElement = (Element)rootElement.appendChild(xml.createElement("exports"));
		Element tablesElement = (Element)rootElement.appendChild(xml.createElement("tables"));
		Element paramElement;
		
		// Import Parameters
		for(int i=0;function.getImportParameterList() != null && i<function.getImportParameterList().getFieldCount();i++) {
			String paramName = function.getImportParameterList().getName(i);
			String paramType = explainType(function.getImportParameterList().getType(i));
			String paramDesc = function.getImportParameterList().getDescription(i);
			String paramDef = function.getImportParameterList().getDefault(i);
					
			paramElement = (Element)importsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			// The desc and default attributes are added only when non-empty, so their absence
			// means no description or no default.
			if(paramDesc != null && paramDesc.length() >0) {
				paramElement.setAttribute("desc", paramDesc);
			}
			if(paramDef != null && paramDef.length() >0) {
				paramElement.setAttribute("default", paramDef);
			}
		}
		
		// Export Parameters
		for(int i=0;function.getExportParameterList() != null && i<function.getExportParameterList().getFieldCount();i++) {
			String paramName = function.getExportParameterList().getName(i);
			String paramType = explainType(function.getExportParameterList().getType(i));
			String paramDesc = function.getExportParameterList().getDescription(i);
			String paramDef = function.getExportParameterList().getDefault(i);
			
			paramElement = (Element)exportsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			if(paramDesc != null && paramDesc.length() >0) {
				paramElement.setAttribute("desc", paramDesc);
			}
			if(paramDef != null && paramDef.length() >0) {
				paramElement.setAttribute("default", paramDef);
			}
		}
		
		// Tables from Imports
		for(int i=0;function.getTableParameterList() != null && i<function.getTableParameterList().getFieldCount();i++) {
			String paramName = function.getTableParameterList().getName(i);
			String paramType = explainType(function.getTableParameterList().getType(i));
		}
	}
	
	/**
	 * Maps a JCo field type code to the label used in explain(); any code not listed returns null.
	 */
	private String explainType(Integer type) {
		String ret = null;
		switch(type) {
		case -1:
			ret = "INVALID"; 
			break;
		case 0:
			ret = "CHAR";
			break;
		case 1:
			ret = "DATE";
			break;
		case 2:
			ret = "BCD";
			break;
		case 3:
			ret = "TIME";
			break;
		case 4:
			ret = "BYTE";
			break;
		case 6:
			ret = "NUM";
			break;
		case 7:
			ret = "FLOAT";
			break;
		case 8:
			ret = "INT";
			break;
		case 9:
			ret = "INT2";
			break;
		case 10:
			ret = "INT1";
			break;
		case 29:
			ret = "STRING";
			break;
		case 30:
			ret = "XSTRING";
			break;
		case 98:
			ret = "EXCEPTION";
			break;
		case 99:
			ret = "TABLE";
			break;
		}
		
		return ret;
	}
	
	public HashMap<String, Object> getParameters() {
		return parameters;
	}

	public void setParameters(HashMap<String, Object> params) {
		this.parameters = params;
	}

	public SAPIdxOutputType getOutputType() {
		return outputType;
	}

	public void setOutputType(SAPIdxOutputType outputType) {
		this.outputType = outputType;
	}

	public String getResultParameterName() {
		return resultParameterName;
	}

	public void setResultParameterName(String resultParameterName) {
		this.resultParameterName = resultParameterName;
	}

	public SAPIdxCSVOptions getCsvOptions() {
		return csvOptions;
	}

	public void setCsvOptions(SAPIdxCSVOptions csvOptions) {
		this.csvOptions = csvOptions;
	}
	
	/**
	 * Writes one CSV line per row, ended with CRLF, plus an optional header line of field names.
	 * The quote string wraps every cell and the delimiter goes only between cells. For example,
	 * with quote " and delimiter ;, a row (1, null) becomes "1";"".
	 */
	protected void serializeTableAsCSV(JCO.Table table, Writer writer) throws IOException {
		// col headers
		String[] cols = new String[table.getNumColumns()];
		
		// print column headers
		if(csvOptions.isPrintHeaders()) {
			for(int i=0;i<table.getNumColumns();i++) {
				JCO.Field fld = table.getField(i);
				cols[i] = fld.getName();
				
				if(csvOptions.getQuotes() != null && csvOptions.getQuotes().length()>0) {
					cols[i] = csvOptions.getQuotes() + cols[i] + csvOptions.getQuotes();
				}
			}
			for(int j=0;j<cols.length;j++) {
				writer.append(cols[j]);
				if(j+1<cols.length) {
					writer.append(csvOptions.getDelimiter());
				}
			}
			
			writer.append("\r\n");
		}
		
		// rows
		for(int i=0;i<table.getNumRows();i++) {
			table.setRow(i);
			for(int j=0;j<table.getNumColumns();j++) {
				Object val = table.getValue(j);
				// Null cells become empty strings, so they still take a slot between delimiters.
				if(val == null) {
					val = "";
				}
				cols[j] = val.toString();
				
				if(csvOptions.getQuotes() != null && csvOptions.getQuotes().length()>0) {
					cols[j] = csvOptions.getQuotes() + cols[j] + csvOptions.getQuotes();
				}
			}
			for(int j=0;j<cols.length;j++) {
				writer.append(cols[j]);
				if(j+1<cols.length) {
					writer.append(csvOptions.getDelimiter());
				}
			}
			
			writer.append("\r\n");
		}
		
	}

	public Writer getOutputWriter() {
		return outputWriter;
	}

	public void setOutputWriter(Writer outputWriter) {
		this.outputWriter = outputWriter;
	}

	public String getTableNameValueColumns() {
		return tableNameValueColumns;
	}

	public void setTableNameValueColumns(String tableNameValueColumns) {
		this.tableNameValueColumns = tableNameValueColumns;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String getCheckXPath() {
		return checkXPath;
	}

	public void setCheckXPath(String checkXPath) {
		this.checkXPath = checkXPath;
	}
		
}
