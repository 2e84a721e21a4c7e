/*
 * Runs a named remote function against one of three backends chosen by the repository (a script
 * engine, a dictionary of recorded simulation files, or a live JCo destination) and writes the
 * result to a caller-supplied Writer. Callers construct it with a function name, repository and
 * writer, then use setters to configure parameters, output type, result parameter, an optional
 * XPath check and an optional JSON request/response object, and then invoke call(). On the live
 * backend, import values come from the lower-cased parameter map and the JSON call object. The
 * function then executes, and its result goes one of three ways: it is copied back into the JSON
 * call object, written as a single table or export parameter, or serialized as a whole XML
 * document that may be converted to JSON and recorded as a simulation file. explain() and
 * explainType() turn a function's parameter metadata into an XML description.
 */
package eu.fenvatia.sap.jco3;

import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionTemplate;
import com.sap.conn.jco.JCoRecord;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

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
import java.util.Map.Entry;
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
 * Implements a caller for the SAP RFC
 *
 */
public class SAPIdxRfcCaller {
	
	/**
	 * Delimiter, quote and header settings read only by serializeTableAsCSV; setCsvOptions
	 * replaces the whole object.
	 */
	private SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions(); 
	
	
	/**
	 * The JCO function template
	 */
	private JCoFunctionTemplate functionTemplate = null;
	
	/**
	 * A hashmap containing the request parameters
	 */
	private HashMap<String, Object> parameters = new HashMap<String, Object>();
	
	/**
	 * The output type (default = XML)
	 */
	private SAPIdxOutputType outputType = SAPIdxOutputType.XML; 
	
	/**
	 * The output-writer (response body writer)
	 */
	private Writer outputWriter = null;
	
	/**
	 * Name of the RFC_FUNCTION result parameter
	 */
	private String resultParameterName = null;
	
	/**
	 * Defines the name-column and the value-column of a SAP-Table to an Xml-Node
	 */
	private String tableNameValueColumns = null;
	
	/**
	 * The SAP repository
	 */
	private SAPIdxRepository idxRepository = null;
	
	/**
	 * The http-servlet-request (empty when not called via servlet)
	 */
	private HttpServletRequest request = null;
	
	/**
	 * If the parameters checkXPath is set, 
	 * that XPath condition must be valid at least for 1 object inside the result xml,
	 * otherwise an error will be thrown
	 */
	private String checkXPath = null;
	
	/**
	 * The JCO.Destination
	 */
	private JCoDestination destination = null;
	
	/**
	 * The RFC JSON request response call
	 */
	private SAPIdxRfcJSONCall requestResponse = null;
	
	/**
	 * The function's name
	 */
	private String functionName = null;
	
	/**
	 * True if leading zeros should be truncated.
	 * default: false 
	 */
	private boolean truncateLeadingZeros = false;
	
	/**
	 * A SLF4J logger
	 */
	private static Logger log = LoggerFactory.getLogger(SAPIdxRfcCaller.class);
	

	/**
	 * Only a JCo repository supplies a destination, so for script or simulation repositories
	 * functionTemplate stays null and callReal and explain need a JCo repository. When a
	 * destination exists but its repository has no function of this name, the constructor throws
	 * IllegalArgumentException.
	 */
	public SAPIdxRfcCaller(
			String functionName,
			SAPIdxRepository idxRepository,
			Writer outputWriter
			) throws IllegalArgumentException, JCoException {
		if (idxRepository.isJCORepository()) {
			destination = idxRepository.getDestination();
		}
		this.outputWriter = outputWriter;
		this.idxRepository = idxRepository;
		this.functionName = functionName;
		if (destination != null) {
			functionTemplate = destination.getRepository().getFunctionTemplate(functionName);
			if (functionTemplate == null) {
				throw new IllegalArgumentException("RFC " + functionName + " not found on SAP repository");
			}
		}
	}

	public void close() {
		
	}
	
