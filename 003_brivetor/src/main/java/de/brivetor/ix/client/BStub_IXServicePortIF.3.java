package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/** Stub für den IXService.
  */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {



  /** Sucht Prozessknoten.
    * @param flowName  Prozess
    * @param wfTypeZ  Typ
    * @param nodeName  Knotenbezeichnung
    * @param nodeType  Knotentyp
    * @param objId  Objektreferenz
    * @param enterDateIso  Zeitfilter
    * @param exitDateIso  Zeitfilter
    * @param userIds  Benutzer
    * @param onlyActive  Nur aktive Knoten
    * @param onlyStartNodes  Nur Startknoten
    * @return  Gefundene Knoten
    * @throws RemoteException 
    */
  @Override
  public WFCollectNode[] collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException {
    // This is the synchronous form. It fills no request itself: it passes a BSyncResult to the
    // asynchronous overload and then reads the result from it. The request is therefore built in
    // one place only, and a parameter added to the asynchronous overload must also be forwarded
    // here. Every synchronous method in this class follows this pattern.
    BSyncResult<WFCollectNode[]> asyncResult = new BSyncResult<WFCollectNode[]>();
    collectWorkFlowNodes(flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes, asyncResult);
    // The value is read from the holder only after the asynchronous overload has been handed the
    // holder. Reading it first would have no reply to return.
    WFCollectNode[] result = asyncResult.getResult();
    return result;
  }

  /**
    * Sucht Prozessknoten.
    * @param flowName  Prozess
    * @param wfTypeZ  Typ
    * @param nodeName  Knotenbezeichnung
    * @param nodeType  Knotentyp
    * @param objId  Objektreferenz
    * @param enterDateIso  Zeitfilter
    * @param exitDateIso  Zeitfilter
    * @param userIds  Benutzer
    * @param onlyActive  Nur aktive Knoten
    * @param onlyStartNodes  Nur Startknoten
    * @param asyncResult  Empfänger von collectWorkFlowNodes Server-Ergebnissen 
    */
  @Override
  public void collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes, BAsyncResult<WFCollectNode[]> asyncResult) {
    // This is the asynchronous form. It copies each argument into the field of the same name on a
    // new request object and passes that object to the transport. Nothing is checked on this side.
    // Null strings, a null or empty userIds array, and any nodeType value all reach the server
    // exactly as given.
    BRequest_IXServicePortIF_collectWorkFlowNodes req = new BRequest_IXServicePortIF_collectWorkFlowNodes();
    req.flowName = flowName;
    req.wfTypeZ = wfTypeZ;
    req.nodeName = nodeName;
    req.nodeType = nodeType;
    req.objId = objId;
    // Both date filters travel as plain strings. Their ISO form is expected by name only, and
    // nothing here parses or validates them.
    req.enterDateIso = enterDateIso;
    req.exitDateIso = exitDateIso;
    req.userIds = userIds;
    req.onlyActive = onlyActive;
    req.onlyStartNodes = onlyStartNodes;
    // The reply is delivered to asyncResult rather than returned from this method. Callers of this
    // overload must read the outcome from the callback, not from the state after the call.
    transport.sendMethod(req, asyncResult);
  }


  /** Liefert die Prozesse zu einem Prozesstyp.
    * @param typeZ  Prozesstyp
    * @return  Bezeichnungen mit Referenzen
    * @throws RemoteException 
    */
  @Override
  public IdName[] collectWorkFlows(WFTypeZ typeZ) throws RemoteException {
    BSyncResult<IdName[]> asyncResult = new BSyncResult<IdName[]>();
    collectWorkFlows(typeZ, asyncResult);
    IdName[] result = asyncResult.getResult();
    return result;
  }

  /**
    * Liefert die Prozesse zu einem Prozesstyp.
    * @param typeZ  Prozesstyp
    * @param asyncResult  Empfänger von collectWorkFlows Server-Ergebnissen 
    */
  @Override
  public void collectWorkFlows(WFTypeZ typeZ, BAsyncResult<IdName[]> asyncResult) {
    BRequest_IXServicePortIF_collectWorkFlows req = new BRequest_IXServicePortIF_collectWorkFlows();
    req.typeZ = typeZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Erste Trefferseite einer Suche nach Prozessen.
    * @param findInfo  Suchkriterium
    * @param max  Seitengröße
    * @param wfDiagramZ  Elementauswahl
    * @return  Trefferseite
    * @throws RemoteException 
    */
  @Override
  public FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException {
    BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
    findFirstWorkflows(findInfo, max, wfDiagramZ, asyncResult);
    FindResult result = asyncResult.getResult();
    return result;
  }

  /**
    * Erste Trefferseite einer Suche nach Prozessen.
    * @param findInfo  Suchkriterium
    * @param max  Seitengröße
    * @param wfDiagramZ  Elementauswahl
    * @param asyncResult  Empfänger von findFirstWorkflows Server-Ergebnissen 
    */
  @Override
  public void findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ, BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstWorkflows req = new BRequest_IXServicePortIF_findFirstWorkflows();
    req.findInfo = findInfo;
    // The page size is forwarded unchanged. Zero, negative or very large values are not clamped
    // here.
    req.max = max;
    req.wfDiagramZ = wfDiagramZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Weitere Trefferseiten einer Prozesssuche.
    * @param searchId  Suchreferenz
    * @param index  Anfang der weiteren Seite
    * @param maxResults  Seitengröße
    * @return  Trefferseite
    * @throws RemoteException 
    */
  @Override
  public FindResult findNextWorkflows(String searchId, int index, int maxResults) throws RemoteException {
    // Uses the same synchronous pattern as findFirstWorkflows. Each call returns one page, so
    // callers that want every hit must call again with a moved index until the server's result
    // signals the end.
    BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
    findNextWorkflows(searchId, index, maxResults, asyncResult);
    FindResult result = asyncResult.getResult();
    return result;
  }

  /**
    * Weitere Trefferseiten einer Prozesssuche.
    * @param searchId  Suchreferenz
    * @param index  Anfang der weiteren Seite
    * @param maxResults  Seitengröße
    * @param asyncResult  Empfänger von findNextWorkflows Server-Ergebnissen 
    */
  @Override
  public void findNextWorkflows(String searchId, int index, int maxResults, BAsyncResult<FindResult> asyncResult) {
    // This call continues a search identified by searchId, which is passed through as an opaque
    // string. A null or unknown id is not caught on this side. Index and maxResults are sent
    // unchanged and without a range check.
    BRequest_IXServicePortIF_findNextWorkflows req = new BRequest_IXServicePortIF_findNextWorkflows();
    req.searchId = searchId;
    req.index = index;
    req.maxResults = maxResults;
    transport.sendMethod(req, asyncResult);
  }


  /** Bereitet ein Stichwort auf.
    * @param kwid  Stichwort
    * @return  Aufbereitetes Stichwort
    * @throws RemoteException 
    */
  @Override
  public String cookKeyword(String kwid) throws RemoteException {
    BSyncResult<String> asyncResult = new BSyncResult<String>();
    cookKeyword(kwid, asyncResult);
    String result = asyncResult.getResult();
    return result;
  }

  /**
    * Bereitet ein Stichwort auf.
    * @param kwid  Stichwort
    * @param asyncResult  Empfänger von cookKeyword Server-Ergebnissen 
    */
  @Override
  public void cookKeyword(String kwid, BAsyncResult<String> asyncResult) {
    BRequest_IXServicePortIF_cookKeyword req = new BRequest_IXServicePortIF_cookKeyword();
    // The keyword id is forwarded as given, and the prepared keyword comes back only as the reply.
    req.kwid = kwid;
    transport.sendMethod(req, asyncResult);
  }


  /** Kopiert ein Sord.
    * @param newParentId  Zielordner
    * @param objId  Quelle
    * @param copyInfo  Kopieroptionen
    * @param copySordZ  Optionen
    * @return  Ergebnis des Servers
    * @throws RemoteException 
    */
  @Override
  public int copySord(String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException {
    BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
    copySord(newParentId, objId, copyInfo, copySordZ, asyncResult);
    // copySord's reply arrives as an Integer and is unboxed into a primitive int on this line. If
    // the server answers with null, the unboxing throws NullPointerException here; it is not
    // turned into a zero or a RemoteException.
    int result = asyncResult.getResult();
    return result;
  }

  /**
    * Kopiert ein Sord.
    * @param newParentId  Zielordner
    * @param objId  Quelle
    * @param copyInfo  Kopieroptionen
    * @param copySordZ  Optionen
    * @param asyncResult  Empfänger von copySord Server-Ergebnissen 
    */
  @Override
  public void copySord(String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_copySord req = new BRequest_IXServicePortIF_copySord();
    // The target folder, the source, and both option objects are sent unchanged. The int reply is
    // not interpreted here.
    req.newParentId = newParentId;
    req.objId = objId;
    req.copyInfo = copyInfo;
    req.copySordZ = copySordZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt ein neues Dokument.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param docTemplate  Dokumentvorlage
    * @param editInfoZ  Optionen
    * @return  Neues Dokument
    * @throws RemoteException 
    */
  @Override
  public EditInfo createDoc(String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ) throws RemoteException {
    BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
    createDoc(parentId, maskId, docTemplate, editInfoZ, asyncResult);
    EditInfo result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt ein neues Dokument.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param docTemplate  Dokumentvorlage
    * @param editInfoZ  Optionen
    * @param asyncResult  Empfänger von createDoc Server-Ergebnissen 
    */
  @Override
  public void createDoc(String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {
    BRequest_IXServicePortIF_createDoc req = new BRequest_IXServicePortIF_createDoc();
    // Unlike createSord, this request also carries a document template. All four values are
    // forwarded unchanged.
    req.parentId = parentId;
    req.maskId = maskId;
    req.docTemplate = docTemplate;
    req.editInfoZ = editInfoZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt eine neue Maske.
    * @param maskId  Maske
    * @return  Neue Maske
    * @throws RemoteException 
    */
  @Override
  public DocMask createDocMask(String maskId) throws RemoteException {
    BSyncResult<DocMask> asyncResult = new BSyncResult<DocMask>();
    createDocMask(maskId, asyncResult);
    DocMask result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt eine neue Maske.
    * @param maskId  Maske
    * @param asyncResult  Empfänger von createDocMask Server-Ergebnissen 
    */
  @Override
  public void createDocMask(String maskId, BAsyncResult<DocMask> asyncResult) {
    BRequest_IXServicePortIF_createDocMask req = new BRequest_IXServicePortIF_createDocMask();
    req.maskId = maskId;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt einen neuen Schlüssel.
    * @return  Neuer Schlüssel
    * @throws RemoteException 
    */
  @Override
  public KeyInfo createKey() throws RemoteException {
    BSyncResult<KeyInfo> asyncResult = new BSyncResult<KeyInfo>();
    createKey(asyncResult);
    KeyInfo result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt einen neuen Schlüssel.
    * @param asyncResult  Empfänger von createKey Server-Ergebnissen 
    */
  @Override
  public void createKey(BAsyncResult<KeyInfo> asyncResult) {
    // No field is set on this request. The new KeyInfo therefore depends on no client input, and
    // the server alone determines its content.
    BRequest_IXServicePortIF_createKey req = new BRequest_IXServicePortIF_createKey();
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @return  Neue Notiz
    * @throws RemoteException 
    */
  @Override
  public Note createNote(String objId) throws RemoteException {
    BSyncResult<Note> asyncResult = new BSyncResult<Note>();
    createNote(objId, asyncResult);
    Note result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param asyncResult  Empfänger von createNote Server-Ergebnissen 
    */
  @Override
  public void createNote(String objId, BAsyncResult<Note> asyncResult) {
    BRequest_IXServicePortIF_createNote req = new BRequest_IXServicePortIF_createNote();
    // Only the object id is sent. Type and template are left to createNote2.
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param noteType  Notiztyp
    * @param templId  Vorlage
    * @return  Neue Notiz
    * @throws RemoteException 
    */
  @Override
  public Note createNote2(String objId, int noteType, String templId) throws RemoteException {
    BSyncResult<Note> asyncResult = new BSyncResult<Note>();
    createNote2(objId, noteType, templId, asyncResult);
    Note result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param noteType  Notiztyp
    * @param templId  Vorlage
    * @param asyncResult  Empfänger von createNote2 Server-Ergebnissen 
    */
  @Override
  public void createNote2(String objId, int noteType, String templId, BAsyncResult<Note> asyncResult) {
    // Unlike createNote, this request also carries a note type and a template id. Both are sent
    // unchecked, so a null templId reaches the server as null.
    BRequest_IXServicePortIF_createNote2 req = new BRequest_IXServicePortIF_createNote2();
    req.objId = objId;
    req.noteType = noteType;
    req.templId = templId;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt eine neue Wiedervorlage.
    * @param objId  Sord
    * @return  Neue Wiedervorlage
    * @throws RemoteException 
    */
  @Override
  public Reminder createReminder(String objId) throws RemoteException {
    BSyncResult<Reminder> asyncResult = new BSyncResult<Reminder>();
    createReminder(objId, asyncResult);
    Reminder result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt eine neue Wiedervorlage.
    * @param objId  Sord
    * @param asyncResult  Empfänger von createReminder Server-Ergebnissen 
    */
  @Override
  public void createReminder(String objId, BAsyncResult<Reminder> asyncResult) {
    BRequest_IXServicePortIF_createReminder req = new BRequest_IXServicePortIF_createReminder();
    // The object id is the only input, and a null value is forwarded.
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt ein neues Sord.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param editInfoZ  Optionen
    * @return  Neues Sord
    * @throws RemoteException 
    */
  @Override
  public EditInfo createSord(String parentId, String maskId, EditInfoZ editInfoZ) throws RemoteException {
    BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
    createSord(parentId, maskId, editInfoZ, asyncResult);
    EditInfo result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt ein neues Sord.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param editInfoZ  Optionen
    * @param asyncResult  Empfänger von createSord Server-Ergebnissen 
    */
  @Override
  public void createSord(String parentId, String maskId, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {
    // This differs from createDoc only in having no document template field. The same parentId,
    // maskId and editInfoZ are forwarded unchecked.
    BRequest_IXServicePortIF_createSord req = new BRequest_IXServicePortIF_createSord();
    req.parentId = parentId;
    req.maskId = maskId;
    req.editInfoZ = editInfoZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt einen neuen Benutzer.
  * @param rightsAsUserId  Benutzer, dessen Rechte übernommen werden
  * @return  Neuer Benutzer
  * @throws RemoteException 
  */
  @Override
  public UserInfo createUser(String rightsAsUserId) throws RemoteException {
    BSyncResult<UserInfo> asyncResult = new BSyncResult<UserInfo>();
    createUser(rightsAsUserId, asyncResult);
    UserInfo result = asyncResult.getResult();
    return result;
  }

  /**
  * Erzeugt einen neuen Benutzer.
  * @param rightsAsUserId  Benutzer, dessen Rechte übernommen werden
  * @param asyncResult  Empfänger von createUser Server-Ergebnissen 
  */
  @Override
  public void createUser(String rightsAsUserId, BAsyncResult<UserInfo> asyncResult) {
    BRequest_IXServicePortIF_createUser req = new BRequest_IXServicePortIF_createUser();
    // The id of the user whose rights are to be taken over is sent unchanged. A null id is not
    // caught on this side.
    req.rightsAsUserId = rightsAsUserId;
    transport.sendMethod(req, asyncResult);
  }


  /** Erzeugt einen neuen Prozessknoten.
    * @param nodeId  Knoten-ID
    * @param nodeTypeC  Knotentyp
    * @return  Neuer Knoten
    * @throws RemoteException 
    */
  @Override
  public WFNode createWFNode(int nodeId, int nodeTypeC) throws RemoteException {
    BSyncResult<WFNode> asyncResult = new BSyncResult<WFNode>();
    createWFNode(nodeId, nodeTypeC, asyncResult);
    WFNode result = asyncResult.getResult();
    return result;
  }

  /**
    * Erzeugt einen neuen Prozessknoten.
    * @param nodeId  Knoten-ID
    * @param nodeTypeC  Knotentyp
    * @param asyncResult  Empfänger von createWFNode Server-Ergebnissen 
    */
  @Override
  public void createWFNode(int nodeId, int nodeTypeC, BAsyncResult<WFNode> asyncResult) {
    // Both arguments are primitive ints, so there is no null case here. Zero or negative values
    // are sent as they are.
    BRequest_IXServicePortIF_createWFNode req = new BRequest_IXServicePortIF_createWFNode();
    req.nodeId = nodeId;
    req.nodeTypeC = nodeTypeC;
    transport.sendMethod(req, asyncResult);
  }


  /** Erstellt ein neues Prozessdiagramm.
    * @param wfName  Bezeichnung
    * @param typeZ  Prozesstyp
    * @return  Neues Diagramm
    * @throws RemoteException 
    */
  @Override
  public WFDiagram createWorkFlow(String wfName, WFTypeZ typeZ) throws RemoteException {
    BSyncResult<WFDiagram> asyncResult = new BSyncResult<WFDiagram>();
    createWorkFlow(wfName, typeZ, asyncResult);
    WFDiagram result = asyncResult.getResult();
    return result;
  }

  /**
    * Erstellt ein neues Prozessdiagramm.
    * @param wfName  Bezeichnung
    * @param typeZ  Prozesstyp
    * @param asyncResult  Empfänger von createWorkFlow Server-Ergebnissen 
    */
  @Override
  public void createWorkFlow(String wfName, WFTypeZ typeZ, BAsyncResult<WFDiagram> asyncResult) {
    BRequest_IXServicePortIF_createWorkFlow req = new BRequest_IXServicePortIF_createWorkFlow();
    // The name and the process type are sent without checks for empty or duplicate names.
    req.wfName = wfName;
    req.typeZ = typeZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Konfigurationsdateien.
    * @param names  Dateinamen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteConfigFiles(String[] names, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteConfigFiles(names, unlockZ, asyncResult);
    // This operation returns no value, so the holder is typed Object and the result is discarded.
    // The getResult call stays because it is the only point that waits for the reply. It is also
    // the only source of the RemoteException this method declares, since the asynchronous overload
    // declares none. Removing it would let the method return before the server has answered and
    // would hide server-side failures. Every void synchronous method below relies on this call for
    // the same reason.
    asyncResult.getResult();
  }

  /**
    * Löscht Konfigurationsdateien.
    * @param names  Dateinamen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteConfigFiles Server-Ergebnissen 
    */
  @Override
  public void deleteConfigFiles(String[] names, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    // The names array is forwarded as given. A null or empty array is not treated as a no-op on
    // this side: the request is still sent, and the server decides what an empty deletion means.
    // The other array-based delete methods behave the same way.
    BRequest_IXServicePortIF_deleteConfigFiles req = new BRequest_IXServicePortIF_deleteConfigFiles();
    req.names = names;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Zähler.
    * @param counterNames  Zählernamen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteCounters(String[] counterNames, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteCounters(counterNames, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
    * Löscht Zähler.
    * @param counterNames  Zählernamen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteCounters Server-Ergebnissen 
    */
  @Override
  public void deleteCounters(String[] counterNames, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteCounters req = new BRequest_IXServicePortIF_deleteCounters();
    req.counterNames = counterNames;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht eine Maske.
  * @param maskId  Maske
  * @param assignMaskId  Ersatzmaske
  * @param unlockZ  Sperre aufheben
  * @return  Ergebnis des Servers
  * @throws RemoteException 
  */
  @Override
  public boolean deleteDocMask(String maskId, String assignMaskId, LockZ unlockZ) throws RemoteException {
    BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
    deleteDocMask(maskId, assignMaskId, unlockZ, asyncResult);
    // The Boolean reply is unboxed into a primitive boolean here. A null reply throws
    // NullPointerException at this line instead of reading as false, so callers cannot tell "not
    // deleted" from "no answer" through this method.
    boolean result = asyncResult.getResult();
    return result;
  }

  /**
  * Löscht eine Maske.
  * @param maskId  Maske
  * @param assignMaskId  Ersatzmaske
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteDocMask Server-Ergebnissen 
  */
  @Override
  public void deleteDocMask(String maskId, String assignMaskId, LockZ unlockZ, BAsyncResult<Boolean> asyncResult) {
    BRequest_IXServicePortIF_deleteDocMask req = new BRequest_IXServicePortIF_deleteDocMask();
    // The replacement mask id is forwarded even when it is null. Whether one is required is
    // decided by the server.
    req.maskId = maskId;
    req.assignMaskId = assignMaskId;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Schlüssel.
    * @param ids  Schlüssel
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteKeys(String[] ids, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteKeys(ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
    * Löscht Schlüssel.
    * @param ids  Schlüssel
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteKeys Server-Ergebnissen 
    */
  @Override
  public void deleteKeys(String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteKeys req = new BRequest_IXServicePortIF_deleteKeys();
    req.ids = ids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Stichworte.
    * @param kwids  Stichworte
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteKeywords(String[] kwids, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteKeywords(kwids, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
    * Löscht Stichworte.
    * @param kwids  Stichworte
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteKeywords Server-Ergebnissen 
    */
  @Override
  public void deleteKeywords(String[] kwids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteKeywords req = new BRequest_IXServicePortIF_deleteKeywords();
    req.kwids = kwids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Notizen.
  * @param noteIds  Notizen
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteNotes(String[] noteIds, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteNotes(noteIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht Notizen.
  * @param noteIds  Notizen
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteNotes Server-Ergebnissen 
  */
  @Override
  public void deleteNotes(String[] noteIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteNotes req = new BRequest_IXServicePortIF_deleteNotes();
    req.noteIds = noteIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht eine Benachrichtigung.
  * @param objGuid  Objekt
  * @param userGuid  Benutzer
  * @return  Ergebnis des Servers
  * @throws RemoteException 
  */
  @Override
  public int deleteNotification(String objGuid, String userGuid) throws RemoteException {
    BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
    deleteNotification(objGuid, userGuid, asyncResult);
    // The Integer reply is unboxed into an int. A null reply raises NullPointerException here
    // rather than being returned.
    int result = asyncResult.getResult();
    return result;
  }

  /**
  * Löscht eine Benachrichtigung.
  * @param objGuid  Objekt
  * @param userGuid  Benutzer
  * @param asyncResult  Empfänger von deleteNotification Server-Ergebnissen 
  */
  @Override
  public void deleteNotification(String objGuid, String userGuid, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_deleteNotification req = new BRequest_IXServicePortIF_deleteNotification();
    // Both GUIDs are plain strings with no format check before sending.
    req.objGuid = objGuid;
    req.userGuid = userGuid;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Wiedervorlagen.
  * @param reminderIds  Wiedervorlagen
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteReminders(int[] reminderIds, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteReminders(reminderIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht Wiedervorlagen.
  * @param reminderIds  Wiedervorlagen
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteReminders Server-Ergebnissen 
  */
  @Override
  public void deleteReminders(int[] reminderIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    // Reminder ids are ints here, unlike the string ids the other delete methods take. A null
    // array is still sent.
    BRequest_IXServicePortIF_deleteReminders req = new BRequest_IXServicePortIF_deleteReminders();
    req.reminderIds = reminderIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Reporteinträge.
    * @param endDateISO  Enddatum
    * @throws RemoteException 
    */
  @Override
  public void deleteReport(String endDateISO) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteReport(endDateISO, asyncResult);
    asyncResult.getResult();
  }

  /**
    * Löscht Reporteinträge.
    * @param endDateISO  Enddatum
    * @param asyncResult  Empfänger von deleteReport Server-Ergebnissen 
    */
  @Override
  public void deleteReport(String endDateISO, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteReport req = new BRequest_IXServicePortIF_deleteReport();
    // The end date is an unparsed string and its format is not checked before sending.
    req.endDateISO = endDateISO;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht ein Sord.
    * @param parentId  Ablageort
    * @param objId   Objekt
    * @param unlockZ  Sperre aufheben
    * @param deleteOptions   Löschoptionen
    * @return  Ergebnis des Servers
    * @throws RemoteException 
    */
  @Override
  public boolean deleteSord(String parentId, String objId, LockZ unlockZ, DeleteOptions deleteOptions) throws RemoteException {
    BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
    deleteSord(parentId, objId, unlockZ, deleteOptions, asyncResult);
    // The Boolean reply is unboxed, so a null reply throws NullPointerException here instead of
    // counting as false.
    boolean result = asyncResult.getResult();
    return result;
  }

  /**
    * Löscht ein Sord.
    * @param parentId  Ablageort
    * @param objId   Objekt
    * @param unlockZ  Sperre aufheben
    * @param deleteOptions   Löschoptionen
    * @param asyncResult  Empfänger von deleteSord Server-Ergebnissen 
    */
  @Override
  public void deleteSord(String parentId, String objId, LockZ unlockZ, DeleteOptions deleteOptions, BAsyncResult<Boolean> asyncResult) {
    BRequest_IXServicePortIF_deleteSord req = new BRequest_IXServicePortIF_deleteSord();
    // Both the parent and the object id are sent with each deletion. The deleteOptions and unlockZ
    // values may be null as far as this code is concerned, and they are forwarded unchanged.
    req.parentId = parentId;
    req.objId = objId;
    req.unlockZ = unlockZ;
    req.deleteOptions = deleteOptions;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Sord-Typen.
    * @param sordTypeIds  Typen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteSordTypes(int[] sordTypeIds, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteSordTypes(sordTypeIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
    * Löscht Sord-Typen.
    * @param sordTypeIds  Typen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteSordTypes Server-Ergebnissen 
    */
  @Override
  public void deleteSordTypes(int[] sordTypeIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSordTypes req = new BRequest_IXServicePortIF_deleteSordTypes();
    // Type ids are ints, so only the array itself can be null. It is passed on unchanged.
    req.sordTypeIds = sordTypeIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Abonnements.
  * @param deps   Abonnements
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteSubs(SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteSubs(deps, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht Abonnements.
  * @param deps   Abonnements
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteSubs Server-Ergebnissen 
  */
  @Override
  public void deleteSubs(SubsInfo[] deps, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSubs req = new BRequest_IXServicePortIF_deleteSubs();
    // Subscriptions are identified by SubsInfo objects rather than by ids. Any field left unset in
    // them is sent as it is.
    req.deps = deps;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht ein Benutzerprofil.
  * @param userProfile  Benutzerprofil
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUserProfile(UserProfile userProfile, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUserProfile(userProfile, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht ein Benutzerprofil.
  * @param userProfile  Benutzerprofil
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUserProfile Server-Ergebnissen 
  */
  @Override
  public void deleteUserProfile(UserProfile userProfile, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteUserProfile req = new BRequest_IXServicePortIF_deleteUserProfile();
    // The whole UserProfile object is placed in the request, not only an identifier. Its fields at
    // the time of the call are what gets sent.
    req.userProfile = userProfile;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht Benutzer.
  * @param ids  Benutzer
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUsers(String[] ids, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUsers(ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht Benutzer.
  * @param ids  Benutzer
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUsers Server-Ergebnissen 
  */
  @Override
  public void deleteUsers(String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteUsers req = new BRequest_IXServicePortIF_deleteUsers();
    req.ids = ids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht einen Benutzer.
  * @param id  Benutzer
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUser(String id, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUser(id, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  /**
  * Löscht einen Benutzer.
  * @param id  Benutzer
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUser Server-Ergebnissen 
  */
  @Override
  public void deleteUser(String id, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    // This is the single-id counterpart of deleteUsers and has its own request type. A null id is
    // not rejected here.
    BRequest_IXServicePortIF_deleteUser req = new BRequest_IXServicePortIF_deleteUser();
    req.id = id;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /** Löscht ein Prozessdiagramm.
    * @param flowId  Prozess
    * @param typeZ  Prozesstyp
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteWorkFlow(String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException {
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteWorkFlow(flowId, typeZ, unlockZ, asyncResult);
    asyncResult.getResult();
  }


}
