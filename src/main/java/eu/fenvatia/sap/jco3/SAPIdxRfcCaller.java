/*
 * Runs one named RFC against the repository it was built with: a JavaScript bridge, a directory of
 * recorded simulation files, or a live JCo destination. The caller sets parameters, output type,
 * result parameter, XPath check, servlet request and an optional JSON call object through the
 * setters, then calls call(), which picks the path from the repository kind. A live call fills the
 * import list from the lowercase-keyed parameter map and the JSON call's inputs. It then returns
 * either a single table or export value, the whole function as XML, JSON or CSV, or copies the
 * outputs back into the JSON call object. When the repository has a simulation directory,
 * whole-function results are also recorded there, and callSim replays them for later matching
 * requests.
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
 * A basic SAP RFC-Caller
 *
 */
public class SAPIdxRfcCaller {

	/**
	 * Read only by serializeTableAsCSV, so it matters only for CSV output of a result table.
	 */
	private SAPIdxCSVOptions						csvOptions					= new SAPIdxCSVOptions();
	/**
	 * Stays null unless the repository is a JCo repository; callReal and explain dereference it.
	 */
	private JCoFunctionTemplate						functionTemplate			= null;
	/**
	 * Keys are matched against lowercased import parameter names in callReal, so they must be
	 * lowercase to take effect.
	 */
	private HashMap<String, Object>					parameters					= new HashMap<String, Object>();
	/**
	 * Defaults to XML when the caller never sets a type.
	 */
	private SAPIdxOutputType						outputType					= SAPIdxOutputType.XML;
	private Writer									outputWriter				= null;
	/**
	 * When non-empty and no JSON call object is set, only this table or export parameter is
	 * written, not the whole function.
	 */
	private String									resultParameterName			= null;
	/**
	 * Expected as "nameColumn,valueColumn"; only used when a result table is written as JSON.
	 */
	private String									tableNameValueColumns		= null;
	private SAPIdxRepository 						idxRepository				= null;
	/**
	 * Used to match recorded simulation files, to create new ones, and as the gate for passing
	 * parameters to the JavaScript bridge.
	 */
	private HttpServletRequest 						request						= null;
	/**
	 * When non-empty, the XML result must contain a node matching this XPath or the call fails
	 * with MissingCheckValue.
	 */
	private String									checkXPath					= null;
	private JCoDestination							destination					= null;
	/**
	 * When set, a live call reads its inputs from this object and writes outputs, tables and ABAP
	 * exceptions back into it instead of to the writer.
	 */
	private SAPIdxRfcJSONCall						requestResponse				= null;
	private String									functionName 				= null;
	private boolean									truncateLeadingZeros		= false;

	/**
	 * Logger
	 */
	private static Logger log = LoggerFactory.getLogger(SAPIdxRfcCaller.class);

	/**
	 * The construtor
	 *
	 * @param functionName	Name of the function
	 * @param idxRepository	Simulation repository object
	 * @param outputWriter	Writer receiving the call output
	 * @throws IllegalArgumentException
	 * @throws JCoException
	 */
	public SAPIdxRfcCaller(String functionName, SAPIdxRepository idxRepository, Writer outputWriter) throws IllegalArgumentException, JCoException {

		// Only JCo repositories supply a destination; for JavaScript and simulation repositories
		// the template stays null and no SAP lookup happens.
		if (idxRepository.isJCORepository()) {
			destination = idxRepository.getDestination();
		}
		this.outputWriter	= outputWriter;
		this.idxRepository = idxRepository;
		this.functionName  = functionName;

		//Resolve the function template on the SAP repository
		if (destination != null) {
			// Resolving here makes an unknown RFC name fail at construction rather than at call
			// time.
			functionTemplate = destination.getRepository().getFunctionTemplate(functionName);
			if (functionTemplate == null) {
				throw new IllegalArgumentException("RFC " + functionName + " not found on SAP repository");
			}
		}
	}

	public void close() {

	}

	/**
	 * Recursively copies a record's fields into DOM elements named after each field, appending
	 * them under outputElement. A structure field becomes a nested element holding its own fields.
	 */
	private void attachFields(JCoFieldIterator itFields, Document doc, Element outputElement) {
		while (itFields.hasNextField()) {

			JCoField field = itFields.nextField();
			String fieldValue = "";

			Element ele = doc.createElement(field.getName());
			if (field.isStructure()) {
				JCoStructure struc = field.getStructure();
				attachFields(struc.getFieldIterator(), doc, ele);
				outputElement.appendChild(ele);
				continue;
			}
			else {
				// A field that cannot be rendered as a string still gets its element, with empty
				// text.
				try { fieldValue = field.getString(); } catch (Exception ex) { }
				outputElement.appendChild(ele).setTextContent(fieldValue);
			}
		}
	}