	/**
	 * Recursively appends one child element per field, named with the field name unchanged.
	 * Structures become nested elements filled by the recursive call, and other fields get their
	 * string value as text content. A value whose getString throws is written as empty text, so
	 * one bad field does not abort the document.
	 */
	private void attachFields(JCoFieldIterator itFields, Document doc, Element outputElement) {
		while (itFields.hasNextField()) {
			JCoField field = itFields.nextField();
			String fieldValue = "";
			// create node
			Element ele = doc.createElement(field.getName());
			if (field.isStructure()) {
				// Nested structure.
				JCoStructure struc = field.getStructure();
				attachFields(struc.getFieldIterator(), doc, ele);
				outputElement.appendChild(ele);
			}
			else {
				// Field.
				try {
					fieldValue = field.getString();
				}
				catch(Exception e) {}
				// create node, add value and append to parent
				outputElement.appendChild(ele).setTextContent(fieldValue);
			}
		}				
	}
	
	
	/**
	 * Builds a document shaped as <FUNCNAME><INPUT/><OUTPUT/><TABLES/></FUNCNAME>, with the root
	 * tag being the upper-cased function name. When numberedRows is true, table rows are named
	 * item0, item1 and so on instead of item. callReal passes true for JSON output, so the
	 * converted JSON carries item0, item1 keys rather than one repeated item name.
	 */
	private Document getFunctionXmlDoc(JCoFunction function, boolean numberedRows) throws ParserConfigurationException {

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

		// root elements
		Document doc = docBuilder.newDocument();
		Element rootElement = (Element)doc.appendChild(
				doc.createElement(function.getName().toUpperCase())
				);
		
		// Pass 0 fills INPUT from the import parameters and pass 1 fills OUTPUT from the export
		// parameters. Each tag is appended even when its parameter list is null, so both are
		// present in every document.
		for (int i = 0;i < 2; i++) {
			String tagName = "";
			JCoFieldIterator itFields = null;
			if (i == 0) {
				tagName = "INPUT";
				if (function.getImportParameterList() != null)
					itFields = function.getImportParameterList().getFieldIterator();
			}
			else {
				tagName = "OUTPUT";
				if (function.getExportParameterList() != null)
					itFields = function.getExportParameterList().getFieldIterator();
			}
			Element outputElement = (Element)rootElement.appendChild(doc.createElement(tagName));
			if (itFields != null)
				attachFields(itFields, doc, outputElement);
		}	
		// Tables are added to root-node, not to OUTPUT		
		Element tablesElement = (Element)rootElement.appendChild(doc.createElement("TABLES"));
		if (function.getTableParameterList() != null) {
			if (log.isInfoEnabled())
				log.info("Table-Count: " + function.getTableParameterList().getFieldCount());
			
			// Each table parameter becomes one element under TABLES, named after the upper-cased
			// parameter name; TABLES stays empty when the function has no table list.
			for (int i = 0; i < function.getTableParameterList().getFieldCount(); i++) {
				JCoTable table = function.getTableParameterList().getTable(i);
				String fieldName = function.getTableParameterList().getField(i).getName();
				String tabName = fieldName;
				if (log.isInfoEnabled())
					log.info("Table-Name: " + tabName + " --> " + fieldName);
				
				Element tableElement = (Element)tablesElement.appendChild(
						doc.createElement(fieldName.toUpperCase())
						);
				// A failure inside one table is logged and leaves a partially filled table
				// element; later tables are still serialized.
				try {
					for (int j = 0;j < table.getNumRows(); j++) {
						// setRow moves the table cursor, so the getField(k) calls below read row
						// j.
						table.setRow(j);
						String rowElementName = "item";
						if (numberedRows)
							rowElementName += j;
						Element itemElement = (Element)tableElement.appendChild(doc.createElement(rowElementName));
						for (int k = 0; k < table.getFieldCount(); k++) {
							JCoField field = table.getField(k);
							String fieldValue = "";
							String fname = field.getName();
							//HACK: bei manchen Funktionsbausteinen sind field names mit "/" (gefährliches zeichen!)
							if (fname.contains("/")) {
								fname = fname.replace("/", "_");
								//HACK: Wenn Feldname mit "/" anfängt, ... löschen ...
								if (fname.startsWith("_")) {
									fname = fname.substring(1);
								}
							}
							// A field that cannot be turned into an element, for example because
							// its name is still not a valid XML name, is logged and skipped; the
							// rest of the row continues.
							try {
								Element ele = doc.createElement(fname);
								if (field.isStructure()) {
									// Nested structure.
									JCoStructure struc = field.getStructure();
									attachFields(struc.getFieldIterator(), doc, ele);
									itemElement.appendChild(ele);
								}
								else {
									// Field.
									try {
										// Unreadable values become empty text. Table cell text
										// passes through SAPIdxUtils.filterString, which the
										// fields written by attachFields do not.
										fieldValue = field.getString();										
									} catch(Exception e) {}
									// create node, add value and append to parent
									itemElement.appendChild(ele).setTextContent(
											SAPIdxUtils.filterString(fieldValue)
											);
								}					
							}
							catch(Exception ex) {
								if (log.isErrorEnabled()) {
									log.error("Error serializing field: " + fname + ", " + ex.getMessage());
								}
							}
						}
					}
				}
				catch(Exception ex) {
					if (log.isErrorEnabled()) {
						log.error("Error serializing table: " + tabName + ": ", ex);
					}
				}
			}
			return doc;
		}
		else return doc;
	}
	
