package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

/**
 * IX server events interface
 */
public interface IXServerEventsAsync extends BRemote , IXServerEvents {

      /**
       * Re-declares the synchronous method inherited from IXServerEvents. It adds nothing and must
       * stay identical to it, or it becomes an overload instead of an override.
       */
      public String getAppInfo(IXServerEventsContext objContext)
          throws RemoteException;

      /**
       * Async form: returns void and delivers the string or the failure through _r_. By the
       * convention used throughout this interface, the callback parameter is always last.
       */
      public void getAppInfo(IXServerEventsContext objContext, 
          BAsyncResult<String> _r_);

      /**
       * Return true, if implementation contains method with given name
       * @param objContext     ELO context for this method call
       * @param methodName     Name of the method, e.g. onBeforeCheckinSord
       * @return true         Method is implemented
       */
      public boolean hasMethod(IXServerEventsContext objContext,
                                       String methodName)  throws RemoteException;

      /**
       * Return true, if implementation contains method with given name
       * @param objContext     ELO context for this method call
       * @param methodName     Name of the method, e.g. onBeforeCheckinSord
       */
      public void hasMethod(IXServerEventsContext objContext,
                                       String methodName, 
          BAsyncResult<Boolean> _r_);
      
      /**
       * Called before a sord is checked in.
       * @param objContext     ELO context for this method call
       */
            public void onBeforeCheckinSord(IXServerEventsContext objContext, 
                                       Sord client, Sord request,
                                       Sord response,SordZ sordZ, LockZ lockZ) throws RemoteException;

            /**
             * Async twin of the declaration above. Parameter names differ from IXServerEvents
             * (client/request/response instead of sordSource/sordDest/sordEx), but only position
             * counts, so the argument order must stay the same. A void event reports completion
             * through BAsyncResult<Object>.
             */
            public void onBeforeCheckinSord(IXServerEventsContext objContext, 
                                       Sord client, Sord request,
                                       Sord response,SordZ sordZ, LockZ lockZ, 
                                       BAsyncResult<Object> _r_);

