package eu.fenvatia.sap;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import eu.fenvatia.sap.jco3.SAPIdxCSVOptions;
import eu.fenvatia.sap.jco3.SAPIdxUtils;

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
 * Handles RFC calls to SAP repositories, either 'real' (productive) ones or 
 * simulations for testing and development purposes.
 * 
 * This class also serializes the data output. Parameter 'outputType' defines
 * the format.
 * 
 */
public class SAPIdxRfcCaller {

	private SAPIdxCSVOptions csvOptions = new SAPIdxCSVOptions();
	private IFunctionTemplate functionTemplate = null;
	private JCO.Client sapConnection = null;
	private JCO.Repository sapRepository = null;
	private HashMap<String, Object> parameters = new HashMap<String, Object>();
	private SAPIdxOutputType outputType = SAPIdxOutputType.XML;
	private Writer outputWriter = null;
	private String resultParameterName = null;
	private JCO.PoolManager poolManager = null;
	
	/**
	 * Defines how to output a JCO.Table. If 'tableNameValueColumns' is set to NAME,FIELD for example and
	 * the outputTable has columns FIELD and NAME, then the the row NAME = "foo" - FIELD = "bar" will result
	 * as <foo>bar</foo> in the target XML document.
	 * This will be ignored if processing other parameter types than JCO.Table.
	 */
	private String tableNameValueColumns = null;
	
	private SAPIdxRepository idxRepository = null;
	
	/**
	 * HTTP servlet request
	 */
	private HttpServletRequest request = null;
	
	/**
	 * Check function outputTable for XPath value - make sure that at least one result exists
	 */
	private String checkXPath = null;
	
	/**
	 * Logger
	 */
	private static Logger log = LoggerFactory.getLogger(SAPIdxRfcCaller.class);
	
	/**
	 * Creates new instance of SAPIdxRfcCaller for simulation of a call
	 * @param functionName RFC name
	 * @param idxRepository SAPIdx repository definition
	 * @param outputWriter Writer for output
	 * @throws IllegalArgumentException
	 */
	public SAPIdxRfcCaller(String functionName, SAPIdxRepository idxRepository, Writer outputWriter) throws IllegalArgumentException {
		// Simulation instances never set functionTemplate, sapConnection or poolManager, so only
		// callSim may run on them; close() then does nothing.
		this.idxRepository = idxRepository;
		this.outputWriter = outputWriter;
	}
	
	/**
	 * Creates new instance of SAPIdxRfcCaller
	 * @param functionName RFC name
	 * @param idxRepository SAPIdx repository definition
	 * @param sapConnection SAP (JCO) connection
	 * @param sapRepository SAP (JCO) repository
	 * @param outputWriter Writer for output
	 * @param poolManager SAP (JCO) connection pool manager
	 * @throws IllegalArgumentException Thrown if RFC called 'functionName' can't be found on SAP repository
	 */
	public SAPIdxRfcCaller(String functionName, SAPIdxRepository idxRepository, JCO.Client sapConnection, JCO.Repository sapRepository, Writer outputWriter, JCO.PoolManager poolManager) throws IllegalArgumentException {
		this.sapConnection = sapConnection;
		this.sapRepository = sapRepository;
		this.outputWriter = outputWriter;
		this.poolManager = poolManager;
		this.idxRepository = idxRepository;
		// Fails fast when the function name is unknown, so callReal and explain can rely on
		// functionTemplate being non-null for real connections.
		this.functionTemplate = this.sapRepository.getFunctionTemplate(functionName);
		if(this.functionTemplate == null)
			throw new IllegalArgumentException("RFC " + functionName + " not found on SAP repository");
	}
	
	/**
	 * Releases the JCO connection back to the pool (if any).
	 */
	public void close(){
		// Without a pool manager the connection is not owned by this caller and is left open.
		if(this.poolManager != null) {
			this.poolManager.releaseClient(this.sapConnection);
		}
	}
	