	/**
	 * Generates an W3C XML DOM-Document from the result of the RFC call
	 * @param function
	 * @param numberedRows
	 * @return
	 * @throws ParserConfigurationException
	 */
	private Document getFunctionXmlDoc(JCoFunction function, boolean numberedRows) throws ParserConfigurationException {

		// Builds a document rooted at the uppercased function name with INPUT, OUTPUT and TABLES
		// children, each filled from the function's current parameter values.
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
		Document doc = docBuilder.newDocument();

		//Root
		Element rootElement = (Element) doc.appendChild(doc.createElement(function.getName().toUpperCase()));

		// Pass 0 serializes the import list under INPUT and pass 1 the export list under OUTPUT.
		// The element is appended even when the list is null, so both tags are always present.
		for (int i=0; i < 2; i++) {

			String tagName = "";
			JCoFieldIterator itFields = null;

			if (i == 0) {
				tagName = "INPUT";
				if (function.getImportParameterList() != null)
					itFields = function.getImportParameterList().getFieldIterator();
			}
			else { /* i == 1 */
				tagName = "OUTPUT";
				if (function.getExportParameterList() != null)
					itFields = function.getExportParameterList().getFieldIterator();
			}

			Element outputElement = (Element) rootElement.appendChild( doc.createElement(tagName));

			if (itFields != null)
				attachFields(itFields, doc, outputElement);
		}

		// TABLES is appended even for functions without table parameters, giving every document
		// the same three sections.
		Element tablesElement = (Element) rootElement.appendChild(doc.createElement("TABLES"));

		if (function.getTableParameterList() != null) {

			if (log.isInfoEnabled()) {
				log.info("Table-Count: " + function.getTableParameterList().getFieldCount());
			}

			for (int i=0; i < function.getTableParameterList().getFieldCount(); i++) {

				JCoTable table = function.getTableParameterList().getTable(i);
				String fieldName = function.getTableParameterList().getField(i).getName();

				String tabName = fieldName;
				if (log.isInfoEnabled()) {
					log.info("Table-Name: " + tabName + " --> " + fieldName);
				}

				//Save as table name
				Element tableElement = (Element)tablesElement.appendChild( doc.createElement( fieldName.toUpperCase() ));

				try {

					for (int j=0; j < table.getNumRows(); j++) {

						// Moves the table cursor; getField(k) below reads the column values of
						// this current row.
						table.setRow(j);

						// In numbered mode rows become item0, item1, item2 and so on. Each row
						// therefore turns into its own key when org.json converts the document,
						// instead of repeated item siblings being gathered into one array.
						String rowElementName = "item";
						if (numberedRows)
							rowElementName = "item" + j;

						Element itemElement = (Element)tableElement.appendChild(doc.createElement(rowElementName));

						for (int k=0; k < table.getFieldCount(); k++) {

							JCoField field = table.getField(k);
							String fieldValue = "";
							String fname = field.getName();
							// A slash cannot appear in an XML element name, so each one becomes an
							// underscore and one leading underscore is dropped. For example
							// "/ABC/FLD" becomes "_ABC_FLD", then "ABC_FLD".
							if (fname.contains("/")) {
								fname = fname.replace("/", "_");
								if (fname.startsWith("_")) {
									fname = fname.substring(1);
								}
							}

							try {
								Element ele = doc.createElement(fname);
								if (field.isStructure()) {
									JCoStructure struc = field.getStructure();
									attachFields(struc.getFieldIterator(), doc, ele);
									itemElement.appendChild(ele);
								}
								else {
									try { fieldValue = field.getString(); } catch (Exception ex) { }
									// Values pass through SAPIdxUtils.filterString here, unlike
									// the import and export fields written by attachFields.
									itemElement.appendChild(ele).setTextContent(SAPIdxUtils.filterString(fieldValue));
								}
							}
							catch (Exception ex) {
								if (log.isErrorEnabled()) {
									log.error("Error serializing field: " + fname + ", " + ex.getMessage());
								}
							}
						}
					}
				}
				catch (Exception ex) {
					if (log.isErrorEnabled()) {
						log.error("Error serializing table: " + tabName + ": ", ex);
					}
				}
			}
		}

		return doc;
	}