            /**
       * Called after a sord is checked in.
       * @param objContext     ELO context for this method call
       * @param sordZ          designates the sord fields that are transferred in the checkinSord method.
       * @param lockZ         lockZ describes the lock state of the sord to import 
       * during the checkin process.
       */
            public void onAfterCheckinSord(IXServerEventsContext objContext, 
            							 Sord client, Sord request,
            							 Sord response,SordZ sordZ, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onAfterCheckinSord. The argument order must match the synchronous form
             * exactly, with _r_ appended.
             */
            public void onAfterCheckinSord(IXServerEventsContext objContext, 
                Sord client, Sord request,
                Sord response,SordZ sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);

      /**
       * Called before a document checkin is finished.
       * @param objContext     ELO context for this method call
       * @param sordZ          designates the sord fields that are transferred in the checkinSord method.
       * @param lockZ         lockZ describes the lock state of the sord to import 
       * during the checkin process.
       */
            public void onBeforeCheckinDocEnd(IXServerEventsContext objContext, 
            							 Sord client, Sord request,
            							 Sord response,Document doc,SordZ sordZ, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onBeforeCheckinDocEnd. The Document goes between the third Sord and
             * sordZ, just as in the synchronous form.
             */
            public void onBeforeCheckinDocEnd(IXServerEventsContext objContext, 
                Sord client, Sord request,
                Sord response,Document doc,SordZ sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);

      /**
       * Called after a document checkin is finished.
       * @param objContext     ELO context for this method call
       * @param sordZ          designates the sord fields that are transferred in the checkinSord method.
       * @param lockZ         lockZ describes the lock state of the sord to import 
       * during the checkin process.
       */
            public void onAfterCheckinDocEnd(IXServerEventsContext objContext, 
            				 Sord client, Sord request,
            				 Sord response,Document doc,SordZ sordZ, LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onAfterCheckinDocEnd. Completion or failure is reported only through
             * _r_.
             */
            public void onAfterCheckinDocEnd(IXServerEventsContext objContext, 
                Sord client, Sord request,
                Sord response,Document doc,SordZ sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);

            /**
             * Re-declared synchronous form; it must stay identical to
             * IXServerEvents.onBeforeDeleteSord.
             */
            public void onBeforeDeleteSord(IXServerEventsContext objContext, 
            				 Sord sord, Sord sordEx,
            				 LockZ lockZ, DeleteOptions options) throws RemoteException;
            
            /**
             * Async twin of onBeforeDeleteSord.
             */
            public void onBeforeDeleteSord(IXServerEventsContext objContext, 
                Sord sord, Sord sordEx,
                LockZ lockZ, DeleteOptions options, 
                BAsyncResult<Object> _r_);
            
            /**
             * Re-declared synchronous form, including the trailing "canceled" flag.
             */
            public void onAfterDeleteSord(IXServerEventsContext objContext, 
            				 Sord sord, Sord sordEx,
            				 LockZ lockZ, DeleteOptions options, boolean canceled) throws RemoteException;
            
            /**
             * Async twin of onAfterDeleteSord. The "canceled" flag comes before _r_, so the
             * callback stays last.
             */
            public void onAfterDeleteSord(IXServerEventsContext objContext, 
                Sord sord, Sord sordEx,
                LockZ lockZ, DeleteOptions options, boolean canceled, 
                BAsyncResult<Object> _r_);
            
            /**
             * Re-declared synchronous form of onBeforeRefSord.
             */
            public void onBeforeRefSord(IXServerEventsContext objContext, 
            				 Sord sord, Sord sordEx,
            				 Sord sordDest, int refType) throws RemoteException;
            
            /**
             * Async twin of onBeforeRefSord; refType is still a raw int.
             */
            public void onBeforeRefSord(IXServerEventsContext objContext, 
                Sord sord, Sord sordEx,
                Sord sordDest, int refType, 
                BAsyncResult<Object> _r_);
            
            /**
             * Re-declared synchronous form of onAfterRefSord.
             */
            public void onAfterRefSord(IXServerEventsContext objContext, 
            Sord sord, Sord sordEx,
            Sord sordDest, int refType) throws RemoteException;
            
            /**
             * Async twin of onAfterRefSord.
             */
            public void onAfterRefSord(IXServerEventsContext objContext, 
                Sord sord, Sord sordEx,
                Sord sordDest, int refType, 
                BAsyncResult<Object> _r_);
            
            /**
       * is called after a work flow node has ended its participation in a work flow.
       * @param objContext     ELO context for this method call
       * @param flowDiagram   references the work flow diagram from which the node ended its participation.
       * @param nr     is index of the node in the flow diagram
       * @param sord           is the sord of the node.
       * @param sordZ        designates the sord fields.
       */
            public void onAfterEndEditWorkFlowNode(IXServerEventsContext objContext, 
             WFDiagram flowDiagram, int nr,
             Sord sord, SordZ sordZ) throws RemoteException;
            
      
            /**
             * Async twin of onAfterEndEditWorkFlowNode; nr is the node index and is passed through
             * unchanged.
             */
            public void onAfterEndEditWorkFlowNode(IXServerEventsContext objContext, 
                WFDiagram flowDiagram, int nr,
                Sord sord, SordZ sordZ, 
                BAsyncResult<Object> _r_);
            
            
      /**
       * Called after reminders are checked in.
       * @param objContext     ELO context for this method call
       */
            public void onAfterCheckinReminder(IXServerEventsContext objContext, 
                                       Reminder[] refs, Sord sord,SordZ sordZ, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onAfterCheckinReminder.
             */
            public void onAfterCheckinReminder(IXServerEventsContext objContext, 
                Reminder[] refs, Sord sord,SordZ sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
      /**
       * Execute registered function
       * @param objContext     ELO context for this method call
       * @param functionName   name of the function
       * @param param          function parameter
       */
            public Any executeRegisteredFunction(IXServerEventsContext objContext, String functionName, Any param) throws RemoteException;

            /**
             * Async twin of executeRegisteredFunction. The Any result arrives through _r_ typed as
             * BAsyncResult<Any>, not Object.
             */
            public void executeRegisteredFunction(IXServerEventsContext objContext, String functionName, Any param, 
                BAsyncResult<Any> _r_);
            
            /**
             * Re-declared synchronous form. Its last parameter is named "param" here and
             * "functionParam" in IXServerEvents; the names do not need to match.
             */
            public String executeRegisteredFunctionString(IXServerEventsContext objContext, String functionName, String param) throws RemoteException;

            /**
             * Async twin of executeRegisteredFunctionString; its result type is String.
             */
            public void executeRegisteredFunctionString(IXServerEventsContext objContext, String functionName, String param, 
                BAsyncResult<String> _r_);
            
      /**
       * Called before a work flow is started.
       * @param objContext     ELO context for this method call
       * @param diagram        the work flow diagram
       * @param sord           the sord of the work flow
       * @param zmap           designates the sord fields
       */
            public void onBeforeStartWorkFlow(IXServerEventsContext objContext, 
                   WFDiagram diagram, Sord sord, SordZ zmap ) throws RemoteException;

            /**
             * Async twin of onBeforeStartWorkFlow. The sordZ parameter is named zmap here; it is
             * the same position and type.
             */
            public void onBeforeStartWorkFlow(IXServerEventsContext objContext, 
                WFDiagram diagram, Sord sord, SordZ zmap, 
                BAsyncResult<Object> _r_);
            
            /**
             * Re-declared synchronous form of onAfterStartWorkFlow.
             */
            public void onAfterStartWorkFlow(IXServerEventsContext objContext, 
               WFDiagram diagram, Sord sord, SordZ zmap ) throws RemoteException;

            /**
             * Async twin of onAfterStartWorkFlow.
             */
            public void onAfterStartWorkFlow(IXServerEventsContext objContext, 
                WFDiagram diagram, Sord sord, SordZ zmap, 
                BAsyncResult<Object> _r_);
        
      /**
       * 
       * @param objContext     ELO context for this method call
       * @param activity      is the the activity that should be imported. 
       * @param undo          is a flag to indicate whether the node process should
       * be undone.
       * @param doc           is the sord of the activity.
       * @param sordZ         designates the sord fields that are transferred in the checkinSord method.
       * @param lockZ         lockZ describes the lock state of the sord to import 
                              during the checkin process.
       */
      public void onBeforeCheckinActivity(IXServerEventsContext objContext, 
                  Activity activity, boolean undo, Sord doc,SordZ sordZ, LockZ lockZ) throws RemoteException;

      /**
       * Async twin of onBeforeCheckinActivity. The Sord is named doc here and sordDest in
       * IXServerEvents; it is the same argument.
       */
      public void onBeforeCheckinActivity(IXServerEventsContext objContext, 
          Activity activity, boolean undo, Sord doc,SordZ sordZ, LockZ lockZ, 
          BAsyncResult<Object> _r_);
      
      /**
       * 
       * @param objContext     ELO context for this method call
       * @param activity      is the the activity that was imported. 
       * @param undo          is a flag to indicate whether the node process should
       * be undone.
       * @param doc           is the sord of the activity.
       * @param sordZ         designates the sord fields that are transferred in the checkinSord method.
       * @param lockZ         lockZ describes the lock state of the sord to import 
                              during the checkin process.
       */
            public void onAfterCheckinActivity(IXServerEventsContext objContext, 
                   Activity activity, boolean undo, Sord doc,SordZ sordZ, LockZ lockZ) throws RemoteException;
            /**
             * Async twin of onAfterCheckinActivity.
             */
            public void onAfterCheckinActivity(IXServerEventsContext objContext, 
                Activity activity, boolean undo, Sord doc,SordZ sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);

            /**
             * Re-declared synchronous form; sordZ stays a raw long.
             */
            public void onBeforeCheckinNotes(IXServerEventsContext objContext, 
            				Note[] notes, Sord[] sords, long sordZ, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onBeforeCheckinNotes.
             */
            public void onBeforeCheckinNotes(IXServerEventsContext objContext, 
                Note[] notes, Sord[] sords, long sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
            /**
             * Re-declared synchronous form of onAfterCheckinNotes.
             */
            public void onAfterCheckinNotes(IXServerEventsContext objContext, 
            				Note[] notes, Sord[] sords, long sordZ, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onAfterCheckinNotes.
             */
            public void onAfterCheckinNotes(IXServerEventsContext objContext, 
                Note[] notes, Sord[] sords, long sordZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
      /**
       * When uploading a file via http or https this method is called
       * @param docVersion the docversion of the uploaded document file
       * @param sourceUrl is the full url of the upload call
       * @param requestInfo information about the request
       * @param responseInfo information about the response
       */
            public void onFileUploadBuildResponse(IXServerEventsContext objContext, 
                DocVersion docVersion, String sourceUrl, 
                HttpRequestInfo requestInfo, 
                HttpResponseInfo responseInfo) throws RemoteException;

            /**
             * Async twin of onFileUploadBuildResponse. The response object travels as an argument,
             * so the return type is void and _r_ only signals completion.
             */
            public void onFileUploadBuildResponse(IXServerEventsContext objContext, 
                DocVersion docVersion, String sourceUrl, 
                HttpRequestInfo requestInfo, 
                HttpResponseInfo responseInfo, 
                BAsyncResult<Object> _r_);
            
      /**
       * 
       * Map login names to user objects
       * @param objContext     ELO context for this method call
       * @param loginName array of user login names
       * @param zmap describes what to fill
       * @return array of filled user objects
       */
            public UserName[] getUserNames(IXServerEventsContext objContext, 
                  String[] loginName, CheckoutUsersZ zmap) throws RemoteException;
            
            /**
             * Async twin of getUserNames. The filled array arrives through _r_ as
             * BAsyncResult<UserName[]>.
             */
            public void getUserNames(IXServerEventsContext objContext, 
                String[] loginName, CheckoutUsersZ zmap, 
                BAsyncResult<UserName[]> _r_);
            
      /**
       * 
       * Event that is fired after reading sord.
       * @param objContext     ELO context for this method call
       * @param sord is the sord object that is being retrieved
       * @param sordZ field map for the sord
       * @param doc optional document
       */
            public void onReadSord(IXServerEventsContext objContext, 
                                       Sord sord, 
                                       SordZ sordZ, Document doc, LockZ lockZ) throws RemoteException;
            
            /**
             * Async twin of onReadSord.
             */
            public void onReadSord(IXServerEventsContext objContext, 
                Sord sord, 
                SordZ sordZ, Document doc, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
      /**
       * 
       * Event that is fired before a user accesses a sord.
       * @param objContext     ELO context for this method call
       * @param sord is the sord object that is being retrieved
       * @param sordZ field map for the sord
       * @param access access method
       * @param options access check options
       */
            public boolean onCheckSordAccess(IXServerEventsContext objContext, 
                                       Sord sord,
                                       SordZ sordZ, int access, CheckAccessOptions options) throws RemoteException;
            
            /**
             * Async twin of onCheckSordAccess. The access decision arrives as a Boolean through
             * _r_, not as a return value.
             */
            public void onCheckSordAccess(IXServerEventsContext objContext, 
                Sord sord,
                SordZ sordZ, int access, CheckAccessOptions options, 
                BAsyncResult<Boolean> _r_);
            
      /**
       * 
       * Event that is fired before a user login.
       * @param objContext     ELO context for this method call
       * @param loginName     loginName used to authenticate
       * @param options       options defined during user authentication
       */
            public void onBeforeLogin(IXServerEventsContext objContext, 
                                       String loginName, LoginScriptOptions options) throws RemoteException;

            /**
             * Async twin of onBeforeLogin.
             */
            public void onBeforeLogin(IXServerEventsContext objContext, 
                String loginName, LoginScriptOptions options, 
                BAsyncResult<Object> _r_);

            
      /**
       * 
       * Event that is fired after a user login.
       * @param objContext     ELO context for this method call
       * @param loginName     loginName used to authenticate
       * @param options       options defined during user authentication
       */
            public void onAfterLogin(IXServerEventsContext objContext, 
                                       String loginName, LoginScriptOptions options) throws RemoteException;
            
            /**
             * Async twin of onAfterLogin.
             */
            public void onAfterLogin(IXServerEventsContext objContext, 
                String loginName, LoginScriptOptions options, 
                BAsyncResult<Object> _r_);

    
      /**
       * 
       * Creates a new sord without saving it
       * @param objContext     ELO context for this method call
       * @param templateName name of the template
       * @param parentId the context parent id (folder or scheme Id)
       * @param editInfoZ is the field mask
       * @return edit info of the new sord
       * 
       * @see IXServerEvents#onCreateDoc to create a new sord with an attached document
       */
            public EditInfo onCreateSord(IXServerEventsContext objContext, 
                                       String templateName,
                                       String parentId,
                                       EditInfoZ editInfoZ) throws RemoteException;

            /**
             * Async twin of onCreateSord. The EditInfo arrives through _r_.
             */
            public void onCreateSord(IXServerEventsContext objContext, 
                String templateName,
                String parentId,
                EditInfoZ editInfoZ, 
                BAsyncResult<EditInfo> _r_);

            /**
       * 
       * Creates a new sord without saving it
       * @param objContext     ELO context for this method call
       * @param templateName name of the suggested document template
       * @param parentId the context parent id (folder or scheme Id)
       * @param parentName name of the parent folder
       * @param editInfoZ is the field mask
       * @return edit info of the new sord
       * 
       * @see IXServerEvents#onCreateSord when no document template should be attached
       */
            public EditInfo onCreateDoc(IXServerEventsContext objContext,
                                       String templateName, 
                                       String parentId, 
                                       String parentName, 
                                       EditInfoZ editInfoZ) throws RemoteException;
            
            /**
             * Async twin of onCreateDoc. It takes parentName in addition to the arguments of
             * onCreateSord.
             */
            public void onCreateDoc(IXServerEventsContext objContext, 
                String templateName, 
                String parentId, 
                String parentName, 
                EditInfoZ editInfoZ, 
                BAsyncResult<EditInfo> _r_);

            /**
     * 
     * Call is changing users
     * @param objContext     ELO context for this method call
     * @param users the users that are modified
     * @param userInfoZ field map for the user objects
     * @param lockZ The lock information for the object while modifying
     */
            public UserInfo[] onBeforeCheckinUsers(IXServerEventsContext objContext, 
                   UserInfo[] users,
                   CheckinUsersZ userInfoZ, LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onBeforeCheckinUsers. The hook's UserInfo[] result comes through _r_,
             * so it can differ from the array passed in.
             */
            public void onBeforeCheckinUsers(IXServerEventsContext objContext, 
                UserInfo[] users,
                CheckinUsersZ userInfoZ, LockZ lockZ, 
                BAsyncResult<UserInfo[]> _r_);
            
            /**
     * 
     * Called after user modified
     * @param objContext     ELO context for this method call
     * @param users the users that are modified
     * @param userInfoZ field map for the user objects
     * @param lockZ The lock information for the object while modifying
     */
            public void onAfterCheckinUsers(IXServerEventsContext objContext, 
                   UserInfo[] users,
                   CheckinUsersZ userInfoZ, LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onAfterCheckinUsers, which has no result.
             */
            public void onAfterCheckinUsers(IXServerEventsContext objContext, 
                UserInfo[] users,
                CheckinUsersZ userInfoZ, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
            /**
     * 
     * Called before map is modified
     * @param objContext     ELO context for this method call
     * @param mapDomain the map domain
     * @param mapKey the id of the object 
     * @param mapMode the modification mode for the map
     * @param keyValues are the map items that are modified
     * @param lockZ The lock information for the object while modifying
     */
            public KeyValue[] onBeforeCheckinMap(IXServerEventsContext objContext, 
                   String mapDomain, 
                               String mapKey, 
                               int mapMode, 
                               KeyValue[] keyValues, 
                                      LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onBeforeCheckinMap. The KeyValue[] result arrives through _r_.
             */
            public void onBeforeCheckinMap(IXServerEventsContext objContext, 
                   String mapDomain, String mapKey, int mapMode, 
                   KeyValue[] keyValues, LockZ lockZ, 
                BAsyncResult<KeyValue[]> _r_);

            
            /**
     * 
     * Called after map was modified.
     * @param objContext     ELO context for this method call
     * @param mapDomain the map domain
     * @param mapKey the id of the object 
     * @param mapMode the modification mode for the map
     * @param keyValues are the map items that are modified
     * @param lockZ The lock information for the object while modifying
     */
            public void onAfterCheckinMap(IXServerEventsContext objContext, 
                   String mapDomain, 
            String mapKey, 
            int mapMode, 
            KeyValue[] keyValues, 
            LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onAfterCheckinMap.
             */
            public void onAfterCheckinMap(IXServerEventsContext objContext, 
                String mapDomain, String mapKey, int mapMode, 
                KeyValue[] keyValues, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            
            /**
     * 
     * Called before map is deleted
     * @param objContext     ELO context for this method call
     * @param mapDomain the map domain
     * @param mapKey the id of the object 
     * @param keys are the keys of the map items that are deleted
     * @param lockZ The lock information for the object while modifying
     */
            public String[] onBeforeDeleteMap(IXServerEventsContext objContext, 
                   String mapDomain, 
                   String mapKey, 
                   String[] keys, 
                   LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onBeforeDeleteMap. The String[] of keys arrives through _r_.
             */
            public void onBeforeDeleteMap(IXServerEventsContext objContext, 
                String mapDomain, String mapKey, 
                String[] keys, LockZ lockZ, 
                BAsyncResult<String[]> _r_);
            
      /**
     * 
     * Called after map is deleted
     * @param objContext     ELO context for this method call
     * @param mapDomain the map domain
     * @param mapKey the id of the object 
     * @param keys are the keys of the map items that are deleted
     * @param lockZ The lock information for the object while modifying
     */
            public void onAfterDeleteMap(IXServerEventsContext objContext, 
                   String mapDomain,
                   String mapKey, 
                   String[] keys, 
                   LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onAfterDeleteMap.
             */
            public void onAfterDeleteMap(IXServerEventsContext objContext, 
                String mapDomain, String mapKey, 
                String[] keys, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            

            /**
     * A node is locked
     * 
     * @param objContext     ELO context for this method call
     * @param diagram the work flow diagram
     * @param wfNode the work flow node that is taken over by the user
     * @param user the user that takes over the node
     * @param lockZ is the lock handle of the node
     */
            public void onBeforeTakeWorkFlowNode(IXServerEventsContext objContext, 
                   WFDiagram diagram, WFNode wfNode, UserInfo user, int undo, LockZ lockZ) throws RemoteException;

            /**
             * Async twin of onBeforeTakeWorkFlowNode; undo is an int here, not a boolean.
             */
            public void onBeforeTakeWorkFlowNode(IXServerEventsContext objContext, 
                WFDiagram diagram, WFNode wfNode, UserInfo user, int undo, LockZ lockZ, 
                BAsyncResult<Object> _r_);
            

            /**
     * Build query
     * 
     * @param objContext     ELO context for this method call
     * @param findInfo find object
     */
            public void onBeforeFindSords(IXServerEventsContext objContext, 
            				             FindInfo findInfo,
                                       SordZ sordZ) throws RemoteException; 

            /**
             * Async twin of onBeforeFindSords.
             */
            public void onBeforeFindSords(IXServerEventsContext objContext, 
                FindInfo findInfo, 
                SordZ sordZ, 
                BAsyncResult<Object> _r_);

            /**
     * Before building internal SQL
     * 
     * @param objContext     ELO context for this method call
     * @param findInfo internal find object
   * @param query your own query object 
     */
            public void onBeforeFindSordsInternalSQL(IXServerEventsContext objContext, 
                                       FindInfo findInfo,
                                       SordZ sordZ, FindInfoAsInternalSQL query) throws RemoteException;

            /**
             * Async twin of onBeforeFindSordsInternalSQL.
             */
            public void onBeforeFindSordsInternalSQL(IXServerEventsContext objContext, 
                FindInfo findInfo, 
                SordZ sordZ, FindInfoAsInternalSQL query, 
                BAsyncResult<Object> _r_);
            

            
            /**
     * Before result is built
     * 
     * @param objContext     ELO context for this method call
     * @param findInfo the find object
     * @param result the result
     */
            public void onFindSordsResult(IXServerEventsContext objContext, 
            				             FindInfo findInfo, SordZ sordZ, FindResult result) throws RemoteException;

            /**
             * Async twin of onFindSordsResult.
             */
            public void onFindSordsResult(IXServerEventsContext objContext, 
                FindInfo findInfo, SordZ sordZ, FindResult result, 
                BAsyncResult<Object> _r_);

            /**
     * Before call will be executed
     * 
     * @param objContext     ELO context for this method call
     * @param findId id of the search
     */
            public void onFindClose(IXServerEventsContext objContext, Object findId) throws RemoteException;
            
             
            /**
             * Async twin of onFindClose. findId is typed Object, so any value the search used as
             * its id is passed back as is.
             */
            public void onFindClose(IXServerEventsContext objContext, Object findId, 
                BAsyncResult<Object> _r_);
             
            /**
     * Create default result for keywording
     * 
     * @param objContext     ELO context for this method call
     * @param source the source or refFrom sord
     * @param parentSource parent of source sord
     * @param targets folder or refTos 
     * @param options Inherit keywording options
     * @return result keywords and body if set
     */
            public InheritKeywordingResult onInheritKeywording(IXServerEventsContext objContext, 
                   Sord source, Sord parentSource,
                   String[] targets, Object options) throws RemoteException;

            /**
             * Async twin of onInheritKeywording. Options stay typed as Object, and the result
             * arrives through _r_.
             */
            public void onInheritKeywording(IXServerEventsContext objContext, 
                Sord source, Sord parentSource,
                String[] targets, Object options, 
                BAsyncResult<InheritKeywordingResult> _r_);

    
      
      

            public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String fulltext) throws RemoteException;

            public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String fulltext,
                BAsyncResult<Object> _r_);

            public void onSendFeedToISearch(IXServerEventsContext ec, java.util.List<de.brivetor.ix.client.feed.FeedPost> feedPosts) throws RemoteException;

            public void onSendFeedToISearch(IXServerEventsContext ec, java.util.List<de.brivetor.ix.client.feed.FeedPost> feedPosts,
                BAsyncResult<Object> _r_);
}
