/*
 * Builds a WSDL description of a SOAPService as a DOM document, either in rpc/encoded or
 * document/literal style depending on m_rpcMode. toXmlDoc first collects every type used by the
 * filtered methods into m_types, then writes the definitions root with its namespace declarations.
 * It then appends, in this order, the types and messages sections for the chosen mode, the
 * portType, the binding and the service. These builders never pass names to each other; they stay
 * consistent only because each one rebuilds the same strings from the method, port type and
 * service names. writeToStream serializes the result of toXmlDoc. m_types is never cleared, so it
 * keeps growing over the generator's lifetime.
 */
package eu.fenvatia.net.soap;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

 /** Create a WSDL bound to a JavaClass and register Methods.
 * @see eu.fenvatia.net.soap.SOAPService
 * @see eu.fenvatia.net.soap.SOAPMethod
 * @see eu.fenvatia.net.soap.SOAPType
 */
public class WSDLGenerator{
        /**URI for XSD */
        private static final String SOAP_XML_SCHEMA_VERSION = "http://www.w3.org/2001/XMLSchema";
        /**URI for SOAP Schema */
        private static final String SCHEMA_SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";
        /**URI for SOAP Schema */
        private static final String SCHEMA_SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";        
        /**URI for SOAP Schema */
        private static final String SCHEMA_SOAP_HTTP = "http://schemas.xmlsoap.org/soap/http";
        /**URI for WSDL Schema*/
        private static final String SCHEMA_WSDL = "http://schemas.xmlsoap.org/wsdl/";
        
        /*Default SOAP-ENC Name space*/
        private static final String SOAP_SCHEMA_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/"; 
        
        /**
         * Read by toXmlDoc, appendBinding and the body "use" attribute; "encoded" and "literal"
         * are the only values with dedicated branches, and a null value makes the compareTo calls
         * throw a NullPointerException.
         */
        private String m_rpcMode = "encoded";
        /*
        ** Collection with the registered Types
        */
        private SOAPTypeCollection m_types = new SOAPTypeCollection();
        /*
        ** Service with the Methods for creating the structure
        */
        private SOAPService m_soap = null;
        
        /**
         * Written both as the service port's address location and as the prefix of every
         * soapAction, in the form uri + "#" + method name.
         */
        private String m_uri = null;
        
        /**
         * Bound to the tns prefix on the root element and, in encoded mode, on the schema element;
         * it is also written as their targetNamespace.
         */
        private String m_targetNamespace = null;
        