	/**
	 * Renders a table as an XML string, either as a flat name/value document or as JCo's own table
	 * XML with a prologue.
	 */
	private String getTableXml(JCoTable table) throws IOException, ParserConfigurationException, TransformerConfigurationException, TransformerException {

		StringWriter sw = new StringWriter();
		String ret = null;

		try {

			// Name/value mode needs exactly two comma-separated column names; "KEY,VAL" works,
			// while "KEY" or "A,B,C" throws IOException.
			if (tableNameValueColumns != null && tableNameValueColumns.length() > 0) {
				String[] cols = tableNameValueColumns.split(",");
				if (cols.length != 2) {
					throw new IOException("tableNameValueColumns must be size of 2");
				}

				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.newDocument();

				//root element
				Element rootElement = (Element)doc.appendChild(doc.createElement("data"));

				String nameCol = cols[0];
				String valCol = cols[1];

				// A hash map keeps only the last value per name and does not keep row order. Rows
				// (A,1), (B,2), (A,3) therefore yield <A>3</A> and <B>2</B> in hash order under
				// <data>.
				HashMap<String, String> vals = new HashMap<String, String>();

				for (int i=0; i < table.getNumRows(); i++) {
					table.setRow(i);
					String nameVal = table.getString(nameCol);
					String dataVal = table.getString(valCol);
					vals.put(nameVal, dataVal);
				}
				for (Entry<String, String> entry : vals.entrySet()) {
					// Each name becomes an element name, so a name column value must be a valid
					// XML name or createElement throws.
					rootElement.appendChild(doc.createElement(entry.getKey())).setTextContent(entry.getValue());
				}

				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				DOMSource source = new DOMSource(doc);
				StreamResult result = new StreamResult(sw);
				transformer.transform(source, result);

			}
			else {
				sw.write(SAPIdxUtils.xmlWithPrologue(table.toXML()));
			}

			ret = sw.toString();
		}
		finally {

			// The finally block closes the StringWriter even when building or transforming fails.
			sw.close();
		}

		return ret;
	}

	/**
	 * Executes the RFC call
	 *
	 * @throws ParserConfigurationException
	 * @throws TransformerException
	 * @throws TransformerConfigurationException
	 * @throws SAPIdxRfcCallException
	 * @throws SAXException
	 * @throws XPathExpressionException
	 * @throws JSONException
	 * @throws IOException
	 * @throws JCoException
	 */
	public void call() throws IOException, JSONException, ParserConfigurationException, TransformerConfigurationException, TransformerException, SAPIdxRfcCallException, XPathExpressionException, SAXException, JCoException {

		// The JavaScript and simulation checks come first, so a JSON call object only has an
		// effect on the live path.
		if (idxRepository.isJavaScriptRepository()) {
			callJavaScript();
		}
		else if (idxRepository.isSimulationRepository()) {
			callSim();
		}
		else if (requestResponse != null) {
			// Both live branches reach callReal; passing the JSON call object switches it into the
			// in/out object mode.
			callReal(requestResponse);
		}
		else {
			callReal(null);
		}
	}

	/**
	 * Calls the SAP RFC modul via javascriot repository
	 * @throws IOException
	 * @throws JSONException
	 */
	private void callJavaScript() throws JSONException, IOException {

		if (!idxRepository.isJavaScriptRepository())
			throw new IOException("Current repository is not a javascript repository");

		HashMap<String, String> hmInputParameters = new HashMap<String, String>();

		// Parameters are forwarded only when a servlet request is set; otherwise the bridge
		// receives an empty map. Values are converted with toString.
		if (request != null) {
			for (Map.Entry<String, Object> entry : parameters.entrySet()) {
				hmInputParameters.put(entry.getKey(), entry.getValue().toString());
			}
		}

		// The bridge returns the result as a string, which is written and flushed unchanged.
		String xmlData = idxRepository.getJavaScript().callFuba(functionName, hmInputParameters, true);
		getOutputWriter().write(xmlData);
		getOutputWriter().flush();
	}