	/**
	 * Serializes JCO function object into XML
	 * @param fun Function
	 * @return Function serialized object
	 * @throws ParserConfigurationException
	 */
	private Document getFunctionXmlDoc(JCO.Function fun) throws ParserConfigurationException {
		final DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		final DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
		
		// root elements
		final Document doc = docBuilder.newDocument();
		final Element rootElement = (Element) doc.appendChild(doc.createElement(fun.getName().toUpperCase()));

		// Pass 0 writes the import parameters under INPUT and pass 1 the export parameters under
		// OUTPUT, so the document keeps the order INPUT, OUTPUT, TABLES.
		for (int i = 0; i < 2; i++) {
			String tagName = "";
			JCO.FieldIterator itFields = null;
			if (i == 0) {
				tagName = "INPUT";
				if (fun.getImportParameterList() != null)
					itFields = fun.getImportParameterList().fields();
			} else {
				tagName = "OUTPUT";
				if (fun.getExportParameterList() != null)
					itFields = fun.getExportParameterList().fields();
			}
			final Element outputElement = (Element) rootElement.appendChild(doc.createElement(tagName));
			
			while (itFields != null && itFields.hasMoreElements()) {
				final JCO.Field field = (JCO.Field) itFields.nextElement();
				String fieldValue = "";
				// Structure fields get no element at all, not even an empty one.
				if (field.isStructure()) {
					@SuppressWarnings("unused")
					final JCO.Structure s = field.getStructure();
					// we skip structs for now
					continue; 
				}  
				// A field whose value cannot be read as a string is written as an empty element
				// instead of failing the whole document.
				try {
					fieldValue = field.getString();
				} catch (Exception e) {
				}
				Element elem = (Element) outputElement.appendChild(doc.createElement(field.getName()));
				elem.setTextContent(fieldValue);
			}
		}

		// Handle tables
		final Element tablesElement = (Element) rootElement.appendChild(doc.createElement("TABLES"));

		if (log.isInfoEnabled() && fun.getTableParameterList() != null)
			log.info("Table-Count: " + fun.getTableParameterList().getFieldCount());

		for (int i = 0; fun.getTableParameterList() != null && i < fun.getTableParameterList().getFieldCount(); i++) {
			JCO.Table t = fun.getTableParameterList().getTable(i);
			final String fieldName = fun.getTableParameterList().getField(i).getName();
			final String tabName = t.getName();

			if (log.isInfoEnabled()) {
				log.info("Table-Name: " + tabName + " --> " + fieldName);
			}

			// Table elements are named after the parameter field name in upper case. For example,
			// the field "et_data" becomes <ET_DATA>.
			final Element tableElement = (Element) tablesElement.appendChild(doc.createElement(fieldName.toUpperCase()));

			// An error in one table is logged, and the rows already written stay in the document.
			// The loop then goes on with the next table.
			try {

				for (int rowidx = 0; rowidx < t.getNumRows(); rowidx++) {
					// setRow moves the table cursor, so the getField calls below read this row's
					// values.
					t.setRow(rowidx);
					final Element itemElement = (Element) tableElement.appendChild(doc
							.createElement("item"));

					for (int colidx = 0; colidx < t.getFieldCount(); colidx++) {
						JCO.Field field = t.getField(colidx);
						String fieldValue = "";
						try {
							fieldValue = field.getString();
						} catch (Exception e) {
						}

						Element elem = (Element) itemElement.appendChild(doc
								.createElement(field.getName()));

						// Only table cell values pass through filterString; import and export
						// values are written as read.
						elem.setTextContent(SAPIdxUtils.filterString(fieldValue));

					}
				}

			} catch (Exception ex) {
				log.error("Error serializing table: " + tabName + ": ", ex);
			}
		}

		return doc;
	}
	