	/**
	 * Erzeugt tabellen in der Form: <data><KEY1>VAL1</KEY1></data> (keine namespaces!),
	 * wenn tableNameValueColumns gesetzt ist, sonst das JCo-XML der Tabelle
	 */
	private String getTableXml(JCoTable table) throws IOException, ParserConfigurationException, TransformerConfigurationException, TransformerException {
		// Each row contributes one name/value pair through a HashMap, so duplicate names keep the
		// last row's value and element order follows map iteration, not row order. For example,
		// rows (K1,A), (K2,B), (K1,C) yield <data> with K1 holding C and K2 holding B.
		StringWriter sw = new StringWriter();
		String ret = null;
		try {
			if (tableNameValueColumns != null && tableNameValueColumns.length() > 0) {				
				String cols[] = tableNameValueColumns.split(",");
				// Values such as "A,B,C" or "A" fail here. Parts are not trimmed, so "A, B" looks
				// up a column named " B".
				if (cols.length != 2) {
					throw new IOException("tableNameValueColumns must be size of 2");
				}
				
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

				// root elements
				Document doc = docBuilder.newDocument();
				Element rootElement = (Element)doc.appendChild(doc.createElement("data"));
				
				String nameCol = cols[0];
				String valCol = cols[1];
				HashMap<String,String> vals = new HashMap<String,String>();
			
				for (int i = 0; i < table.getNumRows();i++) {
					table.setRow(i);
					
					String nameVal = table.getString(nameCol);
					String dataVal = table.getString(valCol);
					vals.put(nameVal, dataVal);
				}
				
				for (Entry<String,String> entry : vals.entrySet()) {
					// Values from the name column become element names, so each must be a valid
					// XML name or createElement throws.
					rootElement.appendChild(doc.createElement(entry.getKey())).setTextContent(entry.getValue());
				}
				
				// ---------------------------------------------------------------------
				//convert DOM to text
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				DOMSource source = new DOMSource(doc);
				
				StreamResult result = new StreamResult(sw);
 
				transformer.transform(source, result);				
			}
			else {
				sw.write(table.toXML());
			}
			ret = sw.toString();
			
		} finally {
			// ret has already captured the text, and closing a StringWriter leaves its buffer
			// readable.
			sw.close();
		}
		return ret;
	}
	
	/**
	 * Call the RFC
	 */
	public void call() throws IOException, JSONException, ParserConfigurationException,
	TransformerConfigurationException, TransformerException, SAPIdxRfcCallException, XPathExpressionException, SAXException, JCoException {
		// The script repository is checked first, then the simulation repository, then the live
		// JCo path. The live path receives requestResponse, which may be null.
		if (idxRepository.isJavaScriptRepository()) {
			callJavaScript();
		} else if (idxRepository.isSimulationRepository()) {
			callSim();
		} else {
			callReal(requestResponse);
		}
	}
	