	/**
	 * Calls the SAP RFM modul via simulation repository
	 *
	 * @throws IOException
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws ParserConfigurationException
	 * @throws SAPIdxRfcCallException
	 */
	@SuppressWarnings("unused")
	private void callSim() throws IOException, XPathExpressionException, SAXException, ParserConfigurationException, SAPIdxRfcCallException {

		if (log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callSim() entering");
		}

		// Replays a recorded result: the first simulation file whose stored request matches the
		// current one is written out unchanged.
		SAPIdxSimFileDictionary dic = idxRepository.getSimulationDictionary();

		boolean gotRequest = false;
		boolean xpath = checkXPath != null && checkXPath.length() > 0;

		// Iteration follows the dictionary's value order, so when several files match, that order
		// decides which one is used.
		for (SAPIdxSimFile simFile : dic.getInnerDic().values()) {

			if (!simFile.isSameRequest(request))
				continue;

			File dataFile = simFile.getDataFile();
			byte[] fileData = Files.readAllBytes(dataFile.toPath());
			String str = new String(fileData, "UTF-8");

			// The XPath check runs before anything is written, so a failed check leaves the output
			// untouched.
			if (xpath && !SAPIdxUtils.checkForXmlNode(dataFile, checkXPath)) {
				throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
			}
			getOutputWriter().write(str);
			getOutputWriter().flush();
			gotRequest = true;
			break;
		}

		// With no matching file, the method throws when an XPath check is configured; otherwise it
		// returns with nothing written.
		if (!gotRequest && xpath) {
			throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
		}
	}