	/**
	 * Serializes JCO Table object into String as XML document
	 * 
	 * @param table
	 *            Input table
	 * @return XML String presentation of table
	 * @throws IOException,
	 *             ParserConfigurationException,
	 *             TransformerConfigurationException, TransformerException
	 */
	private String getTableXml(JCO.Table table) throws IOException,
			ParserConfigurationException, TransformerConfigurationException,
			TransformerException {
		final StringWriter sw = new StringWriter();
		String ret = null;
		
		try {

			if (tableNameValueColumns != null
					&& tableNameValueColumns.length() > 0) {
				// Serialize according to 'tableNameValueColumns'
				String[] cols = tableNameValueColumns.split(",");
				// Exactly two names are needed, for example "NAME,FIELD". A single name or three
				// names raise an IOException.
				if (cols.length != 2) {
					throw new IOException(
							"tableNameValueColumns must be size of 2");
				}

				final DocumentBuilderFactory docFactory = DocumentBuilderFactory
						.newInstance();
				final DocumentBuilder docBuilder = docFactory
						.newDocumentBuilder();

				// root elements
				final Document doc = docBuilder.newDocument();
				final Element rootElement = (Element) doc.appendChild(doc.createElement("data"));

				String nameCol = cols[0];
				String valCol = cols[1];
				// Rows are keyed by the name column, so a later row with the same name replaces an
				// earlier one. The HashMap also gives no fixed element order.
				HashMap<String, String> vals = new HashMap<String, String>();

				for (int i = 0; i < table.getNumRows(); i++) {
					table.setRow(i);
					final String nameVal = table.getString(nameCol);
					final String dataVal = table.getString(valCol);
					vals.put(nameVal, dataVal);
				}
				
				for(Map.Entry<String, String> entry : vals.entrySet()) {
					// The name value becomes the element name, so it has to be a valid XML name or
					// createElement throws.
					Element elem = (Element) rootElement.appendChild(doc.createElement(entry.getKey()));
					elem.setTextContent(entry.getValue());
				}

				// serialize to XML
				final TransformerFactory transformerFactory = TransformerFactory
						.newInstance();
				final Transformer transformer = transformerFactory
						.newTransformer();
				final DOMSource source = new DOMSource(doc);
				final StreamResult result = new StreamResult(sw);
				transformer.transform(source, result);

			} else {
				// Without name/value columns, JCO's own table XML format is used.
				table.writeXML(sw);
			}

			ret = sw.toString();
		} finally {
			sw.close();
		}
		
		return ret;
	}
	
	/**
	 * Calls a certain RFC, depending on whether target repository for given SAPIdxRepository is a simulation
	 * or a real SAP connection.
	 * @throws IOException
	 * @throws JSONException
	 * @throws ParserConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws SAPIdxRfcCallException
	 * @throws XPathExpressionException
	 * @throws SAXException
	 */
	public void call() throws IOException, JSONException,
			ParserConfigurationException, TransformerConfigurationException,
			TransformerException, SAPIdxRfcCallException,
			XPathExpressionException, SAXException {
		if (this.idxRepository.isSimulationRepository()) {
			this.callSim();
		} else {
			this.callReal();
		}
	}
	
	/**
	 * Handles simulation calls to a SAP repository. Basically iterates over the simulation
	 * XML database and tries to find an entry, where both parameters from http servlet request and
	 * entry are identical. If so, data is written to outputWriter.
	 * @throws IOException
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws ParserConfigurationException
	 * @throws SAPIdxRfcCallException
	 */
	private void callSim() throws IOException, XPathExpressionException,
			SAXException, ParserConfigurationException, SAPIdxRfcCallException {

		if (log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callSim() entering");
		}

		SAPIdxSimFileDictionary dic = this.idxRepository.getSimulationDictionary();
		boolean gotRequest = false;
		
		// An empty checkXPath counts as no check.
		boolean xpath = ((this.checkXPath != null) && (this.checkXPath.length() > 0));

		// Only the first matching simulation entry is written; the loop stops there.
		for (SAPIdxSimFile simFile : dic.getInnerDic().values()) {
			if (simFile.isSameRequest(this.request)) {
				File dataFile = simFile.getDataFile();		
				byte[] fileData = Files.readAllBytes(dataFile.toPath());
				String content = new String(fileData, "UTF-8");
				
				if(xpath) {
					// The check value must be present in the target file according to the XPath specification.
					if(!SAPIdxUtils.checkForXmlNode(dataFile, this.checkXPath))
						throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + this.checkXPath);
				}
				
				this.getOutputWriter().write(content);
				this.getOutputWriter().flush();
				gotRequest = true;
				break;
			}
		}// for
		