	/**
	 * Call the js backend
	 */
	private void callJavaScript() throws JSONException, IOException {
		if (!idxRepository.isJavaScriptRepository())
			throw new IOException("Current repository is not a javascript repository");
		
		HashMap<String, String> hmInputParameters = new HashMap<String, String>();
		// Parameters are forwarded only when a servlet request is set; without one the script
		// receives an empty map even when parameters exist. Each forwarded value must be non-null
		// because toString() is called on it.
		if (request != null) {
			for (Entry<String,Object> entry : parameters.entrySet()) {				
				hmInputParameters.put(entry.getKey(),entry.getValue().toString());
			}
		}

		String xmlData = idxRepository.getJavaScript().callFuba(functionName, hmInputParameters, true);
		// The script's returned text is written unchanged and flushed; no output type or XPath
		// check applies on this path.
		getOutputWriter().write(xmlData);
		getOutputWriter().flush();
	}
	
	/**
	 * Call the simulated backend
	 */
	private void callSim() throws IOException, XPathExpressionException, SAXException, ParserConfigurationException, SAPIdxRfcCallException {
		if (log.isDebugEnabled())
			log.debug("SAPIdxRfcCaller::callSim() entering");
		// The first simulation file whose recorded request matches the current one is served
		// verbatim, decoded as UTF-8. When several files match, the dictionary's iteration order
		// decides which one wins.
		SAPIdxSimFileDictionary dic = idxRepository.getSimulationDictionary();
		boolean gotRequest = false;
		boolean xpath = checkXPath != null && checkXPath.length() > 0;
		for (SAPIdxSimFile simFile : dic.getInnerDic().values()) {
			if (simFile.isSameRequest(request)) {
				//same request, serve
				File dataFile = simFile.getDataFile();
				byte fileData[] = Files.readAllBytes(dataFile.toPath());
				String str = new String(fileData, "UTF-8");

				// The XPath check reads the data file before anything is written, so a failed
				// check leaves the writer untouched.
				if (xpath) {
					//test for presence of xpath in content
					if (!SAPIdxUtils.checkForXmlNode(dataFile, checkXPath)) {
						throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
					}
				}
				getOutputWriter().write(str);
				getOutputWriter().flush();
				gotRequest = true;
				break;
			}			
		}
		// When no file matches, nothing is written and the method returns normally. The exception
		// is an XPath check: if one was requested, missing data counts as a failed check.
		if (!gotRequest) {
			if (xpath) {
				throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
			}
		}
	}
	