	/**
	 * Executes the RFC call
	 *
	 * @throws ParserConfigurationException
	 * @throws TransformerException
	 * @throws TransformerConfigurationException
	 * @throws SAPIdxRfcCallException
	 * @throws SAXException
	 * @throws XPathExpressionException
	 * @throws JSONException
	 * @throws IOException
	 * @throws JCoException
	 */
	private void callReal(SAPIdxRfcJSONCall jsonCall) throws IOException, JSONException, ParserConfigurationException, TransformerConfigurationException, TransformerException, XPathExpressionException, SAXException, SAPIdxRfcCallException, JCoException {

		if (log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callReal() entering");
		}

		// A fresh function instance per call, so values from earlier calls on this caller never
		// leak in.
		JCoFunction function = functionTemplate.getFunction();
		// Collects the import parameter names before clearing, so the loop below can map lowercase
		// keys back to the exact SAP names.
		HashMap<String,Integer> hmOriginalParameters = new HashMap<String,Integer>();

		for (int i=0; function.getImportParameterList() != null && i < function.getImportParameterList().getFieldCount(); i++) {

			JCoField field = function.getImportParameterList().getField(i);
			String paramName = field.getName();
			Integer paramType = field.getType();
			hmOriginalParameters.put(paramName, paramType);
		}

		//Reset
		if (function.getImportParameterList() != null)
			function.getImportParameterList().clear();
		Set<Map.Entry<String, Integer>> es = hmOriginalParameters.entrySet();

		//Set Field-Names correct, if param.name is lowercase
		for (Entry<String, Integer> e : es) {

			// An import named IV_MATNR is set from the map key "iv_matnr"; a key spelled
			// "IV_MATNR" is not picked up by this loop.
			if (parameters.containsKey(e.getKey().toLowerCase())) {
				Object val = parameters.get(e.getKey().toLowerCase());
				function.getImportParameterList().setValue(e.getKey(), val);
			}
		}

		// JSON inputs are applied after the parameter map, so a JSON value for the same field
		// overrides the map value.
		if (jsonCall != null) {

			for (Entry<String, Object> entry : jsonCall.getInput().entrySet()) {
				Object obj = entry.getValue();
				// A nested map means a structure parameter: each map entry is set as a field of
				// that structure. Any other value is set directly.
				if (obj instanceof Map) {
					//It's a structure
					JCoStructure structure = function.getImportParameterList().getStructure(entry.getKey());
					//Values
					@SuppressWarnings("unchecked")
					Map<String,Object> strucMap = (Map<String, Object>) obj;
					for (Entry<String,Object> entryStruc : strucMap.entrySet()) {
						((JCoRecord)structure).setValue(entryStruc.getKey(), entryStruc.getValue());
					}
				}
				else {
					//It is a normal field
					function.getImportParameterList().setValue(entry.getKey(), obj);
				}
			}

			//Tables
			for (Entry<String,SAPIdxRfcJSONTable> entry : jsonCall.getTables().entrySet()) {

				JCoTable jcoTable = function.getTableParameterList().getTable(entry.getKey());
				SAPIdxRfcJSONTable jsonTable = entry.getValue();

				for (int i=0; i < jsonTable.size(); i++) {

					// appendRow moves the cursor to the new row, so the setValue calls below fill
					// that row. An empty JSON table appends nothing.
					jcoTable.appendRow();
					@SuppressWarnings("unchecked")
					Map<String,Object> row = (Map<String, Object>) jsonTable.get(i);

					for (Entry<String,Object> entryRow : row.entrySet()) {
						jcoTable.setValue(entryRow.getKey(), entryRow.getValue());
					}
				}
			}
		}

		try {
			//Execute rfc call
			function.execute(destination);
		}
		catch (AbapException aex) {

			if (requestResponse == null) {
				//In that case, it´s an error
				throw aex;
			}

			String exKey = aex.getKey();
			SAPIdxRfcJSONException jex = new SAPIdxRfcJSONException(aex.getMessage());
			jsonCall.getExceptions().put(exKey, jex);
		}

		if (requestResponse != null) {

			// Structure exports are flattened into a map of field name to value; scalar exports
			// are stored by name.
			for (int i=0; i < function.getExportParameterList().getFieldCount(); i++) {

				JCoField field = function.getExportParameterList().getField(i);
				if (field.isStructure()) {

					HashMap<String,Object> m = new HashMap<String,Object>();
					JCoStructure struct = function.getExportParameterList().getStructure(i);
					for (int j=0; j < struct.getFieldCount(); j++) {
						m.put(struct.getField(j).getName(), struct.getValue(j));
					}
					jsonCall.getOutput().put(field.getName(), m);
				}
				else {
					jsonCall.getOutput().put(field.getName(), function.getExportParameterList().getValue(field.getName()));
				}
			}

			// The input tables are replaced by every table parameter as it stands after execution,
			// including tables sent in.
			jsonCall.getTables().clear();
			for (int i=0; i < function.getTableParameterList().getFieldCount(); i++) {

				String tableName = function.getTableParameterList().getField(i).getName();
				JCoTable jcoTable = function.getTableParameterList().getTable(i);

				SAPIdxRfcJSONTable jsonTable = new SAPIdxRfcJSONTable();
				for (int j=0; j < jcoTable.getNumRows(); j++) {
					jcoTable.setRow(j);
					HashMap<String,Object> row = new HashMap<String,Object>();
					for (int k=0; k < jcoTable.getFieldCount(); k++) {
						row.put(jcoTable.getField(k).getName(), jcoTable.getValue(k));
					}
					jsonTable.add(row);
				}
				jsonCall.getTables().put(tableName, jsonTable);
			}
		}
		else if (resultParameterName != null && resultParameterName.length() > 0) {

			JCoField fieldTable = null;

			// The name is treated as a table only if the table list's metadata contains it;
			// otherwise it is read as an export parameter.
			if (function.getTableParameterList() != null && function.getTableParameterList().getMetaData().indexOf(resultParameterName) >= 0) {
				fieldTable = function.getTableParameterList().getField(resultParameterName);
			}

			if (fieldTable != null) {

				JCoTable table = (JCoTable) function.getTableParameterList().getValue(resultParameterName);

				switch (outputType) {
				case JSON:
					// Goes through getTableXml, so name/value mode applies here, and org.json then
					// turns that XML into the JSON text.
					String tableXml = getTableXml(table);
					JSONObject obj = XML.toJSONObject(tableXml);
					//Now we have a JSON Object with a root element that is named as table anme.
					//the Main element of the JSON object are all plain childs
					getOutputWriter().write(obj.toString());
					getOutputWriter().flush();
					break;
				case XML:
					if (outputType == SAPIdxOutputType.XML) {
						getOutputWriter().write(SAPIdxUtils.xmlWithPrologue(table.toXML()));
					}
					break;
				case HTML:
					throw new IOException("HTML output no longer supported with JCo3");

				case CSV:

					// The writer is passed to serializeTableAsCSV, which uses csvOptions for
					// headers, quotes and delimiter.
					serializeTableAsCSV(table, getOutputWriter());
					break;
				default:
					throw new IOException("OutputType " + outputType + " not supported for JCO.Table");
				}
			}
			else {

				// A scalar export is wrapped in an element named after the parameter, with its
				// text escaped. EV_COUNT = 5 gives "<EV_COUNT>5</EV_COUNT>" for XML and
				// {"EV_COUNT":5} for JSON, since org.json turns numeric text into a number.
				Object ret = function.getExportParameterList().getValue(resultParameterName);
				switch (outputType) {
				case JSON:
					this.outputWriter.write(XML.toJSONObject("<" + resultParameterName + ">" + XML.escape("" + ret) + "</" + resultParameterName + ">").toString());
					break;
				case XML:
					this.outputWriter.write("<" + resultParameterName + ">" + XML.escape("" + ret) + "</" + resultParameterName + ">");
					break;
				case HTML:
				case CSV:
					this.outputWriter.write("" + ret);
					break;
				}
			}
		}
		else {

			// Reached when neither a JSON call object nor a result parameter is set: the whole
			// function is serialized.
			SAPIdxSimFile simFile = null;

			//If we have a simulation directory, write XML output to simulation file
			if (idxRepository.hasSimulationDir()) {

				//Create a new sim.file object
				simFile = SAPIdxSimFile.fromRequest(request);

				//Save it to sim directory
				try {
					// A failed save is logged and recording is skipped (simFile null), so the call
					// itself still returns output.
					simFile.saveToDir(new File(idxRepository.getSimulationDir()));
				}
				catch (Exception ex) {
					if (log.isErrorEnabled()) {
						log.error("Error saving simulation file: ", ex);
					}
					simFile = null;
				}
			}

			switch (outputType) {
			case JSON:
			case XML:

				// The temp file holds the serialized XML so that the XPath check and the
				// simulation copy can work on a file.
				File tmpFile = File.createTempFile("saprfcxml", resultParameterName);
				BufferedReader freader = null;
				boolean isJSON = (outputType == SAPIdxOutputType.JSON);
				Writer writer = (isJSON ? new StringWriter() : outputWriter);

				if (log.isDebugEnabled()) {
					log.debug("Function output export (isJSON := " + isJSON + ")");
				}

				try {
					// The empty file created above is removed. The serialization below writes to
					// the same path, and the finally block deletes what is left there.
					tmpFile.delete();
					// "JCO" in any letter case selects JCo's own toXML; any other value selects
					// the DOM serializer, which numbers table rows in JSON mode.
					boolean isJCOSerialization = idxRepository.getSerilizationType().equalsIgnoreCase("JCO");
					Document doc = null;

					if (!isJCOSerialization) {

						if (log.isDebugEnabled()) {
							log.debug("Using internal serialization");
						}
						try {
							doc = getFunctionXmlDoc(function, isJSON);
							SAPIdxUtils.saveDocumentToFile(doc, tmpFile);
						}
						catch (Exception ex) {
							if (log.isErrorEnabled()) {
								log.error("Error generating XML document: ", ex);
							}
							throw new IOException(ex);
						}
					}
					else {
						if (log.isDebugEnabled()) {
							log.debug("Using JCO serialization");
						}

						String xmlData = SAPIdxUtils.xmlWithPrologue(function.toXML());
						Files.write(tmpFile.toPath(), xmlData.getBytes("UTF-8"));
					}
					// The check runs on the temp file before anything is copied to the output, so
					// a missing node produces an exception and no partial output.
					if (checkXPath != null && checkXPath.length() > 0) {
						if (!SAPIdxUtils.checkForXmlNode(tmpFile, checkXPath)) {
							throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + checkXPath);
						}
					}

					// The file is read back line by line with CRLF line ends. JSON mode collects
					// the text in a StringWriter for conversion, while XML mode streams straight
					// to the output writer.
					freader = new BufferedReader(new InputStreamReader(new FileInputStream(tmpFile), "utf-8"));
					String line = null;

					while (true) {
						line = freader.readLine();
						if (line == null)
							break;
						writer.write(line + "\r\n");
					}

					writer.flush();

					if (isJSON) {

						StringWriter sw = ((StringWriter)writer);

						if (log.isInfoEnabled()) {
							log.info("Converting XML to JSON. Input-XML length: " + sw.toString().length());
						}

						// The buffered XML becomes one JSON object; the recorded simulation file
						// receives this JSON text, not the XML.
						JSONObject obj = XML.toJSONObject(sw.toString());
						this.outputWriter.write(obj.toString());
						this.outputWriter.flush();
						sw.close();

						if (simFile != null) {
							simFile.saveDataFile(obj.toString());
						}
					}
					else {

						// In XML mode the recorded simulation data file is an exact copy of the
						// temp file.
						if (simFile != null) {
							Files.copy(tmpFile.toPath(), simFile.getDataFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
						}
					}
				}
				finally {

					// Closing the reader before deleting lets the temp file be removed even after
					// a failed check or conversion.
					if (freader != null)
						freader.close();
					if (tmpFile.isFile()) {
						tmpFile.delete();
					}
				}

				break;
			case HTML:
				throw new IOException("SAPJco 3 HTML no longer supported");
			case CSV:
			default:
				throw new IOException("OutputType " + outputType + " not supported for JCO.Function");
			}
		}
	}