		// A check XPath with no matching entry is an error, while a missing entry without a check
		// writes nothing and returns normally.
		if(!gotRequest && xpath) {
			throw new SAPIdxRfcCallException(SAPIdxRfcCallException.ExceptionCode.MissingCheckValue, "Missing XPath value " + this.checkXPath);
		}

	}//callSim
	
	/**
	 * Calls a RFC on a real SAP repository and writes the output to outputWriter
	 * @throws IOException
	 * @throws JSONException
	 * @throws ParserConfigurationException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws SAPIdxRfcCallException
	 */
	private void callReal() throws IOException, JSONException,
			ParserConfigurationException, TransformerConfigurationException,
			TransformerException, XPathExpressionException, SAXException,
			SAPIdxRfcCallException {
		if (log.isDebugEnabled()) {
			log.debug("SAPIdxRfcCaller::callReal() entering");
		}
		
		final JCO.Function fun = this.functionTemplate.getFunction();
		/*
		 * since we can't enum the imports for setting since there is no
		 * 'hasField' available, we initially copy the import mask and than set
		 * the only that are given
		 */
		HashMap<String, Integer> hmOriginalParameters = new HashMap<String, Integer>();
		for (int i = 0; fun.getImportParameterList() != null && i < fun.getImportParameterList().getFieldCount(); i++) {
			String paramName = fun.getImportParameterList().getName(i);
			Integer paramType = fun.getImportParameterList().getType(i);
			hmOriginalParameters.put(paramName, paramType);
		}

		if (fun.getImportParameterList() != null)
			fun.getImportParameterList().clear();

		Set<Map.Entry<String, Integer>> entries = hmOriginalParameters.entrySet();

		// set the import parameters that were given
		for (Map.Entry<String, Integer> e : entries) {
			// Request parameters are looked up by the lower-cased RFC parameter name, so keys in
			// parameters must be lower case. For example, IV_MATNR is found under "iv_matnr".
			if (this.parameters.containsKey(e.getKey().toLowerCase())) {
				Object val = this.parameters.get(e.getKey().toLowerCase());
				fun.getImportParameterList().setValue(val, e.getKey());
					
			}
		}
		
		// Execute function
		this.sapConnection.execute(fun);
		
		// If a result parameter is named, only that table or export value is written and no
		// simulation file is saved. Otherwise the whole function output is serialized below.
		if (this.resultParameterName != null && this.resultParameterName.length() > 0) {
			/*
			 * JCO Tables can be resolved quickly since JCO supports output
			 * serialization
			 */
			if (fun.getTableParameterList() != null
					&& fun.getTableParameterList().hasField(
							this.resultParameterName)) {
				// handle tableparameter
				JCO.Table table = (JCO.Table) fun.getTableParameterList().getValue(
						this.resultParameterName);
				switch (this.outputType) {
				case JSON: {
					
					String tableXml = getTableXml(table);
					// JSON output for a table is built by converting its XML form, so it takes the
					// name/value column layout when that is set.
					JSONObject obj = XML.toJSONObject(tableXml);
	            	this.getOutputWriter().write(obj.toString());
	            	this.getOutputWriter().flush();

				}
					break;
				case XML:
					if (this.outputType == SAPIdxOutputType.XML) {
						table.writeXML(this.getOutputWriter());
					}
					break;
				case HTML:
					table.writeHTML(this.getOutputWriter());
					break;
				case CSV:
					this.serializeTableAsCSV(table, this.getOutputWriter());
					break;
				default:
					throw new IOException("OutputType " + this.outputType
							+ " not supported for JCO.Table");
				}

			} else {
				// get export-paramterlist
				Object ret = fun.getExportParameterList().getValue(
						this.resultParameterName);
				// This switch has no default branch, so any other output type writes nothing for
				// an export value.
				switch (this.outputType) {
				case JSON:
					// The value is escaped and placed inside tags. XML.toJSONObject then parses
					// it, so markup characters in the value are kept as text.
					this.outputWriter.write(XML.toJSONObject("<" + this.resultParameterName + ">" + XML.escape(String.valueOf(ret)) + "</" + this.resultParameterName + ">").toString());
					break;
				case XML:
					this.outputWriter.write("<" + this.resultParameterName + ">" + XML.escape(String.valueOf(ret)) + "</" + this.resultParameterName + ">");
					break;
				case HTML:
				case CSV:
					this.outputWriter.write("" + ret);
					break;
				}
			}// if-else
		} else {
			
			// Save simulation file, if output directory is set
			SAPIdxSimFile simFile = null;
			if(this.idxRepository.hasSimulationDir()) {
				simFile = SAPIdxSimFile.fromRequest(this.request);
				try {
					simFile.saveToDir(new File(this.idxRepository.getSimulationDir()));
				}
				catch(Exception ex) {
					if(log.isErrorEnabled()) {
						log.error("Error saving simulation file: ", ex);
					}
					simFile = null;
				}
			}

			switch (this.outputType) {
	            case JSON:
	            case XML: {
	            	/*
					 * JCO function export or struct parameters can't be
					 * serialized to xml using JCO. Therefore a custom XML
					 * serialization must be implemented to handle these (or a
					 * generic JCO serialization may be used)
					 */
	            	File tmpFile = File.createTempFile("saprfcxml", this.resultParameterName);
					BufferedReader freader = null;
					boolean isJSON = (this.outputType == SAPIdxOutputType.JSON);
					// For JSON the XML goes into a buffer first, because the conversion needs the
					// whole document.
					Writer writer = isJSON ? new StringWriter() : this.outputWriter;

					if (log.isDebugEnabled()) {
						log.debug("Function output export (isJSON := " + isJSON
								+ ")");
					}

					try {
						tmpFile.delete();
						boolean isJCOSerialization = this.idxRepository.getSerilizationType().equalsIgnoreCase("JCO");
						Document doc = null;
						if (isJCOSerialization == false) {

							if (log.isDebugEnabled()) {
								log.debug("Using internal serialization");
							}
							
							try {
								doc = this.getFunctionXmlDoc(fun);
								SAPIdxUtils.saveDocumentToFile(doc, tmpFile);
							}
							catch(Exception ex) {
								if (log.isErrorEnabled()) {
									log.error("Error generating XML document: ", ex);
								}
								throw new IOException(ex);
							}

						} else {
							
							if (log.isDebugEnabled()) {
								log.debug("Using JCO serialization");
							}
							fun.writeXML(tmpFile.getPath());

						}// if-else
						
						// The check runs on the temp file before anything is written to the
						// output, so a failed check writes no output.
						if (this.checkXPath != null
								&& this.checkXPath.length() > 0) {
							if (!SAPIdxUtils.checkForXmlNode(tmpFile,
									this.checkXPath)) {
								throw new SAPIdxRfcCallException(
										SAPIdxRfcCallException.ExceptionCode.MissingCheckValue,
										"Missing XPath value " + this.checkXPath);
							}
						}

						freader = new BufferedReader(new InputStreamReader(
								new FileInputStream(tmpFile), "utf-8"));
						String line = null;
						
						while (true) {
							line = freader.readLine();
							if (line != null) {
								// Lines are rewritten with CRLF endings whatever the file used.
								writer.write(line + "\r\n");
							}
							else {
								break;
							}
						}

						writer.flush();
						if (isJSON) {
							StringWriter sw = (StringWriter) writer;
							if (log.isInfoEnabled()) {
								log.info("Converting XML to JSON. Input-XML length: "
										+ sw.toString().length());
							}

							JSONObject obj = XML.toJSONObject(sw.toString());
							this.outputWriter.write(obj.toString());
							this.outputWriter.flush();
							sw.close();
							
							if(simFile != null) {
								// For JSON the simulation data file holds the JSON text. For XML
								// it holds the XML file, so replays give back the same format.
								simFile.saveDataFile(obj.toString());
							}

						}
						else {
							
							if(simFile != null) {
								Files.copy(tmpFile.toPath(), simFile.getDataFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
							}
							
						}

					} finally {
						if (freader != null) {
							freader.close();
						}
						// Cleanup runs on every path, including a failed XPath check.
						if (tmpFile.isFile()) {
							tmpFile.delete();
						}
					}
	            }
	            break;
	            
	            case HTML: {
	            	fun.writeHTML(this.getOutputWriter());
	            	if(simFile != null) {
	            		fun.writeHTML(simFile.getDataFile().toString());
					}
	            }
	            break;
	            
	            default:
	                throw new IOException("OutputType " + this.outputType + " not supported for JCO.Function");
			}//switch
		}//if-else
	}//callReal
	
	/**
	 * Describes the RFC's import, export and table parameters as an XML document
	 * @throws IOException 
	 */
	public void explain() throws IOException, ParserConfigurationException, TransformerException {
		// The function object is created from functionTemplate, which only the real-connection
		// constructor sets.
		final JCO.Function fun = this.functionTemplate.getFunction();
		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		HashMap<String, Integer> hmOriginalParameters = new HashMap<String, Integer>();
		
		final Element rootElement = (Element) xml.appendChild(xml.createElement("rfc"));
		rootElement.setAttribute("name", this.functionTemplate.getName());

		Element importsElement = (Element) rootElement.appendChild(xml.createElement("imports"));
		Element exportsElement = (Element) rootElement.appendChild(xml.createElement("exports"));
		Element tablesElement = (Element) rootElement.appendChild(xml.createElement("tables"));
		
		for (int i = 0; fun.getImportParameterList() != null && i < fun.getImportParameterList().getFieldCount(); i++) {
			String paramName = fun.getImportParameterList().getName(i);
			String paramType = this.explainType(fun.getImportParameterList().getType(i));
			String paramDesc = fun.getImportParameterList().getDescription(i);
			String paramDef = fun.getImportParameterList().getDefault(i);
			Element paramElement = (Element) importsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			if(paramDesc != null && paramDesc.length() > 0)
				paramElement.setAttribute("desc", paramDesc);
			if(paramDef != null && paramDef.length() > 0)
				paramElement.setAttribute("default", paramDef);
		}
		for (int i = 0; fun.getExportParameterList() != null && i < fun.getExportParameterList().getFieldCount(); i++) {
			String paramName = fun.getExportParameterList().getName(i);
			String paramType = this.explainType(fun.getExportParameterList().getType(i));
			String paramDesc = fun.getExportParameterList().getDescription(i);
			String paramDef = fun.getExportParameterList().getDefault(i);
			Element paramElement = (Element) exportsElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
			if(paramDesc != null && paramDesc.length() > 0)
				paramElement.setAttribute("desc", paramDesc);
			if(paramDef != null && paramDef.length() > 0)
				paramElement.setAttribute("default", paramDef);
		}
		for (int i = 0; fun.getTableParameterList() != null && i < fun.getTableParameterList().getFieldCount(); i++) {
			String paramName = fun.getTableParameterList().getName(i);
			String paramType = this.explainType(fun.getTableParameterList().getType(i));
			Element paramElement = (Element) tablesElement.appendChild(xml.createElement("parameter"));
			paramElement.setAttribute("name", paramName);
			paramElement.setAttribute("type", paramType);
		}
		SAPIdxUtils.saveDocumentToWriter(xml, this.outputWriter);
	}
	
	/**
	 * Returns a textual explanation of an RFC type
	 * @param type Object type, based on JCO types
	 * @return Type name, or null for unknown types
	 */
	private String explainType(Integer type) {
		String ret = null;
		
		// Codes with no case here, such as 5, give null, and setAttribute receives it as is.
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
	 * Writes a JCO table to specified writer using delimiter-separated values
	 * @param table JCO table
	 * @param writer Output writer
	 * @throws IOException
	 */
	protected void serializeTableAsCSV(JCO.Table table, Writer writer) throws IOException {
		// cols is reused for the header and every row, and each slot is overwritten on every pass.
		String[] cols = new String[table.getNumColumns()];
		
		if(this.csvOptions.isPrintHeaders()) {
			for(int i=0; i<table.getNumColumns(); i++) {
				JCO.Field fld = table.getField(i);
				cols[i] = fld.getName();
				if(this.csvOptions.getQuotes() != null && this.csvOptions.getQuotes().length() > 0) {
					cols[i] = this.csvOptions.getQuotes() + cols[i] + this.csvOptions.getQuotes();
				}
			}
			
			for(int j=0; j<cols.length; j++) {
				writer.append(cols[j]);
				// The delimiter is written only between columns, never after the last one.
				if(j+1<cols.length) {
					writer.append(this.csvOptions.getDelimiter());
				}
			}
			writer.append("\r\n");
		}
		
		for(int i=0;i<table.getNumRows();i++) {
			table.setRow(i);
			
			for(int j=0;j<table.getNumColumns();j++) {
				Object val = table.getValue(j);
				// Null cells become empty text, so a row always has the full column count.
				if(val == null) {
					val = "";
				}
				cols[j] = val.toString();
				// The quote string wraps the value but is not escaped inside it, so a value
				// holding the quote or the delimiter is written as is.
				if(this.csvOptions.getQuotes() != null && this.csvOptions.getQuotes().length() > 0) {
					cols[j] = this.csvOptions.getQuotes() + cols[j] + this.csvOptions.getQuotes();
				}
			}
			for(int j=0; j<cols.length; j++) {
				writer.append(cols[j]);
				if(j+1<cols.length) {
					writer.append(this.csvOptions.getDelimiter());
				}
			}
			writer.append("\r\n");
		}
	}//serializeTableAsCSV
	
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


	/**
	 * @return XPath that must match in the function output
	 */
	public String getCheckXPath() {
		return checkXPath;
	}


	public void setCheckXPath(String checkXPath) {
		this.checkXPath = checkXPath;
	}
}