        /**
        * Create a new Instanze of the WSDL Generator and associate
        * the given service with an URI.
        * @param soap - which service to use for WSDL-Creation.
        * @param uri - the location of the service, also used for the soapAction
        * @param targetNamespace - the target namespace of the WSDL
        */
        public WSDLGenerator(SOAPService soap,String uri,String targetNamespace){
        	// The constructor only stores the arguments; nothing is generated or validated until
        	// toXmlDoc runs.
        	m_soap = soap;
        	m_uri = uri;
        	m_targetNamespace = targetNamespace;        	
        }
        /**
         * The binding is named service name + "Binding", which appendService references. Its type
         * points at port type name + "Type", built the same way as in appendPortType; for a port
         * type name "Calc" this gives "tns:CalcType".
         */
        private void appendBinding(Document xml,Element rootNode){
        	Element bindingNode = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"binding"));
        	Element soapbindingNode = (Element)bindingNode.appendChild(xml.createElementNS(this.SCHEMA_SOAP,"binding"));
        	String portTypeName = m_soap.getPortTypeName() + "Type";
        	bindingNode.setAttribute("name",m_soap.getName() + "Binding");
        	bindingNode.setAttribute("type","tns:" + portTypeName);
        	// In encoded mode the rpc style is set once on the soap:binding; in literal mode no
        	// style is set here, and each operation gets style "document" instead.
        	if(this.m_rpcMode.compareTo("encoded") == 0)soapbindingNode.setAttribute("style","rpc");
            soapbindingNode.setAttribute("transport",this.SCHEMA_SOAP_HTTP);
            // Every builder calls the same getMethods().filter(true), so operations, messages and
            // port type entries are produced for the same methods in the same order.
            SOAPMethod[] marray = m_soap.getMethods().filter(true);
            for(int i = 0;i < marray.length;i++){
            	
            	Element operationNode = (Element)bindingNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"operation"));
            	operationNode.setAttribute("name",marray[i].getName());
            	Element soapopNode = (Element)operationNode.appendChild(xml.createElementNS(this.SCHEMA_SOAP,"operation"));
            	// For example, m_uri "svc" and method "add" give the soapAction "svc#add".
            	soapopNode.setAttribute("soapAction",m_uri + "#" + marray[i].getName());
                if(this.m_rpcMode.compareTo("literal") == 0)soapopNode.setAttribute("style","document");
                // The lowercased suffixes become the wsdl "input" and "output" child element
                // names.
                String[] messageSuffix ={"Input","Output"};
                for(int j = 0;j < messageSuffix.length;j++){
                	Element node = (Element)operationNode.appendChild(xml.createElementNS(SCHEMA_WSDL,messageSuffix[j].toLowerCase()));                	                	
                	Element body = (Element)node.appendChild(xml.createElementNS(this.SCHEMA_SOAP,"body"));
                	// The mode string is copied as-is into "use", so only "encoded" or "literal"
                	// give meaningful WSDL here.
                	body.setAttribute("use",this.m_rpcMode);
					if(this.m_rpcMode.compareTo("encoded") == 0)
						body.setAttribute("encodingStyle","http://schemas.xmlsoap.org/soap/encoding/");
                }
            }
        }
        /*
        ** Generate the Message-Nodes
        */
        private void appendMessagesEncoded(Document xml,Element rootNode){       
        	// Each method gets two messages named method + "Input" and method + "Output". Input
        	// parts are the non-hidden parameters, and the output has a single part named
        	// "result".
        	SOAPMethod[] marray = m_soap.getMethods().filter(true);
        	for(int i = 0;i < marray.length;i++){
        		// Holds {name, qualified type} string pairs; the same list is reused for the
        		// output message.
        		ArrayList parts = new ArrayList();
        		String retname = "result";
        		String rettype = getQualifiedTypeName(marray[i].getReturnType());
        		SOAPParameter[] parameters = marray[i].getParameters().toArray();
        		for(int j = 0;j < parameters.length; j++){
        			// Hidden parameters are left out of the message, so they never appear in the
        			// WSDL contract.
        			if(parameters[j].isHidden() == false){
	        			String name = parameters[j].getName();
	        			String type = getQualifiedTypeName(parameters[j].getParameterType());
    	    			parts.add(new String[]{name,type});
        			}
            	}
        		String[] messageSuffix ={"Input","Output"};
        		// Input must be built first, because building Output clears the shared parts list
        		// and replaces the parameter parts.
        		for(int j = 0;j < 2;j++){
        			Element message = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"message"));
        			message.setAttribute("name", marray[i].getName() + messageSuffix[j]);
        			if(messageSuffix[j].compareTo("Output")==0){
        				parts.clear();
        				parts.add(new String[]{retname,rettype});
        				// The void check depends on getQualifiedTypeName returning "xsd:void",
        				// which happens only for a non-complex type named "void"; such methods get
        				// an Output message with no parts.
        				if(rettype.compareTo("xsd:void")==0)parts.clear();
        			}
        			for(int k = 0;k < parts.size();k++){
        				Element part = (Element)message.appendChild(xml.createElementNS(SCHEMA_WSDL,"part"));
        				String[] arr = (String[])parts.get(k);
        				part.setAttribute("name",arr[0]);
        				part.setAttribute("type",arr[1]);
        			}
        		}
        	}	
        }
        /*
        ** Generate the Message-Nodes
        */
        private void appendMessagesLiteral(Document xml,Element rootNode){           	
        	// In literal mode each message has one part named "parameters" that refers to a
        	// wrapper element: tns:method for input and tns:method + "Response" for output. These
        	// wrapper elements are declared in the second half of appendTypesLiteral.
        	SOAPMethod[] marray = m_soap.getMethods().filter(true);
        	for(int i = 0;i < marray.length;i++){                           	
        		String[] messageSuffix ={"Input","Output"};
        		for(int j = 0;j < 2;j++){
        			Element message = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"message"));
		        	Element partNode = (Element)message.appendChild(xml.createElementNS(SCHEMA_WSDL,"part"));
    	    		String elementAttr = "";
    	    		if(j==0){
			        	elementAttr = "tns:" + marray[i].getName();
    	    		}else{
			        	elementAttr = "tns:" + marray[i].getName() + "Response";
        			}
            		partNode.setAttribute("element",elementAttr);
        			partNode.setAttribute("name","parameters");
        			message.setAttribute("name",marray[i].getName() + messageSuffix[j]);
        		}
        	}	
        }
        /**
         * The port type name matches the binding's type reference. Each operation's input and
         * output point to the messages named method + "Input" and method + "Output", which both
         * message builders create.
         */
        private void appendPortType(Document xml,Element rootNode){
        	Element portNode = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"portType"));
        	String portName = m_soap.getPortTypeName() + "Type";
        	portNode.setAttribute("name",portName);
        	SOAPMethod[] marray = m_soap.getMethods().filter(true);
        	for(int i = 0;i < marray.length;i++){
                Element operationNode = (Element)portNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"operation"));
        		operationNode.setAttribute("name",marray[i].getName());
        		String[] messageSuffix ={"Input","Output"};
        		for(int j = 0;j < messageSuffix.length;j++){
        			Element node = (Element)operationNode.appendChild(xml.createElementNS(SCHEMA_WSDL,messageSuffix[j].toLowerCase()));
        			node.setAttribute("message","tns:" + marray[i].getName() + messageSuffix[j]);
        		}
    	    }
        }
        /**
         * The port's binding reference rebuilds the name that appendBinding gives its binding, and
         * its address is m_uri.
         */
        private void appendService(Document xml,Element rootNode){
        	Element serviceNode = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"service"));
        	Element portNode = (Element)serviceNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"port"));
        	Element addressNode = (Element)portNode.appendChild(xml.createElementNS(SCHEMA_SOAP,"address"));
        	serviceNode.setAttribute("name",m_soap.getName());
        	portNode.setAttribute("name",m_soap.getPortTypeName());
        	portNode.setAttribute("binding","tns:" + m_soap.getName() + "Binding");
        	addressNode.setAttribute("location",this.m_uri);
        }        
        
        /*
        ** Generate the Types-Nodes
        */
        private void appendTypesEncoded(Document xml,Element rootNode){
        	// When no types were registered, no types element is written at all, and the messages
        	// refer only to xsd names.
        	Element typesNode = null;
        	Element schemaNode = null;
        	Element importNode = null;
        	if(m_types.size()==0)return;
			typesNode = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"types"));
			schemaNode =  (Element)typesNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"schema"));
			// The schema repeats the namespace declarations as plain attributes, because prefixes
			// such as soap-enc, wsdl and tns appear inside attribute values below.
			schemaNode.setAttribute("xmlns",SOAP_XML_SCHEMA_VERSION);
			schemaNode.setAttribute("xmlns:xsd",SOAP_XML_SCHEMA_VERSION);
			schemaNode.setAttribute("xmlns:tns",this.m_targetNamespace);
			schemaNode.setAttribute("xmlns:soap",this .SCHEMA_SOAP);
			schemaNode.setAttribute("xmlns:soap-env",this.SCHEMA_SOAP_ENV);
			schemaNode.setAttribute("xmlns:wsdl",this.SCHEMA_WSDL);
			schemaNode.setAttribute("xmlns:soap-enc",this.SOAP_SCHEMA_ENCODING);
			schemaNode.setAttribute("targetNamespace",this.m_targetNamespace);
			// The import of the SOAP encoding namespace makes soap-enc:Array and
			// soap-enc:arrayType resolvable inside this schema.
			importNode =  (Element)schemaNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"import"));
			importNode.setAttribute("namespace",this.SOAP_SCHEMA_ENCODING);        			        				
			schemaNode.setAttribute("targetNamespace",this.m_targetNamespace);
			Iterator itTypes = m_types.iterator();
			while(itTypes.hasNext()){
    				SOAPType type = (SOAPType)itTypes.next();
    				// An array becomes a complexType restricting soap-enc:Array, with its element
    				// type given by wsdl:arrayType. For example, a non-complex element type "int"
    				// yields "xsd:int[]", while a complex "Point" yields "tns:Point[]".
    				if(type.isArray()){
		        		Element complexType = (Element)schemaNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"complexType"));
		        		complexType.setAttribute("name",type.getName());
		               	Element complexContent = (Element)complexType.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"complexContent"));
    		        	Element restrictionNode =  (Element)complexContent.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"restriction"));
    		        	restrictionNode.setAttribute("base","soap-enc:Array");
    		        	Element attributeNode =  (Element)restrictionNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"attribute"));
    		        	attributeNode.setAttribute("ref","soap-enc:arrayType");
    		        	attributeNode.setAttribute("wsdl:arrayType",this.getQualifiedTypeName(type.getElementType()) + "[]");
    		        }else if(type.getComplex() == true){
    		        		Class reftype = type.getReflectionTypes()[0];
    		        		Element complexType = (Element)schemaNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"complexType"));
    		        		complexType.setAttribute("name",type.getName());
    				        Element allNode = (Element)complexType.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"all"));
    				        SOAPFieldInfo[] farray = type.getFields().toArray();
    				        for(int i = 0;i < farray.length;i++){
        				        Element element = (Element)allNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"element"));
        				        element.setAttribute("name",farray[i].getName());
        				        element.setAttribute("type",getQualifiedTypeName(farray[i].getFieldType()));        			            
    	    			    }   
    					}
    			}
					
		}
		
        /*
        ** Generate the Types-Nodes
        */
        private void appendTypesLiteral(Document xml,Element rootNode){
        	// Document/literal schema: elementFormDefault "qualified" makes the child elements of
        	// the declared types and wrappers belong to the target namespace.
        	Element typesNode = null;
        	Element schemaNode = null;
        	if(m_types.size()==0)return;
			typesNode = (Element)rootNode.appendChild(xml.createElementNS(SCHEMA_WSDL,"types"));
			schemaNode =  (Element)typesNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"schema"));
			schemaNode.setAttribute("elementFormDefault","qualified");
			schemaNode.setAttribute("targetNamespace",this.m_targetNamespace);
    		Iterator itTypes = m_types.iterator();
    		while(itTypes.hasNext()){
    				SOAPType type = (SOAPType)itTypes.next();
    				// Enumerations become simpleTypes and arrays and complex types become
    				// complexTypes; other types are left to the xsd built-ins.
    				if(type.isEnumeration() == true || type.isArray() == true || type.getComplex() == true ){
    					String nodeName = "complexType";
    					if(type.isEnumeration() == true)nodeName = "simpleType";
    					// When the service does not wrap arrays, no named array type is declared;
    					// fields of array type are flattened further down instead.
    					if(type.isArray() == true && this.m_soap.getWrapArrays() == false)continue;
		        		Element complexType = (Element)schemaNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,nodeName));
		        		Element seqElement = null;
		        		// Only a complexType gets a sequence. For an enumeration seqElement stays
		        		// null, which is harmless because only the array and field branches use
		        		// it.
		        		if(nodeName.compareTo("complexType")==0)seqElement = (Element)complexType.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"sequence"));
        				complexType.setAttribute("name",type.getName());
        				if(type.isArray() == true){
        					Element elementNode = (Element)seqElement.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"element"));
    						String qualTypeName = "";
    						// This branch picks the prefix itself rather than calling
    						// getQualifiedTypeName, so an array element type also gets "tns" when
    						// it is itself an array.
    						if(type.getElementType().getComplex() == true || type.getElementType().isArray() == true)qualTypeName = "tns:" + type.getElementType().getName();
				        	else qualTypeName = "xsd:" + type.getElementType().getName();
				        	elementNode.setAttribute("minOccurs","0");
				        	elementNode.setAttribute("maxOccurs","unbounded");
				        	elementNode.setAttribute("name",type.getElementType().getName());
				        	elementNode.setAttribute("nillable","true");
				        	elementNode.setAttribute("type",qualTypeName);        					
        				}else if(type.isEnumeration()){
        					Element restrictionNode =  (Element)complexType.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"restriction"));
			        		restrictionNode.setAttribute("base","xsd:string");
					        // Null values produce an empty restriction; each value is written
					        // through toString.
					        if(type.getValues()!=null)for(Object obj:type.getValues()){
					        	Element enumNode = (Element)restrictionNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"enumeration"));
					        	enumNode.setAttribute("value",obj.toString());
					        }
        				}else{
        					Class reftype = type.getReflectionTypes()[0];
    				        SOAPFieldInfo[] farray = type.getFields().toArray();
    				        for(int i = 0;i < farray.length;i++){
				        		Element elementNode = (Element)seqElement.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"element"));
				        		String qualTypeName = "";
					        	SOAPType fieldType = farray[i].getFieldType();
    				        	// By default the field's occurrence bounds come from its type's
    				        	// getMinOccurs and getMaxOccurs.
    				        	String minOccurs = "" + fieldType.getMinOccurs();
    				        	String maxOccurs = "" + fieldType.getMaxOccurs();
    				        	SOAPType exposeType = fieldType;
    				        	// With unwrapped arrays the field exposes the element type
    				        	// directly. For example, a field "items" whose array element type
    				        	// is complex "Item" gets type "tns:Item", minOccurs "0", maxOccurs
    				        	// "unbounded" and nillable "true".
    				        	if(fieldType.isArray() && this.m_soap.getWrapArrays() == false){
    				        		exposeType = fieldType.getElementType();
    				        	}
					        	if(exposeType.getComplex() == true || exposeType.isArray() == true)qualTypeName = "tns:" + exposeType.getName();
					        	else qualTypeName = "xsd:" + exposeType.getName();
				        		elementNode.setAttribute("name",farray[i].getName());
				        		elementNode.setAttribute("type",qualTypeName);
    				        	if(fieldType.isArray() == true && this.m_soap.getWrapArrays() == false){
    				        		elementNode.setAttribute("nillable","true");
    				        		minOccurs = "0";
    				        		maxOccurs = "unbounded";				        		
    				        	}
    				        	elementNode.setAttribute("minOccurs",minOccurs + "");
    				        	elementNode.setAttribute("maxOccurs",maxOccurs + "");				        	
			    	        }
        				}
    				}
    		}
    		
    		// Declares the wrapper elements referenced by appendMessagesLiteral. Each method gets
    		// an element named after it holding its non-hidden parameters, and an element named
    		// method + "Response" holding the result.
    		SOAPMethod[] marray = m_soap.getMethods().filter(true);
    		for(int i = 0;i < marray.length;i++){
        		ArrayList parts = new ArrayList();
        		// For a method "add" the result element is named "addResult".
        		String retname = marray[i].getName() + "Result";
        		String rettype = getQualifiedTypeName(marray[i].getReturnType());
        		SOAPParameter[] parameters = marray[i].getParameters().toArray();
        		for(int j = 0;j < parameters.length; j++){
        			if(parameters[j].isHidden()==false){
	        			String name = parameters[j].getName();
	        			getQualifiedTypeName(parameters[j].getParameterType());
    	    			// The pair keeps the SOAPType object rather than its name, because the
    	    			// loop below needs getMinOccurs and getMaxOccurs from it.
    	    			parts.add(new Object[]{name,parameters[j].getParameterType()});
        			}
            	}
        		for(int j = 0;j < 2;j++){
        			String typeSuffix = "";
        			if(j==0){
        			}else{
        			    typeSuffix = "Response";
        			}
        			// The response pass replaces the parameters with the single result entry; this
        			// is why the request pass, j == 0, has to run first.
        			if(j==1){
        				parts.clear();
        				parts.add(new Object[]{retname,marray[i].getReturnType()});
        				// A void method still gets a Response wrapper element, but its sequence is
        				// empty.
        				if(rettype.compareTo("xsd:void")==0)parts.clear();
        			}
        			Element methodNode = (Element)schemaNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"element"));
		        	Element complexType = (Element)methodNode.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"complexType"));
    	    		Element seqElement = (Element)complexType.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"sequence"));
        			methodNode.setAttribute("name", marray[i].getName() + typeSuffix);
        			for(int k = 0;k < parts.size();k++){
 	       				Element elementNode =  (Element)seqElement.appendChild(xml.createElementNS(SOAP_XML_SCHEMA_VERSION,"element"));       				
        				Object[] arr = (Object[])parts.get(k);
        				SOAPType ptype = (SOAPType)arr[1];
        				elementNode.setAttribute("minOccurs",ptype.getMinOccurs()+ "");       				
        				elementNode.setAttribute("maxOccurs",ptype.getMaxOccurs()+ "");
        				elementNode.setAttribute("name",(String)arr[0]);
        				// The element type goes through getQualifiedTypeName, so an array
        				// parameter is prefixed by its complex flag only.
        				elementNode.setAttribute("type",this.getQualifiedTypeName(ptype));
        			}
        		}
        	}	    		
		}
		
		/*
		** Discover and register methods and Types
		*/
        private void discoverMethods(){
        	// This fills m_types from each filtered method's getTypes. It must run before the type
        	// builders, which only read m_types.
        	SOAPMethod[] marray = m_soap.getMethods().filter(true);
        	for(int i = 0; i < marray.length; i++){
				SOAPMethod method = marray[i];
				SOAPType[] types = method.getTypes();
				for(int j = 0;j < types.length; j++){
					this.registerType(types[j]);
				}
			}        	
        }
        
        /*
        ** Build a type with Namespace-Hint
        */
        private String getQualifiedTypeName(SOAPType type){
        	// This is the default form used everywhere except where a builder picks the prefix
        	// itself.
        	return this.getQualifiedTypeName(type, "xsd");
        }
        
        /*
        ** Build a type with Namespace-Hint
        */
        private String getQualifiedTypeName(SOAPType type,String prefix){
        	String ret = null;
        	// Arrays are not given special handling here; only the complex flag decides between
        	// the given prefix and tns (SOAPService.registerType registers every array as complex).
        	if(type.getComplex() == false){
		    	// For example, a non-complex type "int" with prefix "xsd" gives "xsd:int", while a
		    	// complex "Point" gives "tns:Point" whatever the prefix.
		    	ret = prefix + ":" + type.getName();        	    	
        	}else{
	        	ret = "tns:" + type.getName();
        	}	
        	return ret;
        }
        

        /**
         * Register the given type as new type in the wsdl-returned structure.
         * @param type - type to add */
        private void registerType(SOAPType type){
                // Duplicates are detected through contains, that is through equals, so a type
                // shared by several methods, or met again on a later toXmlDoc call, is declared
                // once. Insertion order decides the order of the schema declarations.
                if(!m_types.contains(type))m_types.add(type);                                
        }
       
        /**
         * Set the rpc mode to use ("encoded" or "literal").
         * @param rpcMode
         */
        public void setRpcMode(String rpcMode){
        	// The new mode applies to the next toXmlDoc call. A value other than "encoded" or
        	// "literal" skips the types and messages sections, but the port type, binding and
        	// service are still written.
        	this.m_rpcMode = rpcMode;
        }
        
        
        
        /**
         * Generate the Service-Description.
         * @throws Exception
         */
        public Document toXmlDoc() throws Exception{
        	// Each call builds a new document from the current service and mode, but types
        	// registered by earlier calls remain in m_types.
        	Element rootNode = null;
        	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        	DocumentBuilder db = dbf.newDocumentBuilder();
	        Document xml = db.newDocument();
	        // Registration has to happen before the types section is written, because the type
	        // builders only iterate m_types.
	        this.discoverMethods();  
	        /* All Nodes bellow this root node has no namespace-prefix */      
        	rootNode = (Element)xml.appendChild(xml.createElementNS(this.SCHEMA_WSDL,"definitions"));
        	xml.getNamespaceURI();
        	// The namespace declarations are set as ordinary attributes so the serializer writes
        	// them out. They give meaning to the "tns:" and "xsd:" prefixes used inside attribute
        	// values throughout the document.
        	rootNode.setAttribute("xmlns",this.SCHEMA_WSDL);
        	rootNode.setAttribute("xmlns:xsd",SOAP_XML_SCHEMA_VERSION);
        	rootNode.setAttribute("xmlns:tns",this.m_targetNamespace);
        	rootNode.setAttribute("xmlns:soap",this .SCHEMA_SOAP);
        	rootNode.setAttribute("xmlns:soap-env",this.SCHEMA_SOAP_ENV);
			rootNode.setAttribute("xmlns:wsdl",this.SCHEMA_WSDL);
			rootNode.setAttribute("xmlns:soap-enc",this.SOAP_SCHEMA_ENCODING);			
			rootNode.setAttribute("targetNamespace",this.m_targetNamespace);
        	// Sections are appended in the WSDL order: types, messages, portType, binding,
        	// service.
        	if(this.m_rpcMode.compareTo("encoded") == 0){
	        	this.appendTypesEncoded(xml,rootNode);
	        	this.appendMessagesEncoded(xml,rootNode);
        	}else if(this.m_rpcMode.compareTo("literal") == 0){
	        	this.appendTypesLiteral(xml,rootNode);
	        	this.appendMessagesLiteral(xml,rootNode);
        	}
            this.appendPortType(xml,rootNode);
            this.appendBinding(xml,rootNode);
            this.appendService(xml,rootNode);
            return xml;				
        }
        
        
        /**
         * Generate the Service-Description.
         * @param stm - The OutputStram to write the wsdl to
         * @throws Exception
         */
        public void writeToStream(OutputStream stm) throws Exception{
        	// The document is transformed into a memory buffer first and only then copied to stm,
        	// so a failure during transformation leaves nothing written to stm.
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Document xml = this.toXmlDoc();
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// A transformer created without a stylesheet copies the DOM unchanged, using default
			// output settings.
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(xml);
			StreamResult sresult = new StreamResult(bos);
			transformer.transform(source,sresult);
			bos.flush();
			bos.writeTo(stm);
			// stm is flushed but not closed; closing it stays with the caller.
			stm.flush();
		}

}