	/**
	 * Generates an XML-representation of the Function without executing it.
	 *
	 * @throws IOException
	 *
	 */
	public void explain() throws IOException, TransformerException {

		// Needs the JCo function template, so it works only on JCo repositories. The output looks
		// like <rfc name=...> with imports, exports and tables children holding one parameter
		// element per field.
		JCoFunction function = functionTemplate.getFunction();

		org.w3c.dom.Document xml;
		try {
			xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException ex) {
			throw new IOException(ex);
		}
		HashMap<String,Object[]> elements = new HashMap<String,Object[]>();

		Element rootElement = (Element) xml.appendChild(xml.createElement("rfc"));
		rootElement.setAttribute("name", functionTemplate.getName());

		Element importsElement = (Element) rootElement.appendChild(xml.createElement("imports"));
		Element exportsElement = (Element) rootElement.appendChild(xml.createElement("exports"));
		Element tablesElement  = (Element) rootElement.appendChild(xml.createElement("tables"));

		for (int i=0; function.getImportParameterList() != null && i < function.getImportParameterList().getFieldCount(); i++) {
			JCoField field = function.getImportParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());
			String paramDesc = field.getDescription();
			String paramDef = null;

			Element paramElement = (Element) importsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);

			// The desc attribute is written only for non-empty descriptions.
			if (paramDesc != null && paramDesc.length() > 0)
				paramElement.setAttribute("desc", paramDesc);
			if (paramDef != null && paramDef.length() > 0)
				paramElement.setAttribute("default", paramDef);
		}

		for (int i=0; function.getExportParameterList() != null && i < function.getExportParameterList().getFieldCount(); i++) {
			JCoField field = function.getExportParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());
			String paramDesc = field.getDescription();
			String paramDef = null;

			Element paramElement = (Element) exportsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);

			if (paramDesc != null && paramDesc.length() > 0)
				paramElement.setAttribute("desc", paramDesc);
			if (paramDef != null && paramDef.length() > 0)
				paramElement.setAttribute("default", paramDef);
		}

		// Table parameters get only a name and a type, without a description.
		for (int i=0; function.getTableParameterList() != null && i < function.getTableParameterList().getFieldCount(); i++) {

			JCoField field = function.getTableParameterList().getField(i);
			String paramName = field.getName();
			String paramType = explainType(field.getType());

			Element paramElement = (Element) tablesElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
		}
		// The document goes straight to the configured output writer; nothing is executed on SAP.
		SAPIdxUtils.saveDocumentToWriter(xml, outputWriter);
	}

	/**
	 * Maps a JCo field type code to a readable label for explain(). Codes not listed here give
	 * null.
	 */
	private String explainType(Integer type) {

		String ret = null;

		switch (type) {
		case 2: ret = "BCD"; break;
		case 4: ret = "BYTE"; break;
		case 0: ret = "CHAR"; break;
		case 1: ret = "DATE"; break;
		case 7: ret = "FLOAT"; break;
		case 8: ret = "INT"; break;
		case 10: ret = "INT1"; break;
		case 9: ret = "INT2"; break;
		case -1: ret = "INVALID"; break;
		case 6: ret = "NUM"; break;
		case 29: ret = "STRING"; break;
		case 99: ret = "TABLE"; break;
		case 3: ret = "TIME"; break;
		case 30: ret = "XSTRING"; break;
		case 98: ret = "EXCEPTION"; break;
		}

		return ret;
	}

	/**
	 * @return the parameters
	 */
	public HashMap<String, Object> getParameters() {
		return parameters;
	}

	/**
	 * @param params the parameters to set
	 */
	public void setParameters(HashMap<String, Object> params) {
		// Replaces the map reference held by the caller rather than copying entries; the keys must
		// be lowercase for callReal to match import names.
		this.parameters = params;
	}

	/**
	 * @return the outputType
	 */
	public SAPIdxOutputType getOutputType() {

		return outputType;
	}

	/**
	 * @param outputType the outputType to set
	 */
	public void setOutputType(SAPIdxOutputType outputType) {

		this.outputType = outputType;
	}

	/**
	 * @return the resultTable
	 */
	public String getResultParameterName() {

		return resultParameterName;
	}

	/**
	 * @param resultTable the resultTable to set
	 */
	public void setResultParameterName(String resultParameterName) {

		// Selects the single-result mode of callReal when non-empty and no JSON call object is
		// set.
		this.resultParameterName = resultParameterName;
	}

	/**
	 * @return the csvOptions
	 */
	public SAPIdxCSVOptions getCsvOptions() {

		return csvOptions;
	}

	/**
	 * @param csvOptions the csvOptions to set
	 */
	public void setCsvOptions(SAPIdxCSVOptions csvOptions) {

		this.csvOptions = csvOptions;
	}

	/**
	 * Writes an optional header line and then one line per row, each ending in CRLF, with values
	 * separated by the configured delimiter. The cols array sized to the column count is reused
	 * for the header and every row.
	 */
	protected void serializeTableAsCSV(JCoTable table, Writer writer) throws IOException {

		String[] cols = new String[table.getNumColumns()];

		if (csvOptions.isPrintHeaders()) {
			for (int i=0; i < table.getNumColumns(); i++) {
				JCoField fld = table.getField(i);
				cols[i] = fld.getName();
				// With quotes set to a double quote, each column name is surrounded by it, so FLD
				// becomes "FLD".
				if (csvOptions.getQuotes() != null && csvOptions.getQuotes().length() > 0) {
					cols[i] = csvOptions.getQuotes() + cols[i] + csvOptions.getQuotes();
				}
			}

			for (int j=0; j < cols.length; j++) {
				writer.append(cols[j]);
				if ((j+1) < cols.length) {
					writer.append(csvOptions.getDelimiter());
				}
			}
			writer.append("\r\n");
		}

		for (int i=0; i < table.getNumRows(); i++) {

			table.setRow(i);

			for (int j=0; j < table.getNumColumns(); j++) {
				Object val = table.getValue(j);
				// A null value becomes empty text. With ";" as delimiter and a double quote as the
				// quote string, a row holding A and null is written as "A";"" followed by CRLF.
				if (val == null)
					val = "";

				cols[j] = val.toString();

				if (csvOptions.getQuotes() != null && csvOptions.getQuotes().length() > 0) {
					cols[j] = csvOptions.getQuotes() + cols[j] + csvOptions.getQuotes();
				}
			}

			for (int j=0; j < cols.length; j++) {
				writer.append(cols[j]);
				// The delimiter goes only between columns, never after the last one.
				if ((j+1) < cols.length) {
					writer.append(csvOptions.getDelimiter());
				}
			}
			writer.append("\r\n");
		}
	}

	/**
	 * @return the outputWriter
	 */
	public Writer getOutputWriter() {

		return outputWriter;
	}

	/**
	 * @param outputWriter the outputWriter to set
	 */
	public void setOutputWriter(Writer outputWriter) {

		this.outputWriter = outputWriter;
	}

	/**
	 * @return the tableNameValueColumns
	 */
	public String getTableNameValueColumns() {

		return tableNameValueColumns;
	}

	/**
	 * @param tableNameValueColumns the tableNameValueColumns to set
	 */
	public void setTableNameValueColumns(String tableNameValueColumns) {

		// Expected form is two column names separated by a comma, for example "KEY,VAL".
		this.tableNameValueColumns = tableNameValueColumns;
	}

	/**
	 * @return the request
	 */
	public HttpServletRequest getRequest() {
		return request;
	}

	/**
	 * @param request the request to set
	 */
	public void setRequest(HttpServletRequest request) {
		// Without a request, simulation matching finds no file and the JavaScript bridge receives
		// no parameters.
		this.request = request;
	}

	/**
	 * @return the checkXPath
	 */
	public String getCheckXPath() {
		return checkXPath;
	}

	/**
	 * @param checkXPath the checkXPath to set
	 */
	public void setCheckXPath(String checkXPath) {
		// Checked both on replayed simulation files and on whole-function live results.
		this.checkXPath = checkXPath;
	}

	/**
	 * @return the requestResponse
	 */
	public SAPIdxRfcJSONCall getRequestResponse() {
		// After a live call this object also holds the exports, all tables and any ABAP exception
		// raised.
		return requestResponse;
	}

	/**
	 * @param requestResponse the requestResponse to set
	 */
	public void setRequestResponse(SAPIdxRfcJSONCall requestResponse) {
		this.requestResponse = requestResponse;
	}

	/**
	 * @return the truncateLeadingZeros
	 */
	public boolean isTruncateLeadingZeros() {
		return truncateLeadingZeros;
	}

	/**
	 * @param truncateLeadingZeros the truncateLeadingZeros to set
	 */
	public void setTruncateLeadingZeros(boolean truncateLeadingZeros) {
		this.truncateLeadingZeros = truncateLeadingZeros;
	}

}