	/**
	 * Call the real backend
	 */
	private void callReal(SAPIdxRfcJSONCall jsonCall) throws IOException, JSONException, ParserConfigurationException, TransformerConfigurationException, TransformerException, XPathExpressionException, SAXException, SAPIdxRfcCallException, JCoException {
		if (log.isDebugEnabled())
			log.debug("SAPIdxRfcCaller::callReal() entering");
		// getFunction creates a new function instance from the template, so values from earlier
		// calls do not carry over.
		JCoFunction function = functionTemplate.getFunction();
		// The names of all import parameters are captured before the list is cleared, because the
		// loop below needs them to look up request parameters. Their types are stored but not
		// read.
		HashMap<String,Integer> hmOriginalParameters = new HashMap<String,Integer>();

		if (function.getImportParameterList() != null)
		for (int i = 0; i < function.getImportParameterList().getFieldCount(); i++) {
			JCoField field = function.getImportParameterList().getField(i);

			String paramName = field.getName();
			Integer paramType = field.getType();
			hmOriginalParameters.put(paramName, paramType);
		}
		//sollte nur das sein, was als request-parameter mitgegeben wird
        if (function.getImportParameterList() != null)
        function.getImportParameterList().clear();
        
        // Each import whose lower-cased name is a key in parameters is set from that value. Keys
        // must therefore be lower case: "iv_matnr" fills import IV_MATNR, while a key "IV_MATNR"
        // is ignored.
        Set<Entry<String,Integer>> es = hmOriginalParameters.entrySet();
		for (Entry<String,Integer> e : es) {		
			if (parameters.containsKey(e.getKey().toLowerCase())){
				Object val = parameters.get(e.getKey().toLowerCase());
				function.getImportParameterList().setValue(e.getKey(), val);
			}
		}
		
		// JSON input is applied after request parameters, so it overrides a same-named import. Map
		// values fill the fields of the import structure with that name, other values set the
		// import directly, and keys are used with their exact case.
		if (jsonCall != null) {
			for (Entry<String,Object> entry : jsonCall.getInput().entrySet()) {
				Object obj = entry.getValue();
				
				if (obj instanceof Map<?,?>) {
					JCoStructure structure = function.getImportParameterList().getStructure(entry.getKey());
					@SuppressWarnings("unchecked")
					Map<String,Object> strucMap = (Map<String, Object>) obj;
					for (Entry<String,Object> entryStruc : strucMap.entrySet()) {
						((JCoRecord)structure).setValue(entryStruc.getKey(), entryStruc.getValue());
					}
				}
				else {
					function.getImportParameterList().setValue(entry.getKey(), obj);
				}
			}
			
			// Each JSON table row appends one row to the table parameter of that name. appendRow
			// moves the cursor to the new row, so setValue fills its columns from the row map.
			for (Entry<String,SAPIdxRfcJSONTable> entry : jsonCall.getTables().entrySet()) {
				JCoTable jcoTable = function.getTableParameterList().getTable(entry.getKey());
				SAPIdxRfcJSONTable jsonTable = entry.getValue();
				for (int i = 0;i < jsonTable.size(); i++) {
					jcoTable.appendRow();
					@SuppressWarnings("unchecked")
					Map<String,Object> row = (Map<String, Object>) jsonTable.get(i);
					for (Entry<String,Object> entryRow : row.entrySet()) {
						jcoTable.setValue(entryRow.getKey(), entryRow.getValue());
					}
				}
			}
		}
		// When a JSON call object is present, an ABAP exception is stored in its exceptions map
		// under the exception key and output collection still runs. Without one, the exception
		// propagates to the caller.
		try {
			function.execute(destination);
		} catch(AbapException aex) {
			if (requestResponse == null) {
				throw aex;
			}
			String exKey = aex.getKey();
			SAPIdxRfcJSONException jex = new SAPIdxRfcJSONException(aex.getMessage());
			jsonCall.getExceptions().put(exKey , jex);
		}
		
		// For JSON calls, export parameters are copied into the output map, with structures as
		// field-name-to-value maps. The input tables are then cleared and replaced by every table
		// parameter, copied row by row as column-to-value maps. The method returns without writing
		// to the output writer.
		if (requestResponse != null) {
			if (function.getExportParameterList() != null)
			for (int i = 0; i < function.getExportParameterList().getFieldCount(); i++) {
				JCoField field = function.getExportParameterList().getField(i);
				if (field.isStructure()) {
					HashMap<String,Object> m = new HashMap<String,Object>();
					JCoStructure struct = function.getExportParameterList().getStructure(i);
					for (int j = 0; j < struct.getFieldCount(); j++) {
						m.put(struct.getField(j).getName(), struct.getValue(j));
					}
					jsonCall.getOutput().put(field.getName(), m);
				}
				else {
				jsonCall.getOutput().put(field.getName(), function.getExportParameterList().getValue(field.getName()));
				}
			} 
			jsonCall.getTables().clear();
			
			if (function.getTableParameterList() != null)
			for (int i = 0; i < function.getTableParameterList().getFieldCount(); i++) {
				String tableName = function.getTableParameterList().getField(i).getName();
				JCoTable jcoTable = function.getTableParameterList().getTable(i);
				SAPIdxRfcJSONTable jsonTable = new SAPIdxRfcJSONTable();
				for (int j = 0;j < jcoTable.getNumRows(); j++) {
					jcoTable.setRow(j);
					HashMap<String,Object> row = new HashMap<String,Object>();
					for (int k = 0; k < jcoTable.getFieldCount(); k++) {
						row.put(jcoTable.getField(k).getName(), jcoTable.getValue(k));
					}
					jsonTable.add(row);							
				}
				jsonCall.getTables().put(tableName, jsonTable);
			}
			return;
		}
		
		// With a result parameter name set, only that one parameter is written: the table
		// parameter of that name if one exists, otherwise the export parameter.
		if (resultParameterName != null && resultParameterName.length() > 0) {
			JCoField fieldTable = null; 
			// indexOf on the metadata returns a negative value for an unknown name, which leaves
			// fieldTable null and selects the export branch.
			if (function.getTableParameterList() != null && function.getTableParameterList().getMetaData().indexOf(resultParameterName) >= 0)
				fieldTable = function.getTableParameterList().getField(resultParameterName);
			if (fieldTable != null) {
				JCoTable table = (JCoTable)function.getTableParameterList().getValue(resultParameterName);
				switch (outputType) {
				case HTML:
					throw new IOException("HTML output no longer supported with JCo3");
				case XML:
					if (outputType == SAPIdxOutputType.XML) {
						getOutputWriter().write(table.toXML());				
					}
					break;
				case CSV:
					serializeTableAsCSV(table, getOutputWriter());
					break;
				// getTableXml honours tableNameValueColumns, and XML.toJSONObject wraps the result
				// under its root tag; <data><K1>A</K1></data> becomes an object with key "data"
				// holding key "K1".
				case JSON:
					//TableParameter-Annahme : Es wird immer nur EINE übergebene Tabelle bearbeitet.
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
				//export parameter
				Object ret = function.getExportParameterList().getValue(resultParameterName);
				// The value is turned to text by concatenation, so null prints as "null". XML and
				// JSON wrap it in an element named after the parameter: export EV_X with value 5
				// gives <EV_X>5</EV_X>, which becomes a JSON object keyed EV_X.
				switch (outputType) {
				case XML:
					// The value is placed between the tags with XML escaping.
					outputWriter.write("<" + resultParameterName + ">" + XML.escape("" + ret) + "</" + resultParameterName + ">"); 
					break;
				case CSV:
				case HTML:				
					outputWriter.write("" + ret);
					break;	
				case JSON:					
					outputWriter.write(XML.toJSONObject("<" + resultParameterName + ">" + XML.escape("" + ret) + "</" + resultParameterName + ">").toString());					
					break;
				}
			}
		} else {
			// Without a result parameter name, the whole function is serialized. When a simulation
			// directory is configured, the request is saved first. A save failure is logged and
			// sets simFile to null, so no response data is recorded for this call.
			SAPIdxSimFile simFile = null;
			if (this.idxRepository.hasSimulationDir()) {
				//save request and only the select response
				simFile = SAPIdxSimFile.fromRequest(request);
				try {
					simFile.saveToDir(new File(idxRepository.getSimulationDir()));
				} catch(Exception ex) {
					if (log.isErrorEnabled()) {
						log.error("Error saving simulation file: ", ex);
					}
					simFile = null;
				}
			}
			
			switch (outputType) {
			case HTML:
				throw new IOException("SAPJco 3 HTML no longer supported");				
			case JSON:
			case XML:
				// resultParameterName is null or empty on this branch, so the temp-file suffix is
				// either the default ".tmp" or nothing.
				File tmpFile = File.createTempFile("saprfcxml", resultParameterName);
				BufferedReader freader = null;
				boolean isJSON = outputType == SAPIdxOutputType.JSON;
				
				// JSON output is collected in memory so it can be converted in one piece; XML goes
				// straight to the caller's writer.
				Writer writer = isJSON ? new StringWriter() : outputWriter;
				if (log.isDebugEnabled())
					log.debug("Function output export (isJSON := " + isJSON + ")");
				try {
					tmpFile.delete();
					// A serialization type of "JCO" in any case uses function.toXML(); any other
					// value builds the internal document. The type must be non-null.
					boolean isJCOSerialization = idxRepository.getSerilizationType().equalsIgnoreCase("JCO");
					Document doc = null;
					if (!isJCOSerialization) {
						if (log.isDebugEnabled())
							log.debug("Using internal serialization");
						try {
							doc = getFunctionXmlDoc(function, isJSON);
							SAPIdxUtils.saveDocumentToFile(doc, tmpFile);
						} catch(Exception ex) {
							if (log.isErrorEnabled()) {
								log.error("Error generating XML document: ", ex);
							}
							// Document build errors are logged and rethrown wrapped in
							// IOException, which ends the call before any output.
							throw new IOException(ex);
						}
					} else {
						if (log.isDebugEnabled())
							log.debug("Using JCO serialization");
						String xmlData = function.toXML();
						Files.write(tmpFile.toPath(), xmlData.getBytes("UTF-8"));
					}
					
					// The XPath check runs on the temp file before any line is copied, so a failed
					// check writes nothing to the caller.
					if (checkXPath != null && checkXPath.length() > 0) {
						//test for presence of xpath in content
						if (!SAPIdxUtils.checkForXmlNode(tmpFile, checkXPath)) {
							throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
						}
					}
					
					// Lines are rewritten with CRLF endings whatever their original endings were,
					// and a trailing CRLF follows the last line.
					freader = new BufferedReader(new InputStreamReader(new FileInputStream(tmpFile), "utf-8"));
					String line = null;
					while ( (line = freader.readLine()) != null) {
						writer.write (line + "\r\n");
					}
					writer.flush();
					// The JSON path converts all the collected XML at once and records that JSON
					// text as the simulation data. The XML path instead copies the temp file over
					// the simulation data file.
					if (isJSON) {
						StringWriter sw = (StringWriter)writer;
						if (log.isInfoEnabled())
							log.info("Converting XML to JSON. Input-XML length: " + sw.toString().length());
						JSONObject obj = XML.toJSONObject(sw.toString());
						outputWriter.write(obj.toString());					
						outputWriter.flush();
						sw.close();
						if (simFile != null) {
							simFile.saveDataFile(obj.toString());
						}
					}
					else if (simFile != null){
						Files.copy(tmpFile.toPath(), simFile.getDataFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
				}
				finally {
					// The reader is closed and the temp file removed on both success and failure.
					if (freader != null) {
						freader.close();
					}
					if (tmpFile.isFile()) {
						tmpFile.delete();
					}
				}
				break;
			default:
				throw new IOException("OutputType " + outputType + " not supported for JCO.Function");
			}
		}
	}
	
	
	/**
	 * Explain this rfc
	 * @throws IOException
	 */
	public void explain() throws IOException {
		// Builds an <rfc name=...> document with imports, exports and tables elements. Each import
		// and export parameter becomes a parameter element with name and type attributes, plus
		// desc when a description is present. It needs functionTemplate, which only a JCo
		// repository provides.
		JCoFunction function = functionTemplate.getFunction();
	// root elements
		Document xml = null;
		try {
			xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException ex) {
			throw new IOException(ex);
		}
		HashMap<String,Integer> hmOriginalParameters = new HashMap<String,Integer>();
		
		Element rootElement = (Element)xml.appendChild(xml.createElement("rfc"));
		rootElement.setAttribute("name", functionTemplate.getName());

		Element importsElement = (Element)rootElement.appendChild(xml.createElement("imports"));
		Element exportsElement = (Element)rootElement.appendChild(xml.createElement("exports"));
		Element tablesElement = (Element)rootElement.appendChild(xml.createElement("tables"));		
		
		for (int i = 0;function.getImportParameterList() != null && i < function.getImportParameterList().getFieldCount(); i++) {
			JCoField field = function.getImportParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());					
			String paramDesc = field.getDescription();
			String paramDef = null;
			
			Element paramElement = (Element)importsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			if (paramDesc != null && paramDesc.length() > 0) {
				paramElement.setAttribute("desc", paramDesc);
			}
			if (paramDef != null && paramDef.length() > 0) {
				paramElement.setAttribute("default", paramDef);
			}			
		}
		
		for (int i = 0;function.getExportParameterList() != null && i < function.getExportParameterList().getFieldCount(); i++) {
			JCoField field = function.getExportParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());					
			String paramDesc = field.getDescription();
			String paramDef = null;
			
			Element paramElement = (Element)exportsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			if (paramDesc != null && paramDesc.length() > 0) {
				paramElement.setAttribute("desc", paramDesc);
			}
			if (paramDef != null && paramDef.length() > 0) {
				paramElement.setAttribute("default", paramDef);
			}			
			
		}
		
		for (int i = 0; function.getTableParameterList() != null && i < function.getTableParameterList().getFieldCount(); i++) {
			JCoField field = function.getExportParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());	
			
		}
	}

	/**
	 * Maps JCo numeric type codes to the names listed in the switch. Codes not listed return null,
	 * and a null argument throws NullPointerException when the switch unboxes it.
	 */
	private String explainType(Integer type) {
		String ret = null;
		switch(type) {
		case -1:
			ret = "INVALID";
			break;
		case 29:
			ret = "STRING";
			break;
		case 0:
			ret = "CHAR";			
			break;
		case 30:
			ret = "XSTRING";
			break;
		case 99:
			ret = "TABLE";
			break;
		case 4:
			ret = "BYTE";
			break;
		case 9:
			ret = "INT2";
			break;
		case 8:
			ret = "INT";
			break;
		case 10:
			ret = "INT1";
			break;
		case 3:
			ret = "TIME";
			break;
		case 1:
			ret = "DATE";
			break;
		case 7:
			ret = "FLOAT";
			break;
		case 6:
			ret = "NUM";
			break;
		case 2:
			ret = "BCD";
			break;
		case 98:
			ret = "EXCEPTION";
			break;
		}
		
		return ret;
	}
	
	public HashMap<String, Object> getParameters() {
		return parameters;
	}

	/**
	 * Replaces the map by reference. callReal matches its keys, lower-cased, against import names,
	 * and callJavaScript forwards them as strings.
	 */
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
	 * Writes an optional header line of column names, then one line per row, each ending in CRLF.
	 * Every cell is wrapped in the quote string when one is set. With quotes "\"" and delimiter
	 * ";", a row (A, null) becomes "A";"".
	 */
	protected void serializeTableAsCSV(JCoTable table, Writer writer) throws IOException {		
		// One array sized to the column count is reused for the header and for each row,
		// overwritten slot by slot.
		String cols[] = new String[table.getNumColumns()];
		
		if (csvOptions.isPrintHeaders()) {
			for (int i = 0; i < table.getNumColumns(); i++) {
				JCoField fld = table.getField(i);
				cols[i] = fld.getName();
				if (csvOptions.getQuotes() != null && csvOptions.getQuotes().length() > 0) {
					cols[i] = csvOptions.getQuotes() + cols[i] + csvOptions.getQuotes();
				}
			}
			for (int j = 0; j < cols.length; j++) {
				writer.append(cols[j]);
				if (j+1 < cols.length) {
					writer.append(csvOptions.getDelimiter());
				}
			}
			writer.append("\r\n");
		}
		
		for (int i = 0; i < table.getNumRows();i++) {
			table.setRow(i);
			for (int j = 0; j < table.getNumColumns();j++) {
				Object val = table.getValue(j);
				// Null cells are written as empty text, still wrapped in quotes when quotes are
				// set.
				if (val == null) {
					val = "";
				}
				cols[j] = val.toString();
				if (csvOptions.getQuotes() != null && csvOptions.getQuotes().length() > 0) {
					cols[j] = csvOptions.getQuotes() + cols[j] + csvOptions.getQuotes();
				}
			}
			for (int j = 0; j < cols.length; j++) {
				writer.append(cols[j]);
				if (j+1 < cols.length) {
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

	/**
	 * Expected format is "NAMECOLUMN,VALUECOLUMN"; null or empty makes getTableXml use the table's
	 * own XML.
	 */
	public void setTableNameValueColumns(String tableNameValueColumns) {
		this.tableNameValueColumns = tableNameValueColumns;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	/**
	 * The request decides whether callJavaScript forwards parameters, is matched against recorded
	 * files in callSim, and is recorded as a simulation file by callReal.
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String getCheckXPath() {
		return checkXPath;
	}

	/**
	 * Null or empty disables the check; otherwise the XPath must match in the simulated or
	 * generated XML, or SAPIdxRfcCallException is thrown.
	 */
	public void setCheckXPath(String checkXPath) {
		this.checkXPath = checkXPath;
	}

	public SAPIdxRfcJSONCall getRequestResponse() {
		return requestResponse;
	}

	/**
	 * When set, callReal fills this object with outputs, tables and ABAP exceptions and writes
	 * nothing to the output writer.
	 */
	public void setRequestResponse(SAPIdxRfcJSONCall requestResponse) {
		this.requestResponse = requestResponse;
	}

	public boolean isTruncateLeadingZeros() {
		return truncateLeadingZeros;
	}

	public void setTruncateLeadingZeros(boolean truncateLeadingZeros) {
		this.truncateLeadingZeros = truncateLeadingZeros;
	}
	
	
	
}
