/*
 * Builds the full request URLs the app sends to its server by joining a root from BaseApi with a
 * fixed relative path for each operation. The relative paths are kept in static string fields.
 * Each public static method returns a root plus exactly one of those fields, so there is no
 * instance state, no caching and no required call order. The root is read at each call, so the
 * host in the result is whatever BaseApi holds at that moment. Most methods use BaseApi.ROOT_URL,
 * two shop methods use BaseApi.EXTERNAL_ROOT_URL, and several methods return identical URLs
 * because their fields hold identical text.
 */
package com.soltebex.common.common;

/**
 * 接口请求链接的静态类。
 * */
public class InterfaceDate {
    /**
     * Each field holds a relative path only, with no host, and becomes a usable URL only after a
     * getter prefixes it with a BaseApi root. The fields are mostly ordered by name rather than by
     * feature, so the paths of one feature, such as the order department ones, are scattered
     * through the list. When tracing a route, search by the path value as well as by the field
     * name.
     */
    private static final String ADD_APP_BANNER_AD_CLICK = "Api/OA/AddAppBannerADClick";
    private static final String ADD_DIARY_FOR_PROJECT_COMMENT = "Api/OA/AddDiaryForProjectComment";
    /**
     * Part of the electricity sheet group together with ADD_ELECTRICITY_PROCESS,
     * EDIT_ELECTRICITY_APPROVAL_SHEET, EDIT_ELECTRICITY_SERVICE_SHEET, the GET_ELECTRICITY fields
     * and ELECTRICITY_WORKER_AGAIN. Every one of them sits under the Api/Services segment and has
     * its own getter whose name mirrors the field. The path text, including its letter case, is
     * returned unchanged by that getter.
     */
    private static final String ADD_ELECTRICITY_APPROVAL_SHEET = "Api/Services/addElectricityApprovalSheet";
    private static final String ADD_ELECTRICITY_PROCESS = "Api/Services/AddElectricityProcess";
    private static final String ADD_OA_WORK_DIARY_FOR_PROJECT = "Api/OA/AddOAWorkDiaryForProject";
    /**
     * Order contract routes under Api/Order: this add path pairs with EDIT_ORDER_CONTRACT,
     * GET_ORDER_CONTRACT, GET_ORDER_CONTRACT_MANAGE, CHANGE_ORDER_CONTRACT_STATUS and
     * DELETE_ORDER_CONTRACT_AND_ORDER_FORM_POST. Each is exposed through its own getter, so moving
     * one server route means editing only the matching field while callers keep the same method.
     */
    private static final String ADD_ORDER_CONTRACT = "Api/Order/AddOrderContract";
    private static final String ADD_ORDER_FORM_FOR_CONTRACT = "Api/Order/AddOrderFormForContract";
    /**
     * Funding routes come as a set: this add path, EDIT_ORDER_FORM_FUNDING_POST and
     * GetOrderFormFundingForIdList, each with a separate getter. The Post ending is part of the
     * path text itself; no getter adds or strips it.
     */
    private static final String ADD_ORDER_FORM_FUNDING_POST = "Api/Order/AddOrderFormFundingPost";
    /**
     * Order work is split by area in these names: design, design content, manufacture, quality,
     * purchase, logistics, on-site and warranty each have their own add, edit, get, change-status
     * or delete fields further down. An area is picked only by picking the getter. No method takes
     * the area as an argument.
     */
    private static final String ADD_ORDER_FOR_DEPARTMENT = "Api/Order/AddOrderForDepartment";
    private static final String ADD_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT_POST = "Api/Order/AddOrderForDepartmentForDesignContentPost";
    private static final String ADD_ORDER_FOR_DEPARTMENT_FOR_DESIGN_POST = "Api/Order/AddOrderForDepartmentForDesignPost";
    private static final String ADD_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_POST = "Api/Order/AddOrderForDepartmentForManufacturePost";
    private static final String ADD_ORDER_FOR_LOGISTICS = "Api/Order/AddOrderForLogistics";
    private static final String ADD_ORDER_FOR_ON_SITE = "Api/Order/AddOrderForOnSite";
    private static final String ADD_ORDER_FOR_WARRANTY = "Api/Order/AddOrderForWarranty";
    /**
     * Paths appear in two letter-case styles, lower-case api/oa/... and capitalised Api/OA/....
     * Getters pass the text through unchanged, so the exact case written here is what callers
     * receive, and editing it changes the requested path.
     */
    private static final String API_ACCEPT_TASK = "api/oa/accepttask";
    private static final String API_ACCOUNT_BINDEMAIL = "Api/Account/BindEmail";
    private static final String API_ACCOUNT_BINDPHONE = "Api/Account/BindPhone";
    /**
     * Versioned operations keep one field per version, with the version as a trailing path segment
     * such as /v2 or /v3. The unversioned field is the first form, and nothing in the class
     * chooses between forms.
     */
    private static final String API_ADDAPPROVALSHEETV3 = "api/oa/addapprovalsheet/v3";
    private static final String API_ADDAPPRVALPROCESSSHEET = "Api/OA/AddApprvalProcessSheet";
    private static final String API_ADDCOMPANY = "api/oa/addcompany";
    private static final String API_ADDCONTACT = "api/oa/addcontact";
    private static final String API_ADDDIARY = "api/oa/adddiary";
    private static final String API_ADDDIARYCOMMENT = "api/oa/adddiarycomment";
    /**
     * Holds the same text as AddInspectionCardReplacementPartPost, so
     * getApiAdddinspectioncardpartpost and getAddInspectionCardReplacementPartPost return equal
     * URLs. Moving the route means updating both fields to keep the two getters in step.
     */
    private static final String API_ADDDINSPECTIONCARDPARTPOST = "Api/GeneratorSet/AddInspectionCardReplacementPartPost";
    private static final String API_ADDEXPENSECLAIM = "api/oa/addexpenseclaim";
    /**
     * Uses the older style of a controller name plus an API_ prefix and no leading Api segment, as
     * do the other Account/API_, Generator/API_ and Service/API_ fields. The friend request route
     * under Api/Organization is API_POSTADDFRIEND, reached through getApiPostaddfriend.
     */
    private static final String API_ADDFRIEND = "Account/API_AddFriend";
    private static final String API_ADDINSPECTIONREPORTPOST = "Api/GeneratorSet/AddInspectionReportPost";
    /**
     * Belongs to the New inspection group with API_INSPECTIONCARD_NEW,
     * API_INSPECTIONCARD_HISTORY_NEW, API_INSPECTIONCARD_SUBMIT_HISTORY_NEW and
     * API_INSPECTION_DETAIL_NEW, whose getters all end in New. Its path is AddNewInspectionPost, a
     * separate route from AddInspectionReportPost above.
     */
    private static final String API_ADDINSPECTIONREPORT_New = "Api/GeneratorSet/AddNewInspectionPost";
    private static final String API_ADDLEAVEAPPLICATION = "api/oa/addleaveapplication";
    private static final String API_ADDLEAVEAPPLICATIONV2 = "api/oa/addleaveapplication/v2";
    private static final String API_ADDLEAVEAPPLICATIONV3 = "api/oa/addleaveapplication/v3";
    private static final String API_ADDLOANBILL = "api/oa/addloanbill";
    private static final String API_ADDLOANBILLV2 = "api/oa/addloanbill/v2";
    private static final String API_ADDLOANBILLV3 = "api/oa/addloanbill/v3";
    private static final String API_ADDMAINTENABCERECORD = "Api/Maintenance/AddMaintenanceRecord";
    private static final String API_ADDPROJECT = "api/oa/addproject";
    /**
     * The field name says repair sheet, but the path is ApplyForService, and getApiAddrepairsheet
     * returns it. The routes whose paths name repair sheets are API_SERVICES_ADD_REPAIR_SHEET_V2,
     * API_SERVICES_EDITREPAIRSHEET and the GetRepairSheet fields.
     */
    private static final String API_ADDREPAIRSHEET = "Api/Services/ApplyForService";
    /**
     * Despite its name, this field points at the hierarchical address book route;
     * getApiAddresslist returns it.
     */
    private static final String API_ADDRESSLIST = "Account/API_GetHierarchicalAddressBook";
    private static final String API_ADDTASK = "api/oa/addtask";
    private static final String API_ADDTRAVEL = "api/oa/addtravel";
    private static final String API_ADDTRAVELEXPENSE = "api/oa/addtravelexpense";
    private static final String API_ADDTRAVELEXPENSEV2 = "api/oa/addtravelexpense/v2";
    private static final String API_ADDTRAVELEXPENSEV3 = "api/oa/addtravelexpense/v3";
    private static final String API_ADD_CONFIG = "Api/Account/AddPlatformConfigure";
    private static final String API_ADD_INSPECTION_CARD = "Api/GeneratorSet/AddInspectionCard";
    /**
     * API_ADD_INSPECTION_CARD_DATA and API_ADD_INSPECTION_CARD_DATA_ONLINE hold the same text. As
     * a result, getApiAddInspectionCardData and getApiAddInspectionCardDataOnline give equal URLs.
     * The offline field differs from them only by its ForOffline suffix.
     */
    private static final String API_ADD_INSPECTION_CARD_DATA = "Api/GeneratorSet/AddInspectionCardData";
    private static final String API_ADD_INSPECTION_CARD_DATA_OFFLINE = "Api/GeneratorSet/AddInspectionCardDataForOffline";
    private static final String API_ADD_INSPECTION_CARD_DATA_ONLINE = "Api/GeneratorSet/AddInspectionCardData";
    private static final String API_ADD_MAINTENACE_STRATEGY_LIST = "Api/Maintenance/AddMaintenanceStrategyList";
    private static final String API_ADD_MAINTENANCE_NEWRECORD_POST = "Api/Maintenance/AddMaintenanceNewRecordPost";
    private static final String API_ADD_MAINTENANCE_NEW_ALL_DATA = "Api/Maintenance/AddMaintenanceNewAllData";
    private static final String API_ADD_MESSAGE_PUSH = "Api/GeneratorSet/AddMessagePush";
    private static final String API_ADD_OR_EDIT_CUSTOMER_POSITION_POST = "Api/Services/AddOrEditCustomerPositionPost";
    private static final String API_ADD_REPAIRSERVICE_REPLACE = "Api/Services/AddRepairServiceReplace";
    private static final String API_ADD_REPAIR_EQUIPMENT = "Api/Services/AddRepairEquipment";
    private static final String API_ADD_REPAIR_EVALUATE_ENGNEER = "Api/Services/AddRepairEvaluateEngineer";
    private static final String API_ADD_REPAIR_EVALUATE_MANAGER = "Api/Services/AddRepairEvaluateManage";
    private static final String API_ADD_REPAIR_EVALUATE_USER = "Api/Services/AddRepairEvaluateUser";
    private static final String API_ADD_REPAIR_SERVICEINSPECTION_LIST = "Api/Services/AddRepairServiceInspectionList";
    private static final String API_ADD_REPAIR_SERVICE_INSTALLATION = "Api/Services/AddRepairServiceInstallation";
    private static final String API_AINDINSPECTIONREPORTCONTENTS = "Api/GeneratorSet/FindInspectionReportContents";
    /**
     * Three separate alarm history routes exist: this Generator/API_ one, API_HISTORYALARM under
     * api/generatorset, and the paged FIND_GENERATORSET_HISTORY_ALARM_BY_PAGE. Each has its own
     * getter, so switching a screen between them means calling a different method.
     */
    private static final String API_ALARMHISTORY = "Generator/API_SearchGeneratorHistoryAlarmsByDuration";
    private static final String API_APPROVAL = "api/oa/approval";
    /**
     * These two approval routes sit under Api/Maintenance and share no path with the
     * api/oa/approval fields. getApiApprovalfail and getApiApprovalsuccess return them.
     */
    private static final String API_APPROVALFAIL = "Api/Maintenance/ApprovalFail";
    private static final String API_APPROVALSUCCESS = "Api/Maintenance/ApprovalSuccess";
    private static final String API_APPROVALV2 = "api/oa/approval/v2";
    private static final String API_APPROVALV3 = "api/oa/approval/v3";
    private static final String API_APPROVAL_TASK = "api/oa/approvaltask";
    private static final String API_CANCELTASK = "api/oa/canceltask";
    private static final String API_CHANGEDETAIL = "api/account/changedetail";
    private static final String API_CHANGEDISPLAYNAME = "api/account/changedisplayname";
    private static final String API_CHANGELANGUAGE = "Api/Account/ChangeLanguage";
    private static final String API_CHANGEPASSWORD = "api/account/changepassword";
    private static final String API_CHECKDIARY = "api/oa/CheckDiary";
    private static final String API_COMPLETEPROCESSSHEET = "Api/OA/CompleteProcessSheet";
    private static final String API_COMPLETETASK = "api/oa/completetask";
    private static final String API_CONTROL = "api/generatorset/control";
    private static final String API_DELETECOMPANY = "api/oa/deletecompany";
    private static final String API_DELETECONTACT = "api/oa/deletecontact";
    private static final String API_DELETEPROJECT = "api/oa/deleteproject";
    private static final String API_DELETE_AD = "Api/Account/DeleteBanner";
    private static final String API_DELETE_REPAIR_EQUIPMENT = "Api/Services/DeleteRepairEquipment";
    private static final String API_DELETE_TASK = "api/oa/deletetask";
    /**
     * Two app version routes coexist: this GetServiceAppNewVersion path, returned by
     * getApiDodownload, and API_VERSION under Service/API_, returned by getApiVersion. They are
     * different strings, so a caller gets whichever route its getter names.
     */
    private static final String API_DODOWNLOAD = "Api/Services/GetServiceAppNewVersion";
    /**
     * API_ECode points at RegisterCodeSendV2 and API_ECodeImg at GetValidateCode. Other phone code
     * routes are FIND_PASSWARD_SEND_CODE and REGIST_SEND_CODE near the end of the field list.
     */
    private static final String API_ECode = "Api/Account/RegisterCodeSendV2";
    private static final String API_ECodeImg = "Account/GetValidateCode";
    private static final String API_EDITCOMPANY = "api/oa/editcompany";
    private static final String API_EDITCONTACT = "api/oa/editcontact";
    private static final String API_EDITDIARY = "api/oa/editdiary";
    /**
     * Same text as API_EDITCOMPANY, so getApiEditompany and getApiEditcompany return equal URLs.
     * Editing one field without the other would make the two getters diverge.
     */
    private static final String API_EDITOMPANY = "api/oa/editcompany";
    private static final String API_EDITPROJECT = "api/oa/editproject";
    /**
     * Returned by getApiEditTaskProgress. The field name splits the word, but the path reads
     * editprogress.
     */
    private static final String API_EDITP_ROGRESS = "api/oa/editprogress";
    private static final String API_EDITSERVICECOMPLETIONREPORT = "Api/Services/EditServiceFinishedReport";
    private static final String API_EDIT_CONFIG = "Api/Account/EditPlatformConfigure";
    private static final String API_EDIT_MAINTENACE_STRATEGY = "Api/Maintenance/EditMaintenanceStrategy";
    private static final String API_EDIT_REPAIRREVIEW = "Api/Services/EditRepairReview";
    private static final String API_EDIT_REPAIR_EQUIPMENT = "Api/Services/EditRepairEquipment";
    /**
     * The path text eidttaskdate is returned exactly as written, so any edit here changes the
     * route requested through getApiReverseDelay.
     */
    private static final String API_EIDT_TASK_DATE = "api/oa/eidttaskdate";
    private static final String API_EXTENSION_APPLY = "api/oa/extensionapply";
    /**
     * Returned by getApiFaulthandling. API_TROUBLE_RECORD_CONTENTS is the matching
     * InspectionCardTroubleshootingRecordContents route, returned by getApiTroubleRecordContents.
     */
    private static final String API_FAULTHANDLING = "Api/GeneratorSet/AddInspectionCardTroubleshootingRecord";
    private static final String API_FINDAPPROVALSHEET = "api/oa/findapprovalsheet";
    private static final String API_FINDAPPROVALSHEETS = "api/oa/findapprovalsheets";
    private static final String API_FINDAPPROVALSHEETS_V2 = "api/oa/findapprovalsheets/v2";
    private static final String API_FINDAPPROVALSHEETS_V3 = "api/oa/findapprovalsheets/v3";
    private static final String API_FINDCOMPANY = "api/oa/findcompany";
    private static final String API_FINDDIARY = "Api/OA/FindDiary";
    private static final String API_FINDDIARYCOMMENTS = "api/oa/finddiarycomments";
    private static final String API_FINDDIARYS = "api/oa/finddiarys";
    private static final String API_FINDDIARYS_V2 = "api/oa/finddiarys/v2";
    private static final String API_FINDGENEATORSETHISTORYDATA = "api/generatorset/findgeneratorsethistorydata";
    /**
     * API_FINDGENERATDDTIXING points at Api/Services/FindRoleServiceCount, and
     * API_FINDGENERATTIXING points at Api/GeneratorSet/FindGeneratorSetRadioList2.
     * getApiFindgenerDDTixingList and getApiFindgenerTixingList return them, and the names alone
     * do not show these targets.
     */
    private static final String API_FINDGENERATDDTIXING = "Api/Services/FindRoleServiceCount";
    /**
     * Differs from API_SERVICES_GETINFODETAIL only in letter case. getApiFindgeneratorset and
     * getApiServicesGetInfoDetail return these two, and because getters never change case, the two
     * URLs are distinct strings.
     */
    private static final String API_FINDGENERATORSET = "api/generatorset/findgeneratorset";
    private static final String API_FINDGENERATORSETNOWDATA = "Api/GeneratorSet/FindGeneratorSetNowData";
    /**
     * The path carries an extra fpss segment after findgeneratorsets, which
     * getApiFindgeneratorsets returns as part of the route.
     */
    private static final String API_FINDGENERATORSETS = "api/generatorset/findgeneratorsets/fpss";
    private static final String API_FINDGENERATORSETSDET = "Api/GeneratorSet/FindGeneratorSetRadioDetail2";
    /**
     * Returned by getApiFindgeneratorsetPlan, although the route sits under Api/Maintenance as
     * FindMaintenanceProgram. Likewise, API_FINDGENERATORSETSDET points at
     * FindGeneratorSetRadioDetail2.
     */
    private static final String API_FINDGENERATORSETSPLAN = "Api/Maintenance/FindMaintenanceProgram";
    private static final String API_FINDGENERATTIXING = "Api/GeneratorSet/FindGeneratorSetRadioList2";
    private static final String API_FINDINSPECTIONITEMSCONTENT = "Api/Maintenance/FindInspectionItemsContents";
    private static final String API_FINDINSPECTIONREPORTCONTENTFROID = "Api/GeneratorSet/FindInspectionReportContentForId";
    private static final String API_FINDMAINTENANCECOUNTS = "Api/Maintenance/FindMaintenanceContents";
    private static final String API_FINDMAINTENANCERECORDS = "Api/Maintenance/FindMaintenanceRecords";
    private static final String API_FINDSIGNIN = "api/oa/findsignin";
    private static final String API_FINDSIGNINS = "api/oa/findsignins";
    private static final String API_FINDSIGNINS_V2 = "api/oa/findsignins/v2";
    private static final String API_FINDTASKDETAIL = "api/oa/findtask";
    /**
     * Holds the v2 path even though neither this field nor getApiFindtasks carries a version in
     * its name. API_FINDTASKDETAIL, for a single task, has no version segment.
     */
    private static final String API_FINDTASKS = "api/oa/findtasks/v2";
    private static final String API_FINDUSERS = "Api/Organization/FindUsers";
    private static final String API_FINDYSACCOUNT = "Api/GeneratorSet/FindYSAccount";
    private static final String API_FIND_GENSET_LEDGER_DETAIL = "Api/GeneratorSet/FindGensetLedgerDetail";
    private static final String API_FIND_GENSET_LEDGER_LIST = "Api/GeneratorSet/FindGensetLedgerList";
    private static final String API_FIND_GENSET_MAINTENANCE_LAST_LIST = "Api/Services/FindGensetMaintenanceLastList";
    private static final String API_FIND_GENSET_MAINTENANCE_LIST = "Api/Services/FindGensetMaintenanceList";
    private static final String API_FIND_GENSET_STATUSAND_SERVICECOUNT = "Api/GeneratorSet/FindGenSetStatusAndServiceCount";
    private static final String API_FIND_INSPECTION_CARD_BY_ID = "Api/GeneratorSet/FindInspectionCardOperatingDataForId";
    private static final String API_FIND_MAINTENANCE_NEW_RECORD = "Api/Maintenance/FindMaintenanceNewRecord";
    private static final String API_FIND_REPAIR_EVALUATE = "Api/Services/FindRepairEvaluate";
    private static final String API_FIND_STATICTIS_ITEMS = "Api/GeneratorSet/FindGeneratorSetStatisitcsItems";
    private static final String API_Find_Inspection_Card_Item_For_Id = "Api/GeneratorSet/FindInspectionCardItemDataForId";
    private static final String API_GENSET_FLOW_STATISTICS = "GeneratorSet/GetSimpleFlowStatistics";
    private static final String API_GENSET_MAINTENACE_STRATEGY_LIST = "Api/Maintenance/FindMaintenanceStrategy";
    private static final String API_GETALLCOMPANYS = "api/oa/findcompanys";
    private static final String API_GETALLCONTACTS = "api/oa/findcontacts";
    private static final String API_GETALLFRIENDS = "Account/API_GetAllFriends";
    /**
     * Friend lists exist in two styles: API_GETALLFRIENDS under Account/API_ and this one under
     * Api/Organization. getApiGetallfriends and getApiGetallfriendsv2 return them, and the v2 in
     * the getter name is not part of this path.
     */
    private static final String API_GETALLFRIENDSV2 = "Api/Organization/GetAllFriends";
    private static final String API_GETALLPROJECTS = "api/oa/findprojects";
    private static final String API_GETAROUNDGENERATORSETS = "Api/GeneratorSet/GetAroundGeneratorSets";
    private static final String API_GETCOMPANYANDUSERSCOUNT = "Api/Organization/GetCompanyAndUsersCount";
    private static final String API_GETCUSTOMERSTREE = "Api/Organization/GetCustomersTree";
    private static final String API_GETDEPARTANDUSERS = "Api/Organization/GetDepartAndUsers";
    private static final String API_GETDEPARTANDUSERS_V2 = "Api/Organization/GetDepartAndUsers/v2";
    private static final String API_GETGENERATOR_STARTSTOP_RECORDS_BYPAGE = "Api/GeneratorSet/GetGeneratorStartStopRecordsByPage";
    private static final String API_GETGENSETFENCESETTING = "Api/GeneratorSet/GetGensetFenceSetting";
    private static final String API_GETGENSET_TESTRECORD_FOR_REPAIR = "Api/Services/GetGensetTestRecordForRepair";
    private static final String API_GETMAINTENANCERECORDCOUNT = "Api/Maintenance/GetMaintenanceRecordCount";
    private static final String API_GETNUMBER = "Account/API_GetNumbers";
    private static final String API_GETOAUNREADCOUNT = "Api/OA/GetOAUnReadCount";
    private static final String API_GETPUSHHISTORYDATA = "Api/Home/GetPushHistoryData";
    private static final String API_GETUSERINFO = "api/account/getuserinfo";
    private static final String API_GET_ALL_MAINTENANCE_INSPECTION_PRAGRAMS = "Api/Maintenance/GetAllMaintenanceItemInUsing";
    private static final String API_GET_ALL_MAINTENANCE_MAINTENANCE_PRAGRAMS = "Api/Maintenance/GetAllMaintenanceItemReplaceInUsing";
    private static final String API_GET_ALL_MAINTENANCE_TYPE = "Api/Maintenance/GetAllMaintenanceType";
    private static final String API_GET_CHAT_USERINFO = "Account/API_GetUserInfoByID";
    private static final String API_GET_CONTROL_BRAND = "Api/GeneratorSet/GetGenControlBrand";
    private static final String API_GET_CONTROL_TYPE = "Api/GeneratorSet/GetGenCollectorConfigList";
    private static final String API_GET_GENERATOR_HISTORYS = "Generator/API_GetGeneratorHistorys";
    private static final String API_GET_GENSET_LEDGERLIST_BYPAGE = "Api/GeneratorSet/GetGensetLedgerListByPage";
    private static final String API_GET_GENSET_LEDGER_ORDERPART = "Api/GeneratorSet/GetGensetLedgerOrderPart";
    private static final String API_GET_GENSET_LEDGER_ORDERREPORT = "Api/GeneratorSet/GetGensetLedgerOrderReport";
    private static final String API_GET_GENSET_SERVICE_APPLICATION = "Api/Services/GetGensetServiceApplication";
    private static final String API_GET_MAINTENANCE_NEW_DETAIL = "Api/Maintenance/GetMaintenanceNewDetail";
    private static final String API_GET_MAINTENANCE_PART_TYPE = "Api/Maintenance/GetMaintenancePartType";
    private static final String API_GET_MESSAGE_LIST = "Api/GeneratorSet/GetMessageList";
    private static final String API_GET_OPERATE_RECORDS = "Api/GeneratorSet/GetOperateRecords";
    private static final String API_GET_ORDER_PART_FAULT_PROJECTS = "Api/Order/GetAllOrderPartFaultProjects";
    private static final String API_GET_REPAIRREVIEW = "Api/Services/GetRepairReview";
    private static final String API_GET_REPAIR_SERVICEPATH_DISTANCE = "Api/Services/GetRepairServicePathDistance";
    private static final String API_HISTORYALARM = "api/generatorset/findgeneratorsethistoryalarm";
    private static final String API_INSPECTIONCARD = "Api/GeneratorSet/FindInspectionCardContents";
    private static final String API_INSPECTIONCARD_HISTORY_NEW = "Api/GeneratorSet/FindNewInspectionListForUser";
    private static final String API_INSPECTIONCARD_NEW = "Api/GeneratorSet/FindNewInspectionList";
    private static final String API_INSPECTIONCARD_SUBMIT_HISTORY_NEW = "Api/GeneratorSet/AddNewInspectionBatchImages";
    private static final String API_INSPECTION_DETAIL_NEW = "Api/GeneratorSet/FindNewInspection";
    private static final String API_JIZUDATE = "Generator/API_GetGeneratorDetail";
    /**
     * API_JIZULIST, API_MAP and API_POLICELIST all hold Generator/API_SearchGeneratorsV2, so
     * getApiJizulist, getApiMap and getApiPolicelist return equal URLs. API_JIZUXQ and API_OPTION
     * share one maintenance contents path in the same way.
     */
    private static final String API_JIZULIST = "Generator/API_SearchGeneratorsV2";
    private static final String API_JIZUXQ = "Generator/API_GetMaintenanceContents";
    private static final String API_LOGIN = "api/account/login";
    private static final String API_MAINTENACE_STRATEGY_PROGRAMS_LIST = "Api/Maintenance/GetAllMaintenanceDefaultStrategy";
    /**
     * API_MANAGE and API_MANAGEStation back getApiManagerList and getApiStationManagerList. The
     * getter names differ from the field names, so search by field when tracing a call.
     */
    private static final String API_MANAGE = "Api/Services/SearchServiceManage";
    private static final String API_MANAGEStation = "Api/Services/SearchServiceStationManage";
    private static final String API_MAP = "Generator/API_SearchGeneratorsV2";
    /**
     * Differs from API_FINDAPPROVALSHEET only in letter case and has its own getter,
     * getApiOaFindApprovalSheet. API_FINDDIARY likewise uses the capitalised style while the other
     * diary fields are lower-case.
     */
    private static final String API_OA_FIND_APPROVAL_SHEET = "Api/OA/FindApprovalSheet";
    private static final String API_OA_GETALLOAUNREADCOUNT = "Api/OA/GetAllOAUnReadCount";
    private static final String API_OA_GETREPAIRSHEETWAITCOUNTS = "Api/Services/GetRepairSheetWaitCounts";
    private static final String API_OPTION = "Generator/API_GetMaintenanceContents";
    private static final String API_ORGANIZATION_GETDEPARTMENT = "Api/Organization/GetDepartments";
    private static final String API_ORGANIZATION_GETUPPERANDLOWERLEVELSOFCOMPANY = "Api/Organization/GetUpperAndLowerLevelsOfCompany";
    private static final String API_ORGANIZATION_GETUPPERANDLOWERLEVELSOFCOMPANY_V2 = "Api/Organization/GetUpperAndLowerLevelsOfCompany/v2";
    private static final String API_POLICELIST = "Generator/API_SearchGeneratorsV2";
    private static final String API_POSTADDFRIEND = "Api/Organization/AddFriend";
    private static final String API_POSTGENSETFENCESETTING = "Api/GeneratorSet/GensetFenceSetting";
    private static final String API_POST_AD = "Api/Account/AddPlatformBanner";
    private static final String API_POST_SELECT_AD = "Api/Account/EnableOrDisableBanner";
    private static final String API_RESETTASK = "api/oa/resettask";
    private static final String API_RePwdAndLogin = "Api/Account/AccountCodeResetAndLogin";
    private static final String API_RegisterAndLogin = "Api/Account/AccountCodeRegisterAndLogin";
    private static final String API_SERVICES_ADDREPAIRPROCESS = "Api/Services/AddRepairProcess";
    private static final String API_SERVICES_ADDREPAIRSERVICE = "Api/Services/AddRepairService";
    private static final String API_SERVICES_ADDSUPLEMENTARYSHEET = "Api/Services/AddSupplementarySheet";
    private static final String API_SERVICES_ADD_REPAIR_SHEET_V2 = "Api/Services/AddRepairSheet/v2";
    private static final String API_SERVICES_EDITREPAIRSERVICE = "Api/Services/EditRepairService";
    private static final String API_SERVICES_EDITREPAIRSHEET = "Api/Services/EditRepairSheet";
    private static final String API_SERVICES_EDIT_REPAIR_SHEET_V2 = "Api/Services/EditRepairSheet/v2";
    private static final String API_SERVICES_FINDSERVICEAPPLICATIONS = "Api/Services/FindServiceApplications";
    private static final String API_SERVICES_GETALLREPAIRSHEETS = "Api/Services/GetAllRepairSheets";
    private static final String API_SERVICES_GETALLREPAIRSHEETS_V2 = "Api/Services/GetAllRepairSheets/v2";
    private static final String API_SERVICES_GETINFODETAIL = "Api/GeneratorSet/FindGeneratorSet";
    /**
     * API_SERVICES_GETREPAIRORDERDETAILS and API_SERVICES_GETREPAIRSERVICE hold the same
     * GetRepairService path. getApiServicesGetrepairservice reads the latter.
     */
    private static final String API_SERVICES_GETREPAIRORDERDETAILS = "Api/Services/GetRepairService";
    private static final String API_SERVICES_GETREPAIRSERVICE = "Api/Services/GetRepairService";
    private static final String API_SERVICES_GETREPAIRSHEET = "Api/Services/GetRepairSheet";
    private static final String API_SERVICES_GETREPAIRSHEET_KT = "Api/Services/GetRepairSheet/v2";
    private static final String API_SERVICES_GETSERVICEAPPLICATION = "Api/Services/GetServiceApplication";
    private static final String API_SERVICES_GETSERVICEENGINEERLIST = "Api/Organization/FindEngineers";
    private static final String API_SERVICES_GETSERVICEENGINEERLIST_NEW = "Api/Organization/FindServiceEngineers";
    private static final String API_SERVICES_GETSERVICEENGINEERPATH = "Api/Services/GetServiceApplicationPath";
    /**
     * The path is just Api/Services/Do, returned by getApiServicesGetServiceOrderFlowOperation. No
     * operation name is encoded in the path itself.
     */
    private static final String API_SERVICES_GETSERVICEORDERFLOWOPERATION = "Api/Services/Do";
    private static final String API_SERVICES_GETSERVICEORDERPROCESS = "Api/Services/GetServiceApplicationProcess";
    private static final String API_SERVICES_SUPPLEMENTARYUSER = "Api/Services/SupplementaryUser";
    private static final String API_SERVICES_WORKERAGAIN = "Api/Services/MaintanenceWorkerAgain";
    private static final String API_SERVICE_ORDERS_COUNTS = "Api/Services/FindServiceApplicationStatusCount";
    /**
     * API_SHENPI targets API_GetMaintenanceRecordsByState and API_SHENPIYN targets
     * API_ApprLovalMaintenance, both under Generator/. getApiShenpi and getApiShenpiyn return
     * them.
     */
    private static final String API_SHENPI = "Generator/API_GetMaintenanceRecordsByState";
    private static final String API_SHENPIYN = "Generator/API_ApprLovalMaintenance";
    /**
     * Both shop paths already contain a query string with an action parameter, so a caller adding
     * parameters has to join them with & rather than a second ?. For example, adding id=5 to the
     * appeal path gives services.php?action=appeal&id=5.
     */
    private static final String API_SHOPAPPEAL = "shop/api/services.php?action=appeal";
    private static final String API_SHOPCANCELORCOMPLETE = "shop/api/services.php?action=editServices";
    private static final String API_SIGNIN = "api/oa/signin";
    private static final String API_TROUBLE_RECORD_CONTENTS = "Api/GeneratorSet/InspectionCardTroubleshootingRecordContents";
    private static final String API_UPDATEUSERHEADERURL = "Api/Account/UpdateUserHeaderUrl";
    private static final String API_UPLOAD = "Account/API_UploadHeadImage";
    private static final String API_USERINFO = "Account/API_EditUserInfo";
    private static final String API_VERSION = "Service/API_GetAndroidLastVersion";
    /**
     * Unlike the other paths joined to ROOT_URL, this one ends in a query parameter with no value
     * and has no Api segment.
     */
    private static final String API_WEB_ERROR_TEST_REPORT = "Services/ServiceApplicationEchart?id=";
    private static final String API_WEIHULURU = "Generator/API_AddMaintenance";
    private static final String API_WHSTORY = "Generator/API_GetMaintenanceRecords";
    private static final String API_WX_LOGIN = "Api/Account/WeixinLogin";
    /**
     * Two control routes exist: APT_MONITOR for Generator/API_ControlGenerator via getAptMonitor,
     * and API_CONTROL for api/generatorset/control via getApiControl.
     */
    private static final String APT_MONITOR = "Generator/API_ControlGenerator";
    /**
     * From here to getPurchaseItemList, the fields use class-style or lowerCamel names although
     * they are constants. Java lets a method share a field's name, which is why some getters below
     * carry exactly these names.
     */
    private static final String AddGeneratorSetPost = "Api/GeneratorSet/AddGeneratorSetPost";
    private static final String AddInspectionCardReplacementPartListPost = "Api/GeneratorSet/AddInspectionCardReplacementPartListPost";
    private static final String AddInspectionCardReplacementPartPost = "Api/GeneratorSet/AddInspectionCardReplacementPartPost";
    /**
     * V2 maintenance routes include AddMaintenanceNewV2Record, AddMaintenanceNewV2Inspection and
     * AddMaintenanceNewV2Maintenance for writing. FindMaintenanceNewV2Index,
     * FindMaintenanceNewV2Record and the GetMaintenanceNewV2 detail fields are for reading. The
     * older Maintenance New paths near the top are separate routes with their own getters.
     */
    private static final String AddMaintenanceNewV2Inspection = "Api/Maintenance/AddMaintenanceNewV2Inspection";
    private static final String AddMaintenanceNewV2Maintenance = "Api/Maintenance/AddMaintenanceNewV2Maintenance";
    private static final String AddMaintenanceNewV2Record = "Api/Maintenance/AddMaintenanceNewV2Record";
    private static final String AddOrderContractApprovalContentPost = "Api/Order/AddOrderContractApprovalContentPost";
    private static final String AddOrderContractApprovalUserIdPost = "Api/Order/AddOrderContractApprovalUserIdPost";
    private static final String AddOrderForDepartmentForQualityPost = "Api/Order/AddOrderForDepartmentForQualityPost";
    private static final String AddOrderForLogisticsReceiptPost = "Api/Order/AddOrderForLogisticsReceiptPost";
    private static final String AddOrderFormForDesignPost = "Api/Order/AddOrderFormForDesignPost";
    private static final String AllOrderPart = "Api/Order/AllOrderPart";
    private static final String CHANGE_NOTIFY = "Api/Account/ChangeNotify";
    private static final String CHANGE_ORDER_CONTRACT_STATUS = "Api/Order/ChangeOrderContractStatus";
    private static final String CHANGE_ORDER_FORM_STATUS = "Api/Order/ChangeOrderFormStatus";
    private static final String CHANGE_ORDER_FOR_DEPARTMENT_STATUS = "Api/Order/ChangeOrderForDepartmentStatus";
    private static final String CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_LOGISTICS = "Api/Order/ChangeOrderForEquipmentStatusForLogistics";
    private static final String CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_MANUFACTURE = "Api/Order/ChangeOrderForEquipmentStatusForManufacture";
    private static final String CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_ONSITE = "Api/Order/ChangeOrderForEquipmentStatusForOnSite";
    private static final String CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_QUALITY = "Api/Order/ChangeOrderForEquipmentStatusForQuality";
    private static final String CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_WARRANTY = "Api/Order/ChangeOrderForEquipmentStatusForWarranty";
    private static final String CLEAN_SIGN_LN_UNREADCOUNT = "Api/OA/CleanSignlnUnReadCount";
    private static final String DELETE_ORDER_CONTRACT_AND_ORDER_FORM_POST = "Api/Order/DeleteOrderContractAndOrderFormPost";
    private static final String DELETE_ORDER_FORM_FOR_CONTRACT = "Api/Order/DeleteOrderFormForContract";
    private static final String DELETE_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE = "Api/Order/DeleteOrderForDepartmentForManufacture";
    private static final String DELETE_ORDER_FOR_DEPARTMENT_FOR_QUALITY = "Api/Order/DeleteOrderForDepartmentForQuality";
    private static final String DELETE_ORDER_FOR_LOGISTICS = "Api/Order/DeleteOrderForLogistics";
    private static final String DELETE_ORDER_FOR_ONSITE = "Api/Order/DeleteOrderForOnSite";
    /**
     * Same text as GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY_BY_ORDER_ID, so
     * getDepartmentForQualityByOrderId and getGetOrderForDepartmentForQualityByOrderId return
     * equal URLs.
     */
    private static final String DEPARTMENT_FOR_QUALITY_BY_ORDER_ID = "Api/Order/GetOrderForDepartmentForQualityByOrderId";
    private static final String DROP_APPROVAL_SHEET = "Api/OA/DropApprovalSheet";
    private static final String DeleteOrderForDepartmentForDesign = "Api/Order/DeleteOrderForDepartmentForDesign";
    private static final String EDIT_ELECTRICITY_APPROVAL_SHEET = "Api/Services/EditElectricityApprovalSheet";
    private static final String EDIT_ELECTRICITY_SERVICE_SHEET = "Api/Services/EditElectricityServiceSheet";
    private static final String EDIT_GENERATORSET_IMAGEURL = "Api/GeneratorSet/EditGeneratorSetImageUrl";
    private static final String EDIT_OA_WORK_DIARY_FOR_PROJECT = "Api/OA/EditOAWorkDiaryForProject";
    private static final String EDIT_ORDER_CONTRACT = "Api/Order/EditOrderContract";
    private static final String EDIT_ORDER_FORM_FOR_CONTRACT = "Api/Order/EditOrderFormForContract";
    private static final String EDIT_ORDER_FORM_FUNDING_POST = "Api/Order/EditOrderFormFundingPost";
    private static final String EDIT_ORDER_FOR_DEPARTMENT = "Api/Order/EditOrderForDepartment";
    private static final String EDIT_ORDER_FOR_DEPARTMENT_FOR_DESIGN = "Api/Order/EditOrderForDepartmentForDesign";
    private static final String EDIT_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT = "Api/Order/EditOrderForDepartmentForDesignContent";
    private static final String EDIT_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_POST = "Api/Order/EditOrderForDepartmentForManufacturePost";
    private static final String EDIT_ORDER_FOR_DEPARTMENT_FOR_QUALITY_POST = "Api/Order/EditOrderForDepartmentForQualityPost";
    private static final String EDIT_ORDER_FOR_LOGISTICS = "Api/Order/EditOrderForLogistics";
    private static final String EDIT_ORDER_FOR_ON_SITE = "Api/Order/EditOrderForOnSite";
    private static final String ELECTRICITY_WORKER_AGAIN = "Api/Services/ElectricityWorkerAgain";
    /**
     * The can-add equipment lists per stage are this on-site path, the quality path below it, and
     * GET_ORDER_FOR_EQUIPMENT_BY_ORDER_ID_CAN_ADD_LOGISTICS_LIST further down. The getters for the
     * first two drop the GetOrderFor prefix from their names.
     */
    private static final String EQUIPMENT_BY_ORDER_ID_CAN_ADD_ON_SITE_LIST = "Api/Order/GetOrderForEquipmentByOrderIdCanAddOnSiteList";
    private static final String EQUIPMENT_BY_ORDER_ID_CAN_ADD_QUALITY_LIST = "Api/Order/GetOrderForEquipmentByOrderIdCanAddQualityList";
    private static final String EditGeneratorSetPost = "Api/GeneratorSet/EditGeneratorSetPost";
    private static final String EditOrderFormForDesignPost = "Api/Order/EditOrderFormForDesignPost";
    private static final String FIND_COMPANY_PROJECT = "Api/OA/FindCompanyProject";
    private static final String FIND_CUSTOMER_POSITION = "Api/Services/FindCustomerPosition";
    private static final String FIND_DIARY_FOR_PROJECT_COMMENTS = "Api/OA/FindDiaryForProjectComments";
    private static final String FIND_GENERATORSET_HISTORY_ALARM_BY_PAGE = "Api/GeneratorSet/FindGeneratorSetHistoryAlarmByPage";
    private static final String FIND_GENSET_STATUS_COUNT = "Api/GeneratorSet/FindGenSetStatusCount";
    private static final String FIND_SIGNINS_FOR_COPY = "Api/OA/FindSignInsForCopy";
    private static final String FindMaintenanceNewV2Index = "Api/Maintenance/FindMaintenanceNewV2Index";
    private static final String FindMaintenanceNewV2Record = "Api/Maintenance/FindMaintenanceNewV2Record";
    private static final String GET_ALL_CHILDREN_CUSTOMERS = "Api/Organization/GetAllChildrenCustomers";
    private static final String GET_ALL_OA_COMPANY_PROJECTS = "Api/OA/GetAllOACompanyProjects";
    private static final String GET_ALL_ORDER_PART_NAME_LIST = "Api/Order/GetAllOrderPartNameList";
    private static final String GET_APP_AD_CONFIGER = "Api/Account/GetPlatformConfigure";
    private static final String GET_APP_AD_PERSONAL_LIST = "Api/Account/GetPlatformBannerList";
    private static final String GET_CUSTOMER_QR_CODE = "Api/OA/GetCustomerQrCode";
    private static final String GET_ELECTRICITY_APPROVAL_SHEET = "Api/Services/GetElectricityApprovalSheet";
    private static final String GET_ELECTRICITY_APPROVAL_SHEETS = "Api/Services/GetElectricityApprovalSheets";
    private static final String GET_ELECTRICITY_SERVICE_SHEET = "Api/Services/GetElectricityServiceSheet";
    private static final String GET_GROUP_CUSTOMERS = "Api/Organization/GetGroupCustomers";
    private static final String GET_GetServiceShopLocation = "Api/Services/GetServiceShopLocation";
    private static final String GET_LAST_APP_BANNER_AD = "Api/OA/GetLastAppBannerAD";
    private static final String GET_LAST_APP_START_AD = "Api/OA/GetLastAppStartAD";
    private static final String GET_LAST_OA_SLOGAN = "Api/OA/GetLastOASlogan";
    private static final String GET_OA_ANNOUNCEMENT = "Api/OA/GetOAAnnouncement";
    private static final String GET_OA_LIST = "Api/OA/GetOAList";
    private static final String GET_OA_SIGN_MONTH_NO = "Api/OA/GetOASignInMonthNo";
    private static final String GET_OA_WORKDIARY_FOR_PROJECT_BY_DAYS = "Api/OA/GetOAWorkDiaryForProjectByDays";
    private static final String GET_OA_WORK_DIARY_FOR_PROJECT = "Api/OA/GetOAWorkDiaryForProject";
    private static final String GET_OA_WORK_DIARY_FOR_PROJECTS = "Api/OA/GetOAWorkDiaryForProjects";
    /**
     * Authority routes exist for logistics, manufacture, on-site and quality, each as a
     * GetOrderAuthority path with a getter of matching name.
     */
    private static final String GET_ORDER_AUTHORITY_FOR_LOGISTICS = "Api/Order/GetOrderAuthorityForLogistics";
    private static final String GET_ORDER_AUTHORITY_FOR_MANUFACTURE = "Api/Order/GetOrderAuthorityForManufacture";
    private static final String GET_ORDER_AUTHORITY_FOR_ON_SITES = "Api/Order/GetOrderAuthorityForOnSites";
    private static final String GET_ORDER_AUTHORITY_FOR_QUALITY = "Api/Order/GetOrderAuthorityForQuality";
    private static final String GET_ORDER_CONTRACT = "Api/Order/GetOrderContract";
    private static final String GET_ORDER_CONTRACT_MANAGE = "Api/Order/GetOrderContractManage";
    private static final String GET_ORDER_CONTRACT_PROCESS_LIST_BY_ID = "Api/Order/GetOrderContractProcessListById";
    private static final String GET_ORDER_FORM_MANAGE_LIST = "Api/Order/GetOrderFormManage";
    private static final String GET_ORDER_FOR_DEPARTMENT = "Api/Order/GetOrderForDepartment";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN = "Api/Order/GetOrderForDepartmentForDesign";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN_BY_ORDER_ID = "Api/Order/GetOrderForDepartmentForDesignByOrderId";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT = "Api/Order/GetOrderForDepartmentForDesignContent";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE = "Api/Order/GetOrderForDepartmentForManufacture";
    /**
     * Several order lists come in a plain ByOrderId form and a paged ByOrderIdByPage form, each
     * with its own field and getter. Paging is chosen by calling the ByPage getter, since no
     * getter alters a path.
     */
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_BY_ORDER_ID = "Api/Order/GetOrderForDepartmentForManufactureByOrderId";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_BY_ORDER_ID_BY_PAGE = "Api/Order/GetOrderForDepartmentForManufactureByOrderIdByPage";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY = "Api/Order/GetOrderForDepartmentForQuality";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY_BY_ORDER_ID = "Api/Order/GetOrderForDepartmentForQualityByOrderId";
    private static final String GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY_BY_ORDER_ID_BY_PAGE = "Api/Order/GetOrderForDepartmentForQualityByOrderIdByPage";
    private static final String GET_ORDER_FOR_DEPARTMENT_LIST_BY_ORDER_ID = "Api/Order/GetOrderForDepartmentListByOrderId";
    private static final String GET_ORDER_FOR_EQUIPMENT_BY_ORDER_ID_CAN_ADD_LOGISTICS_LIST = "Api/Order/GetOrderForEquipmentByOrderIdCanAddLogisticsList";
    private static final String GET_ORDER_FOR_EQUIPMENT_LIFE_DETAIL = "Api/Order/GetOrderForEquipmentLifeDetail";
    private static final String GET_ORDER_FOR_LOGISTICS = "Api/Order/GetOrderForLogistics";
    private static final String GET_ORDER_FOR_LOGISTICS_BY_ORDER_ID = "Api/Order/GetOrderForLogisticsByOrderId";
    private static final String GET_ORDER_FOR_LOGISTICS_BY_ORDER_ID_BY_PAGE = "Api/Order/GetOrderForLogisticsByOrderIdByPage";
    private static final String GET_ORDER_FOR_ON_SITE = "Api/Order/GetOrderForOnSite";
    private static final String GET_ORDER_FOR_ON_SITES_BY_ORDER_ID = "Api/Order/GetOrderForOnSitesByOrderId";
    private static final String GET_ORDER_FOR_ON_SITES_BY_ORDER_ID_BY_PAGE = "Api/Order/GetOrderForOnSitesByOrderIdByPage";
    private static final String GET_ORDER_FOR_WARRANTIES_BY_ORDERID = "Api/Order/GetOrderForWarrantiesByOrderId";
    private static final String GET_ORDER_FOR_WARRANTY = "Api/Order/GetOrderForWarranty";
    /**
     * GET_ORDER_LIST points at GetOrderFormProcessList and is returned by getOrderList, so the
     * getter name does not show the route.
     */
    private static final String GET_ORDER_LIST = "Api/Order/GetOrderFormProcessList";
    private static final String GET_ORDER_PART_BRAND_BY_ID_LIST = "Api/Order/GetOrderPartBrandByIdList";
    private static final String GET_REPAIR_SHEET_PROJECTS = "Api/Services/GetRepairSheetProjects";
    private static final String GET_UploadServiceShopLocation = "Api/Services/UploadServiceShopLocation";
    private static final String GetAllApprovalUserByDepart = "Api/Order/GetAllApprovalUserByDepart";
    private static final String GetAllGeneratorSetOfficeInUsing = "Api/GeneratorSet/GetAllGeneratorSetOfficeInUsing";
    private static final String GetAllOrderLogisticsCompanyInUsing = "Api/Order/GetAllOrderLogisticsCompanyInUsing";
    private static final String GetAllOrderPartNameInUsingAndDefault = "Api/Order/GetAllOrderPartNameInUsingAndDefault";
    private static final String GetMaintenanceNewV2MaintenanceDetail = "Api/Maintenance/GetMaintenanceNewV2MaintenanceDetail";
    private static final String GetOAWorkDiaryForProjectOfPages = "Api/OA/GetOAWorkDiaryForProjectOfPages";
    private static final String GetOrderContractApprovalListById = "Api/Order/GetOrderContractApprovalListById";
    private static final String GetOrderFormForDesign = "Api/Order/GetOrderFormForDesign";
    private static final String GetOrderFormFundingForIdList = "Api/Order/GetOrderFormFundingForIdList";
    private static final String GetOrderPartModelAndNormByIdList = "Api/Order/GetOrderPartModelAndNormByIdList";
    private static final String OA_ANNOUNCEMENT_LIST = "Api/OA/OAAnnouncementList";
    private static final String OA_COMPANY_OTHER_PROJECT_FOR_USER = "Api/OA/OACompanyOtherProjectForUser";
    private static final String OA_COMPANY_PROJECT_FOR_USER = "Api/OA/OACompanyProjectForUser";
    private static final String ORDER_ADD_ORDER_FORM = "Api/Order/AddOrderForm";
    /**
     * Unlike every other path here, it starts with a slash and has no Api segment.
     * getOrderContractForClient prepends the root unchanged, so the result is the root text
     * directly followed by this slash.
     */
    private static final String ORDER_CONTRACT_FOR_CLIENT = "/Order/OrderContractForClient";
    private static final String ORDER_EDIT_ORDER_FORM = "Api/Order/EditOrderForm";
    private static final String ORDER_FORM_WARRANTY_BACK = "Api/Order/OrderFormWarrantyBack";
    private static final String ORDER_GET_ORDER_FORM = "Api/Order/GetOrderForm";
    private static final String REGISTER_USER_PROFILE = "Api/Account/RegisterUserProfile";
    private static final String SEND_INSPECTION_CARD_EMAIL = "Api/GeneratorSet/SendInspectionCardDataEmailAndExcel";
    private static final String SEND_INSPECTION_REPORT_EMAIL = "Api/GeneratorSet/SendInspectionReportEmailAndExcel";
    private static final String STARTREPAIRSERVICE = "Api/Services/StartRepairService";
    private static final String UPDATE_REPAIR_SERVICE = "Api/Services/UpdateRepairService";
    /**
     * addPurchaseRecord targets the purchase arrival post, addPurchaseRiskEvaluate the purchase
     * risk post, and getPurchaseItemList a combined purchase and design list by order id. Their
     * getters add a get prefix to these lowerCamel names.
     */
    private static final String addPurchaseRecord = "Api/Order/AddOrderForDepartmentPurchaseArrivalPost";
    private static final String addPurchaseRiskEvaluate = "Api/Order/AddOrderForDepartmentPurchaseRiskPost";
    private static final String getPurchaseItemList = "Api/Order/GetOrderForDepartmentForPurchaseAndDedignListByOrderId";
    /**
     * This and the following fields are declared without final. The private ones are assigned by
     * no method in this class, so they keep these values. Each getter still reads its field at
     * call time rather than copying it at class load.
     */
    private static String REGISTER_USER_AND_CUSTOMER = "Api/Account/RegisterUserAndCustomer";
    private static String REGISTER_USER_OR_CUSTOMER = "Api/Account/RegisterUserOrCustomer";
    private static String REGISTER_USER_NEW = "Api/Account/RegisterUserProfile";
    private static String REGISTER_COMPANY_NEW = "Api/Account/RegisterUserAndCustomer";
    private static String RESERT_PASSWARD = "Api/Account/ResetPassword";
    private static String REGIST_CHECK_CODE = "api/account/ValidatePhoneCode";
    private static String REGIST_CHECK_PHONE = "Api/Account/FindPhone";
    /**
     * Public and non-final, unlike every other field, so code outside this class can reassign it.
     * The method of the same name reads it on each call, so a reassignment changes that method's
     * result for all later callers.
     */
    public static String GetMaintenanceNewV2InspectionDetail = "Api/Maintenance/GetMaintenanceNewV2InspectionDetail";
    private static String FIND_PASSWARD_SEND_CODE = "api/account/PhoneValidateCode";
    private static String REGIST_SEND_CODE = "Api/Account/PhoneValidateCodeWeb";

    /**
     * Every getter concatenates at call time, so a change to BaseApi.ROOT_URL shows up in the next
     * result. The method and the field share the name FindMaintenanceNewV2Record, and the bare
     * name without parentheses refers to the field. If ROOT_URL were null when called, Java
     * concatenation would not throw but would yield the text null followed by the path.
     */
    public static String FindMaintenanceNewV2Record() {
        return BaseApi.ROOT_URL + FindMaintenanceNewV2Record;
    }

    /**
     * Same pattern as above: the method and the field FindMaintenanceNewV2Index share a name, and
     * the return expression reads the field.
     */
    public static String FindMaintenanceNewV2Index() {
        return BaseApi.ROOT_URL + FindMaintenanceNewV2Index;
    }

    public static String GetMaintenanceNewV2MaintenanceDetail() {
        return BaseApi.ROOT_URL + GetMaintenanceNewV2MaintenanceDetail;
    }

    /**
     * Returns the list form of the replacement part post route. The single-part form is
     * getAddInspectionCardReplacementPartPost, whose path is also reachable through
     * getApiAdddinspectioncardpartpost.
     */
    public static String getAddInspectionCardReplacementPartListPost() {
        return BaseApi.ROOT_URL + AddInspectionCardReplacementPartListPost;
    }

    public static String getAddInspectionCardReplacementPartPost() {
        return BaseApi.ROOT_URL + AddInspectionCardReplacementPartPost;
    }

    public static String getGetAllGeneratorSetOfficeInUsing() {
        return BaseApi.ROOT_URL + GetAllGeneratorSetOfficeInUsing;
    }

    /**
     * getGetControlBrand reads GetGenControlBrand. getGetControlType below reads
     * GetGenCollectorConfigList, so the type list comes from the collector configuration route
     * rather than from a route named for types.
     */
    public static String getGetControlBrand() {
        return BaseApi.ROOT_URL + API_GET_CONTROL_BRAND;
    }

    public static String getGetControlType() {
        return BaseApi.ROOT_URL + API_GET_CONTROL_TYPE;
    }

    /**
     * Edit and add of a generator set use separate post routes, and neither URL contains an
     * identifier.
     */
    public static String getEditGeneratorSetPost() {
        return BaseApi.ROOT_URL + EditGeneratorSetPost;
    }

    public static String getAddGeneratorSetPost() {
        return BaseApi.ROOT_URL + AddGeneratorSetPost;

    }

    /**
     * Contract approval is spread over several getters: approvers by department here, and further
     * down the approval list by id, an approval content post and an approval user id post. Each
     * returns its own Api/Order route.
     */
    public static String getGetAllApprovalUserByDepart() {
        return BaseApi.ROOT_URL + GetAllApprovalUserByDepart;
    }

    public static String getGetOrderFormFundingForIdList() {
        return BaseApi.ROOT_URL + GetOrderFormFundingForIdList;
    }

    public static String getAddOrderForLogisticsReceiptPost() {
        return BaseApi.ROOT_URL + AddOrderForLogisticsReceiptPost;
    }

    public static String getGetAllOrderLogisticsCompanyInUsing() {
        return BaseApi.ROOT_URL + GetAllOrderLogisticsCompanyInUsing;
    }

    public static String getAddPurchaseRecord() {
        return BaseApi.ROOT_URL + addPurchaseRecord;
    }

    public static String getAddPurchaseRiskEvaluate() {
        return BaseApi.ROOT_URL + addPurchaseRiskEvaluate;
    }

    public static String getGetPurchaseItemList() {
        return BaseApi.ROOT_URL + getPurchaseItemList;
    }

    public static String getAllOrderPart() {
        return BaseApi.ROOT_URL + AllOrderPart;
    }

    public static String getGetOrderContractApprovalListById() {
        return BaseApi.ROOT_URL + GetOrderContractApprovalListById;
    }

    public static String getAddOrderContractApprovalContentPost() {
        return BaseApi.ROOT_URL + AddOrderContractApprovalContentPost;
    }

    public static String getAddOrderContractApprovalUserIdPost() {
        return BaseApi.ROOT_URL + AddOrderContractApprovalUserIdPost;
    }

    public static String getGetOrderFormForDesign() {
        return BaseApi.ROOT_URL + GetOrderFormForDesign;
    }

    public static String getGetAllOrderPartNameInUsingAndDefault() {
        return BaseApi.ROOT_URL + GetAllOrderPartNameInUsingAndDefault;
    }

    public static String getEditOrderFormForDesignPost() {
        return BaseApi.ROOT_URL + EditOrderFormForDesignPost;
    }

    public static String getAddOrderFormForDesignPost() {
        return BaseApi.ROOT_URL + AddOrderFormForDesignPost;
    }

    public static String getGetOrderPartModelAndNormByIdList() {
        return BaseApi.ROOT_URL + GetOrderPartModelAndNormByIdList;
    }

    public static String getGetAllOrderPartNameList() {
        return BaseApi.ROOT_URL + GET_ALL_ORDER_PART_NAME_LIST;
    }

    public static String getGetOrderPartBrandByIdList() {
        return BaseApi.ROOT_URL + GET_ORDER_PART_BRAND_BY_ID_LIST;
    }

    public static String getEditOrderFormFundingPost() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FORM_FUNDING_POST;
    }

    public static String getAddOrderFormFundingPost() {
        return BaseApi.ROOT_URL + ADD_ORDER_FORM_FUNDING_POST;
    }

    public static String getGetAllOaCompanyProjects() {
        return BaseApi.ROOT_URL + GET_ALL_OA_COMPANY_PROJECTS;
    }

    /**
     * Delete routes exist per stage for quality, on-site, logistics, manufacture and design, plus
     * the contract-and-form and form-for-contract deletes. Each is a separate Api/Order path with
     * its own getter.
     */
    public static String getDeleteOrderForDepartmentForQuality() {
        return BaseApi.ROOT_URL + DELETE_ORDER_FOR_DEPARTMENT_FOR_QUALITY;
    }

    public static String getDeleteOrderForOnsite() {
        return BaseApi.ROOT_URL + DELETE_ORDER_FOR_ONSITE;
    }

    public static String getDeleteOrderForLogistics() {
        return BaseApi.ROOT_URL + DELETE_ORDER_FOR_LOGISTICS;
    }

    public static String getEditOrderForDepartmentForManufacturePost() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_POST;
    }

    public static String getDeleteOrderForDepartmentForManufacture() {
        return BaseApi.ROOT_URL + DELETE_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE;
    }

    public static String getGetOrderContractProcessListById() {
        return BaseApi.ROOT_URL + GET_ORDER_CONTRACT_PROCESS_LIST_BY_ID;
    }

    public static String getOrderContractForClient() {
        return BaseApi.ROOT_URL + ORDER_CONTRACT_FOR_CLIENT;
    }

    public static String getOrderFormWarrantyBack() {
        return BaseApi.ROOT_URL + ORDER_FORM_WARRANTY_BACK;
    }

    public static String getEditOrderForDepartmentForDesign() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_DEPARTMENT_FOR_DESIGN;
    }

    public static String getEditOrderForDepartmentForDesignContent() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT;
    }

    public static String getDeleteOrderForDepartmentForDesign() {
        return BaseApi.ROOT_URL + DeleteOrderForDepartmentForDesign;
    }

    public static String getDeleteOrderContractAndOrderFormPost() {
        return BaseApi.ROOT_URL + DELETE_ORDER_CONTRACT_AND_ORDER_FORM_POST;
    }

    public static String getDeleteOrderFormForContract() {
        return BaseApi.ROOT_URL + DELETE_ORDER_FORM_FOR_CONTRACT;
    }

    public static String getGetOrderForEquipmentLifeDetail() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_EQUIPMENT_LIFE_DETAIL;
    }

    /**
     * Equipment status changes are split by stage, with one route each for warranty, on-site,
     * logistics, quality and manufacture. A caller picks the stage only by picking the getter.
     */
    public static String getChangeOrderForEquipmentStatusForWarranty() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_WARRANTY;
    }

    public static String getGetOrderAuthorityForLogistics() {
        return BaseApi.ROOT_URL + GET_ORDER_AUTHORITY_FOR_LOGISTICS;
    }

    public static String getGetOrderAuthorityForOnSites() {
        return BaseApi.ROOT_URL + GET_ORDER_AUTHORITY_FOR_ON_SITES;
    }

    public static String getGetOrderAuthorityForQuality() {
        return BaseApi.ROOT_URL + GET_ORDER_AUTHORITY_FOR_QUALITY;
    }

    public static String getGetOrderAuthorityForManufacture() {
        return BaseApi.ROOT_URL + GET_ORDER_AUTHORITY_FOR_MANUFACTURE;
    }

    public static String getGetOrderForLogisticsByOrderIdByPage() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_LOGISTICS_BY_ORDER_ID_BY_PAGE;
    }

    public static String getGetOrderForDepartmentForQualityByOrderIdByPage() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY_BY_ORDER_ID_BY_PAGE;
    }

    public static String getGetOrderForDepartmentForManufactureByOrderIdByPage() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_BY_ORDER_ID_BY_PAGE;
    }

    public static String getGetOrderForOnSitesByOrderIdByPage() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_ON_SITES_BY_ORDER_ID_BY_PAGE;
    }

    public static String getChangeOrderForEquipmentStatusForOnsite() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_ONSITE;
    }

    public static String getChangeOrderForEquipmentStatusForLogistics() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_LOGISTICS;
    }

    public static String getChangeOrderForEquipmentStatusForQuality() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_QUALITY;
    }

    public static String getChangeOrderForEquipmentStatusForManufacture() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_EQUIPMENT_STATUS_FOR_MANUFACTURE;
    }

    public static String getDepartmentForQualityByOrderId() {
        return BaseApi.ROOT_URL + DEPARTMENT_FOR_QUALITY_BY_ORDER_ID;
    }

    public static String getEquipmentByOrderIdCanAddOnSiteList() {
        return BaseApi.ROOT_URL + EQUIPMENT_BY_ORDER_ID_CAN_ADD_ON_SITE_LIST;
    }

    public static String getEquipmentByOrderIdCanAddQualityList() {
        return BaseApi.ROOT_URL + EQUIPMENT_BY_ORDER_ID_CAN_ADD_QUALITY_LIST;
    }

    public static String getGetOrderForEquipmentByOrderIdCanAddLogisticsList() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_EQUIPMENT_BY_ORDER_ID_CAN_ADD_LOGISTICS_LIST;
    }

    public static String getGetOrderForDepartmentForDesignContent() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT;
    }

    public static String getAddOrderForDepartmentForDesignContentPost() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_DEPARTMENT_FOR_DESIGN_CONTENT_POST;
    }

    public static String getEditOrderFormForContract() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FORM_FOR_CONTRACT;
    }

    public static String getEditOrderContract() {
        return BaseApi.ROOT_URL + EDIT_ORDER_CONTRACT;
    }

    public static String getChangeOrderContractStatus() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_CONTRACT_STATUS;
    }

    public static String getGetOrderContractManage() {
        return BaseApi.ROOT_URL + GET_ORDER_CONTRACT_MANAGE;
    }

    public static String getGetOrderContract() {
        return BaseApi.ROOT_URL + GET_ORDER_CONTRACT;
    }

    public static String getAddOrderFormForContract() {
        return BaseApi.ROOT_URL + ADD_ORDER_FORM_FOR_CONTRACT;
    }

    public static String getAddOrderContract() {
        return BaseApi.ROOT_URL + ADD_ORDER_CONTRACT;
    }

    public static String getEditOrderForDepartmentForQualityPost() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_DEPARTMENT_FOR_QUALITY_POST;
    }

    public static String getAddOrderForDepartmentForQualityPost() {
        return BaseApi.ROOT_URL + AddOrderForDepartmentForQualityPost;
    }

    public static String getGetOrderForDepartmentForQuality() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY;
    }

    public static String getGetOrderForDepartmentForQualityByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_QUALITY_BY_ORDER_ID;
    }

    public static String getChangeOrderForDepartmentStatus() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FOR_DEPARTMENT_STATUS;
    }

    public static String getGetOrderForDepartmentForDesign() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN;
    }

    public static String getGetOrderForDepartmentForDesignByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_DESIGN_BY_ORDER_ID;
    }

    public static String getGetOrderForDepartmentForManufactureByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_BY_ORDER_ID;
    }

    public static String getGetOrderForDepartmentForManufacture() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE;
    }

    public static String getAddOrderForDepartmentForManufacturePost() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_DEPARTMENT_FOR_MANUFACTURE_POST;
    }

    public static String getAddOrderForDepartmentForDesignPost() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_DEPARTMENT_FOR_DESIGN_POST;
    }

    /**
     * Returns FindSignInsForCopy under Api/OA. This is a separate route from the
     * api/oa/findsignins list and its v2 form.
     */
    public static String getFindSigninsForCopy() {
        return BaseApi.ROOT_URL + FIND_SIGNINS_FOR_COPY;
    }

    public static String getApiOaGetrepairsheetwaitcounts() {
        return BaseApi.ROOT_URL + API_OA_GETREPAIRSHEETWAITCOUNTS;
    }

    public static String getGetGroupCustomers() {
        return BaseApi.ROOT_URL + GET_GROUP_CUSTOMERS;
    }

    public static String getGetCustomerQrCode() {
        return BaseApi.ROOT_URL + GET_CUSTOMER_QR_CODE;
    }

    /**
     * Project diary comments use Api/OA routes, AddDiaryForProjectComment and
     * FindDiaryForProjectComments. These are distinct from the lower-case adddiarycomment and
     * finddiarycomments routes further down.
     */
    public static String getAddDiaryForProjectComment() {
        return BaseApi.ROOT_URL + ADD_DIARY_FOR_PROJECT_COMMENT;
    }

    public static String getFindDiaryForProjectComments() {
        return BaseApi.ROOT_URL + FIND_DIARY_FOR_PROJECT_COMMENTS;
    }

    public static String getAddOrderForWarranty() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_WARRANTY;
    }

    public static String getGetOrderForWarrantiesByOrderid() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_WARRANTIES_BY_ORDERID;
    }

    public static String getGetOrderForWarranty() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_WARRANTY;
    }

    public static String getGetOrderForOnSitesByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_ON_SITES_BY_ORDER_ID;
    }

    public static String getGetOrderForOnSite() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_ON_SITE;
    }

    public static String getEditOrderForOnSite() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_ON_SITE;
    }

    public static String getAddOrderForOnSite() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_ON_SITE;
    }

    public static String getChangeOrderFormStatus() {
        return BaseApi.ROOT_URL + CHANGE_ORDER_FORM_STATUS;
    }

    public static String getGetOrderForDepartment() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT;
    }

    public static String getAddOrderForDepartment() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_DEPARTMENT;
    }

    public static String getEditOrderForDepartment() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_DEPARTMENT;
    }

    public static String getGetOrderForLogisticsByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_LOGISTICS_BY_ORDER_ID;
    }

    public static String getAddOrderForLogistics() {
        return BaseApi.ROOT_URL + ADD_ORDER_FOR_LOGISTICS;
    }

    public static String getEditOrderForLogistics() {
        return BaseApi.ROOT_URL + EDIT_ORDER_FOR_LOGISTICS;
    }

    public static String getGetOrderForLogistics() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_LOGISTICS;
    }

    /**
     * Order forms are added, edited and fetched through AddOrderForm, EditOrderForm and
     * GetOrderForm. The manage list comes from GetOrderFormManage, and the process list from
     * getOrderList.
     */
    public static String getOrderAddOrderForm() {
        return BaseApi.ROOT_URL + ORDER_ADD_ORDER_FORM;
    }

    public static String getOrderEditOrderForm() {
        return BaseApi.ROOT_URL + ORDER_EDIT_ORDER_FORM;
    }

    public static String getGetOrderForDepartmentListByOrderId() {
        return BaseApi.ROOT_URL + GET_ORDER_FOR_DEPARTMENT_LIST_BY_ORDER_ID;
    }

    public static String getOrderGetOrderForm() {
        return BaseApi.ROOT_URL + ORDER_GET_ORDER_FORM;
    }

    public static String getGetOrderFormManageList() {
        return BaseApi.ROOT_URL + GET_ORDER_FORM_MANAGE_LIST;
    }

    public static String getFindGensetStatusCount() {
        return BaseApi.ROOT_URL + FIND_GENSET_STATUS_COUNT;
    }

    public static String getApiJizulist() {
        return BaseApi.ROOT_URL + API_JIZULIST;
    }

    public static String getApiJizudate() {
        return BaseApi.ROOT_URL + API_JIZUDATE;
    }

    public static String getApiJizuxq() {
        return BaseApi.ROOT_URL + API_JIZUXQ;
    }

    /**
     * Same URL as getApiJizulist and getApiMap. The three read different fields holding equal
     * text, so each field must be updated if the route moves.
     */
    public static String getApiPolicelist() {
        return BaseApi.ROOT_URL + API_POLICELIST;
    }

    public static String getApiWeihuluru() {
        return BaseApi.ROOT_URL + API_WEIHULURU;
    }

    public static String getApiWhstory() {
        return BaseApi.ROOT_URL + API_WHSTORY;
    }

    /**
     * Returns the same URL as getApiJizuxq, because API_OPTION and API_JIZUXQ hold equal text.
     */
    public static String getApiOption() {
        return BaseApi.ROOT_URL + API_OPTION;
    }

    public static String getApiAddresslist() {
        return BaseApi.ROOT_URL + API_ADDRESSLIST;
    }

    public static String getApiAddfriend() {
        return BaseApi.ROOT_URL + API_ADDFRIEND;
    }

    public static String getAptMonitor() {
        return BaseApi.ROOT_URL + APT_MONITOR;
    }

    public static String getApiUserinfo() {
        return BaseApi.ROOT_URL + API_USERINFO;
    }

    public static String getApiGetChatUserinfo() {
        return BaseApi.ROOT_URL + API_GET_CHAT_USERINFO;
    }

    public static String getApiGetallfriends() {
        return BaseApi.ROOT_URL + API_GETALLFRIENDS;
    }

    public static String getApiGetallfriendsv2() {
        return BaseApi.ROOT_URL + API_GETALLFRIENDSV2;
    }

    public static String getApiUpload() {
        return BaseApi.ROOT_URL + API_UPLOAD;
    }

    public static String getApiShenpi() {
        return BaseApi.ROOT_URL + API_SHENPI;
    }

    public static String getApiShenpiyn() {
        return BaseApi.ROOT_URL + API_SHENPIYN;
    }

    public static String getApiGetnumber() {
        return BaseApi.ROOT_URL + API_GETNUMBER;
    }

    public static String getApiMap() {
        return BaseApi.ROOT_URL + API_MAP;
    }

    public static String getApiVersion() {
        return BaseApi.ROOT_URL + API_VERSION;
    }

    public static String getApiAlarmhistory() {
        return BaseApi.ROOT_URL + API_ALARMHISTORY;
    }

    public static String getApiGetGeneratorHistorys() {
        return BaseApi.ROOT_URL + API_GET_GENERATOR_HISTORYS;
    }

    /**
     * Login is split across several getters. getApiLogin returns api/account/login, and
     * getApiWxLogin returns API_WX_LOGIN. getApiRegisterAndLogin and getAPIRePwdAndLogin return
     * the code-based register and reset routes. Each returns only its URL and keeps no session
     * state.
     */
    public static String getApiLogin() {
        return BaseApi.ROOT_URL + API_LOGIN;
    }

    public static String getApiECodeImg() {
        return BaseApi.ROOT_URL + API_ECodeImg;
    }

    public static String getApiECode() {
        return BaseApi.ROOT_URL + API_ECode;
    }

    public static String getApiRegisterAndLogin() {
        return BaseApi.ROOT_URL + API_RegisterAndLogin;
    }

    public static String getAPIRePwdAndLogin() {
        return BaseApi.ROOT_URL + API_RePwdAndLogin;
    }

    public static String getApiManagerList() {
        return BaseApi.ROOT_URL + API_MANAGE;
    }

    public static String getApiStationManagerList() {
        return BaseApi.ROOT_URL + API_MANAGEStation;
    }

    public static String getApiWxLogin() {
        return BaseApi.ROOT_URL + API_WX_LOGIN;
    }

    public static String getApiAddcompany() {
        return BaseApi.ROOT_URL + API_ADDCOMPANY;
    }

    public static String getApiGetallcompanys() {
        return BaseApi.ROOT_URL + API_GETALLCOMPANYS;
    }

    public static String getApiEditompany() {
        return BaseApi.ROOT_URL + API_EDITOMPANY;
    }

    public static String getApiFindcompany() {
        return BaseApi.ROOT_URL + API_FINDCOMPANY;
    }

    /**
     * Leave applications, travel expenses and loan bills each have v1, v2 and v3 getters side by
     * side, and the three return different URLs. Switching a form to a newer version means
     * changing which getter its caller invokes.
     */
    public static String getApiAddleaveapplication() {
        return BaseApi.ROOT_URL + API_ADDLEAVEAPPLICATION;
    }

    public static String getApiAddleaveapplicationv2() {
        return BaseApi.ROOT_URL + API_ADDLEAVEAPPLICATIONV2;
    }

    public static String getApiAddleaveapplicationv3() {
        return BaseApi.ROOT_URL + API_ADDLEAVEAPPLICATIONV3;
    }

    public static String getApiAddapprovalsheetv3() {
        return BaseApi.ROOT_URL + API_ADDAPPROVALSHEETV3;
    }

    public static String getApiAddexpenseclaim() {
        return BaseApi.ROOT_URL + API_ADDEXPENSECLAIM;
    }

    public static String getApiAddtravelexpense() {
        return BaseApi.ROOT_URL + API_ADDTRAVELEXPENSE;
    }

    public static String getApiAddtravelexpensev2() {
        return BaseApi.ROOT_URL + API_ADDTRAVELEXPENSEV2;
    }

    public static String getApiAddtravelexpensev3() {
        return BaseApi.ROOT_URL + API_ADDTRAVELEXPENSEV3;
    }

    public static String getApiAddtravel() {
        return BaseApi.ROOT_URL + API_ADDTRAVEL;
    }

    public static String getApiAddloanbill() {
        return BaseApi.ROOT_URL + API_ADDLOANBILL;
    }

    public static String getApiAddloanbillv2() {
        return BaseApi.ROOT_URL + API_ADDLOANBILLV2;
    }

    public static String getApiAddloanbillv3() {
        return BaseApi.ROOT_URL + API_ADDLOANBILLV3;
    }

    public static String getApiFindapprovalsheet() {
        return BaseApi.ROOT_URL + API_FINDAPPROVALSHEET;
    }

    public static String getApiEditcompany() {
        return BaseApi.ROOT_URL + API_EDITCOMPANY;
    }

    public static String getApiDeletecompany() {
        return BaseApi.ROOT_URL + API_DELETECOMPANY;
    }

    public static String getApiDeleteproject() {
        return BaseApi.ROOT_URL + API_DELETEPROJECT;
    }

    public static String getApiEditproject() {
        return BaseApi.ROOT_URL + API_EDITPROJECT;
    }

    public static String getApiAddproject() {
        return BaseApi.ROOT_URL + API_ADDPROJECT;
    }

    public static String getApiGetallprojects() {
        return BaseApi.ROOT_URL + API_GETALLPROJECTS;
    }

    public static String getApiGetallcontacts() {
        return BaseApi.ROOT_URL + API_GETALLCONTACTS;
    }

    public static String getApiAddcontact() {
        return BaseApi.ROOT_URL + API_ADDCONTACT;
    }

    /**
     * The approval sheet list has v1, v2 and v3 getters, and the diary and sign-in lists have v1
     * and v2. Approval actions have v1 to v3 through getApiApproval, getApiApprovalv2 and
     * getApiApprovalv3.
     */
    public static String getApiFindapprovalsheets() {
        return BaseApi.ROOT_URL + API_FINDAPPROVALSHEETS;
    }

    public static String getApiFindapprovalsheetsV2() {
        return BaseApi.ROOT_URL + API_FINDAPPROVALSHEETS_V2;
    }

    public static String getApiFindapprovalsheetsV3() {
        return BaseApi.ROOT_URL + API_FINDAPPROVALSHEETS_V3;
    }

    public static String getApiDeletecontact() {
        return BaseApi.ROOT_URL + API_DELETECONTACT;
    }

    public static String getApiEditcontact() {
        return BaseApi.ROOT_URL + API_EDITCONTACT;
    }

    public static String getApiOaFindApprovalSheet() {
        return BaseApi.ROOT_URL + API_OA_FIND_APPROVAL_SHEET;
    }

    public static String getApiFinddiarys() {
        return BaseApi.ROOT_URL + API_FINDDIARYS;
    }

    public static String getApiFinddiarysV2() {
        return BaseApi.ROOT_URL + API_FINDDIARYS_V2;
    }

    public static String getGetOaWorkdiaryForProjectByDays() {
        return BaseApi.ROOT_URL + GET_OA_WORKDIARY_FOR_PROJECT_BY_DAYS;
    }

    public static String getApiFinddiary() {
        return BaseApi.ROOT_URL + API_FINDDIARY;
    }

    public static String getGetOaWorkDiaryForProjects() {
        return BaseApi.ROOT_URL + GET_OA_WORK_DIARY_FOR_PROJECTS;
    }

    public static String getApiAdddiary() {
        return BaseApi.ROOT_URL + API_ADDDIARY;
    }

    public static String getApiEditdiary() {
        return BaseApi.ROOT_URL + API_EDITDIARY;
    }

    public static String getApiAdddiarycomment() {
        return BaseApi.ROOT_URL + API_ADDDIARYCOMMENT;
    }

    public static String getApiFinddiarycomments() {
        return BaseApi.ROOT_URL + API_FINDDIARYCOMMENTS;
    }

    public static String getApiCheckdiary() {
        return BaseApi.ROOT_URL + API_CHECKDIARY;
    }

    public static String getApiSignin() {
        return BaseApi.ROOT_URL + API_SIGNIN;
    }

    public static String getApiFindsignins() {
        return BaseApi.ROOT_URL + API_FINDSIGNINS;
    }

    public static String getApiFindsigninsV2() {
        return BaseApi.ROOT_URL + API_FINDSIGNINS_V2;
    }

    public static String getApiApproval() {
        return BaseApi.ROOT_URL + API_APPROVAL;
    }

    public static String getApiApprovalv2() {
        return BaseApi.ROOT_URL + API_APPROVALV2;
    }

    public static String getApiApprovalv3() {
        return BaseApi.ROOT_URL + API_APPROVALV3;
    }

    public static String getApiFindusers() {
        return BaseApi.ROOT_URL + API_FINDUSERS;
    }

    public static String getApiGetuserinfo() {
        return BaseApi.ROOT_URL + API_GETUSERINFO;
    }

    public static String getApiFindsignin() {
        return BaseApi.ROOT_URL + API_FINDSIGNIN;
    }

    public static String getApiAddtask() {
        return BaseApi.ROOT_URL + API_ADDTASK;
    }

    public static String getApiFindtasks() {
        return BaseApi.ROOT_URL + API_FINDTASKS;
    }

    public static String getApiFindtaskDetail() {
        return BaseApi.ROOT_URL + API_FINDTASKDETAIL;
    }

    /**
     * Task actions are reached through getters whose names do not follow their paths.
     * getApiAcceptDetail returns accepttask, getApiRequreDelay returns extensionapply,
     * getApiReverseDelay returns eidttaskdate, and getApiDelayAgree returns approvaltask.
     */
    public static String getApiAcceptDetail() {
        return BaseApi.ROOT_URL + API_ACCEPT_TASK;
    }

    public static String getApiEditTaskProgress() {
        return BaseApi.ROOT_URL + API_EDITP_ROGRESS;
    }

    public static String getApiRequreDelay() {
        return BaseApi.ROOT_URL + API_EXTENSION_APPLY;
    }

    public static String getApiReverseDelay() {
        return BaseApi.ROOT_URL + API_EIDT_TASK_DATE;
    }

    public static String getApiDelayAgree() {
        return BaseApi.ROOT_URL + API_APPROVAL_TASK;
    }

    /**
     * Platform configuration and banner writes live here: add and edit configuration, delete a
     * banner, add a banner, and enable or disable one. The matching reads are getGetConfigerAd and
     * getGetPersonalAd further down.
     */
    public static String getApiAddConfig() {
        return BaseApi.ROOT_URL + API_ADD_CONFIG;
    }

    public static String getApiEditConfig() {
        return BaseApi.ROOT_URL + API_EDIT_CONFIG;
    }

    public static String getApiDeleteAd() {
        return BaseApi.ROOT_URL + API_DELETE_AD;
    }

    public static String getApiPostAd() {
        return BaseApi.ROOT_URL + API_POST_AD;
    }

    public static String getApiPostSelectAd() {
        return BaseApi.ROOT_URL + API_POST_SELECT_AD;
    }

    public static String getApiCompletetask() {
        return BaseApi.ROOT_URL + API_COMPLETETASK;
    }

    public static String getApiCanceltask() {
        return BaseApi.ROOT_URL + API_CANCELTASK;
    }

    public static String getApiDeletetask() {
        return BaseApi.ROOT_URL + API_DELETE_TASK;
    }

    public static String getApiResettask() {
        return BaseApi.ROOT_URL + API_RESETTASK;
    }

    public static String getApiChangedisplayname() {
        return BaseApi.ROOT_URL + API_CHANGEDISPLAYNAME;
    }

    public static String getApiChangedetail() {
        return BaseApi.ROOT_URL + API_CHANGEDETAIL;
    }

    public static String getApiFindgeneratorsets() {
        return BaseApi.ROOT_URL + API_FINDGENERATORSETS;
    }

    public static String getApiFindgenerTixingList() {
        return BaseApi.ROOT_URL + API_FINDGENERATTIXING;
    }

    public static String getApiFindgenerDDTixingList() {
        return BaseApi.ROOT_URL + API_FINDGENERATDDTIXING;
    }

    public static String getApiFindgeneratorsetPlan() {
        return BaseApi.ROOT_URL + API_FINDGENERATORSETSPLAN;
    }

    public static String getApiFindgeneratorDet() {
        return BaseApi.ROOT_URL + API_FINDGENERATORSETSDET;
    }

    /**
     * The fence setting read and write use different paths, GetGensetFenceSetting and
     * GensetFenceSetting. Here they are told apart by the get and post prefixes of the method
     * names, since the URL itself does not carry an HTTP method.
     */
    public static String getApiGensetFenceSetting() {
        return BaseApi.ROOT_URL + API_GETGENSETFENCESETTING;
    }

    public static String postApiGensetFenceSetting() {
        return BaseApi.ROOT_URL + API_POSTGENSETFENCESETTING;
    }

    /**
     * Reads the public non-final field of the same name at each call, so its result is only as
     * stable as that field.
     */
    public static String GetMaintenanceNewV2InspectionDetail() {
        return BaseApi.ROOT_URL + GetMaintenanceNewV2InspectionDetail;
    }

    public static String getApiFindgeneratorset() {
        return BaseApi.ROOT_URL + API_FINDGENERATORSET;
    }

    public static String getApiUpdateuserheaderurl() {
        return BaseApi.ROOT_URL + API_UPDATEUSERHEADERURL;
    }

    public static String getApiFindgeneratorsetnowdata() {
        return BaseApi.ROOT_URL + API_FINDGENERATORSETNOWDATA;
    }

    public static String getApiFindmaintenancecounts() {
        return BaseApi.ROOT_URL + API_FINDMAINTENANCECOUNTS;
    }

    public static String getApiAddmaintenabcerecord() {
        return BaseApi.ROOT_URL + API_ADDMAINTENABCERECORD;
    }

    public static String getApiFindmaintenancerecords() {
        return BaseApi.ROOT_URL + API_FINDMAINTENANCERECORDS;
    }

    public static String getApiChangepassword() {
        return BaseApi.ROOT_URL + API_CHANGEPASSWORD;
    }

    public static String getApiFindysaccount() {
        return BaseApi.ROOT_URL + API_FINDYSACCOUNT;
    }

    public static String getApiApprovalsuccess() {
        return BaseApi.ROOT_URL + API_APPROVALSUCCESS;
    }

    public static String getApiApprovalfail() {
        return BaseApi.ROOT_URL + API_APPROVALFAIL;
    }

    public static String getApiHistoryalarm() {
        return BaseApi.ROOT_URL + API_HISTORYALARM;
    }

    public static String getFindGeneratorsetHistoryAlarmByPage() {
        return BaseApi.ROOT_URL + FIND_GENERATORSET_HISTORY_ALARM_BY_PAGE;
    }

    public static String getApiControl() {
        return BaseApi.ROOT_URL + API_CONTROL;
    }

    public static String getApiFindgeneatorsethistorydata() {
        return BaseApi.ROOT_URL + API_FINDGENEATORSETHISTORYDATA;
    }

    public static String getApiFindStatictisItems() {
        return BaseApi.ROOT_URL + API_FIND_STATICTIS_ITEMS;
    }

    public static String getApiDodownload() {
        return BaseApi.ROOT_URL + API_DODOWNLOAD;
    }

    public static String getApiGetaroundgeneratorsets() {
        return BaseApi.ROOT_URL + API_GETAROUNDGENERATORSETS;
    }

    public static String getApiChangelanguage() {
        return BaseApi.ROOT_URL + API_CHANGELANGUAGE;
    }

    public static String getApiGetmaintenancerecordcount() {
        return BaseApi.ROOT_URL + API_GETMAINTENANCERECORDCOUNT;
    }

    public static String getApiOaGetalloaunreadcount() {
        return BaseApi.ROOT_URL + API_OA_GETALLOAUNREADCOUNT;
    }

    public static String getApiGetoaunreadcount() {
        return BaseApi.ROOT_URL + API_GETOAUNREADCOUNT;
    }

    public static String getApiGetpushhistorydata() {
        return BaseApi.ROOT_URL + API_GETPUSHHISTORYDATA;
    }

    public static String getApiFindinspectionitemscontent() {
        return BaseApi.ROOT_URL + API_FINDINSPECTIONITEMSCONTENT;
    }

    public static String getApiGetcustomerstree() {
        return BaseApi.ROOT_URL + API_GETCUSTOMERSTREE;
    }

    public static String getApiGetdepartandusers() {
        return BaseApi.ROOT_URL + API_GETDEPARTANDUSERS;
    }

    public static String getApiGetdepartandusersV2() {
        return BaseApi.ROOT_URL + API_GETDEPARTANDUSERS_V2;
    }

    public static String getApiGetcompanyanduserscount() {
        return BaseApi.ROOT_URL + API_GETCOMPANYANDUSERSCOUNT;
    }

    /**
     * Inspection card routes: getApiInspectioncard lists card contents,
     * getApiAddInspectionCardData adds data, and the ById getters fetch operating data and item
     * data for one card. No card id appears in any of these URLs.
     */
    public static String getApiInspectioncard() {
        return BaseApi.ROOT_URL + API_INSPECTIONCARD;
    }

    public static String getApiAddInspectionCardData() {
        return BaseApi.ROOT_URL + API_ADD_INSPECTION_CARD_DATA;
    }

    public static String getApiFindInspectionCardById() {
        return BaseApi.ROOT_URL + API_FIND_INSPECTION_CARD_BY_ID;
    }

    public static String getAPI_Find_Inspection_Card_Item_For_Id() {
        return BaseApi.ROOT_URL + API_Find_Inspection_Card_Item_For_Id;
    }

    public static String getApiFaulthandling() {
        return BaseApi.ROOT_URL + API_FAULTHANDLING;
    }

    public static String getApiAddInspectionCard() {
        return BaseApi.ROOT_URL + API_ADD_INSPECTION_CARD;
    }

    public static String getApiTroubleRecordContents() {
        return BaseApi.ROOT_URL + API_TROUBLE_RECORD_CONTENTS;
    }

    /**
     * getApiAindinspectionreportcontents returns FindInspectionReportContents, and
     * getApiFindinspectionreportcontentfroid returns its ForId variant. The getter names reproduce
     * the field spellings, so search by field name when tracing them.
     */
    public static String getApiAindinspectionreportcontents() {
        return BaseApi.ROOT_URL + API_AINDINSPECTIONREPORTCONTENTS;
    }

    public static String getApiFindinspectionreportcontentfroid() {
        return BaseApi.ROOT_URL + API_FINDINSPECTIONREPORTCONTENTFROID;
    }

    public static String getApiAddinspectionreportpost() {
        return BaseApi.ROOT_URL + API_ADDINSPECTIONREPORTPOST;
    }

    public static String getApiAdddinspectioncardpartpost() {
        return BaseApi.ROOT_URL + API_ADDDINSPECTIONCARDPARTPOST;
    }

    public static String getApiAddapprvalprocesssheet() {
        return BaseApi.ROOT_URL + API_ADDAPPRVALPROCESSSHEET;
    }

    public static String getApiCompleteprocesssheet() {
        return BaseApi.ROOT_URL + API_COMPLETEPROCESSSHEET;
    }

    public static String getApiAddrepairsheet() {
        return BaseApi.ROOT_URL + API_ADDREPAIRSHEET;
    }

    public static String getApiAddRepairEquipment() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_EQUIPMENT;
    }

    public static String getApiEditRepairEquipment() {
        return BaseApi.ROOT_URL + API_EDIT_REPAIR_EQUIPMENT;
    }

    public static String getApiDeleteRepairEquipment() {
        return BaseApi.ROOT_URL + API_DELETE_REPAIR_EQUIPMENT;
    }

    /**
     * Repair sheets have plain and v2 getters for listing, adding and editing.
     * getApiServicesGetrepairsheetKt returns the GetRepairSheet/v2 URL despite its Kt suffix,
     * while getApiServicesGetrepairsheet returns the unversioned one.
     */
    public static String getApiServicesGetallrepairsheets() {
        return BaseApi.ROOT_URL + API_SERVICES_GETALLREPAIRSHEETS;
    }

    public static String getApiServicesGetallrepairsheetsV2() {
        return BaseApi.ROOT_URL + API_SERVICES_GETALLREPAIRSHEETS_V2;
    }

    public static String getApiServicesAddsuplementarysheet() {
        return BaseApi.ROOT_URL + API_SERVICES_ADDSUPLEMENTARYSHEET;
    }

    public static String getApiServicesAddrepairservice() {
        return BaseApi.ROOT_URL + API_SERVICES_ADDREPAIRSERVICE;
    }

    public static String getApiServicesGetrepairsheet() {
        return BaseApi.ROOT_URL + API_SERVICES_GETREPAIRSHEET;
    }

    public static String getApiServicesGetrepairsheetKt() {
        return BaseApi.ROOT_URL + API_SERVICES_GETREPAIRSHEET_KT;
    }

    public static String getApiServicesEditrepairservice() {
        return BaseApi.ROOT_URL + API_SERVICES_EDITREPAIRSERVICE;
    }

    public static String getApiServicesGetrepairservice() {
        return BaseApi.ROOT_URL + API_SERVICES_GETREPAIRSERVICE;
    }

    public static String getApiServicesAddrepairprocess() {
        return BaseApi.ROOT_URL + API_SERVICES_ADDREPAIRPROCESS;
    }

    public static String getApiServicesWorkeragain() {
        return BaseApi.ROOT_URL + API_SERVICES_WORKERAGAIN;
    }

    public static String getApiServicesSupplementaryuser() {
        return BaseApi.ROOT_URL + API_SERVICES_SUPPLEMENTARYUSER;
    }

    /**
     * The company hierarchy lookup has a plain URL and a v2 URL, and the v2 one only appends /v2
     * to the same path.
     */
    public static String getApiOrganizationGetupperandlowerlevelsofcompanyV2() {
        return BaseApi.ROOT_URL + API_ORGANIZATION_GETUPPERANDLOWERLEVELSOFCOMPANY_V2;
    }

    public static String getApiOrganizationGetupperandlowerlevelsofcompany() {
        return BaseApi.ROOT_URL + API_ORGANIZATION_GETUPPERANDLOWERLEVELSOFCOMPANY;
    }

    public static String getApiOrganizationGetdepartment() {
        return BaseApi.ROOT_URL + API_ORGANIZATION_GETDEPARTMENT;
    }

    public static String getApiServicesEditrepairsheet() {
        return BaseApi.ROOT_URL + API_SERVICES_EDITREPAIRSHEET;
    }

    public static String getApiServicesAddRepairSheetV2() {
        return BaseApi.ROOT_URL + API_SERVICES_ADD_REPAIR_SHEET_V2;
    }

    public static String getApiServicesEditRepairSheetV2() {
        return BaseApi.ROOT_URL + API_SERVICES_EDIT_REPAIR_SHEET_V2;
    }

    public static String getApiAddInspectionCardDataOnline() {
        return BaseApi.ROOT_URL + API_ADD_INSPECTION_CARD_DATA_ONLINE;
    }

    public static String getApiAddInspectionCardDataOffline() {
        return BaseApi.ROOT_URL + API_ADD_INSPECTION_CARD_DATA_OFFLINE;
    }

    public static String getApiEditRepairreview() {
        return BaseApi.ROOT_URL + API_EDIT_REPAIRREVIEW;
    }

    public static String getApiGetRepairreview() {
        return BaseApi.ROOT_URL + API_GET_REPAIRREVIEW;
    }

    /**
     * Adding and editing a customer position share one AddOrEditCustomerPositionPost route.
     * Reading positions uses FindCustomerPosition through getFindCustomerPosition.
     */
    public static String getApiAddOrEditCustomerPositionPost() {
        return BaseApi.ROOT_URL + API_ADD_OR_EDIT_CUSTOMER_POSITION_POST;
    }

    public static String getFindCustomerPosition() {
        return BaseApi.ROOT_URL + FIND_CUSTOMER_POSITION;
    }

    public static String getUpdateRepairService() {
        return BaseApi.ROOT_URL + UPDATE_REPAIR_SERVICE;
    }

    /**
     * The getter name mirrors the all-capitals field name STARTREPAIRSERVICE. Its path is a
     * separate route from UpdateRepairService above.
     */
    public static String getSTARTREPAIRSERVICE() {
        return BaseApi.ROOT_URL + STARTREPAIRSERVICE;
    }

    public static String getApiAccountBindemail() {
        return BaseApi.ROOT_URL + API_ACCOUNT_BINDEMAIL;
    }

    public static String getApiAccountBindphone() {
        return BaseApi.ROOT_URL + API_ACCOUNT_BINDPHONE;
    }

    public static String getApiPostaddfriend() {
        return BaseApi.ROOT_URL + API_POSTADDFRIEND;
    }

    public static String getSendInspectionCardEmail() {
        return BaseApi.ROOT_URL + SEND_INSPECTION_CARD_EMAIL;
    }

    /**
     * Returns the same URL as getRegisterCompanyNew, and getRegisterUserProfile likewise matches
     * getRegisterUserNew, because the underlying field pairs hold identical text.
     * getRegisterUserOrCustomer returns a distinct route.
     */
    public static String getRegisterUserAndCustomer() {
        return BaseApi.ROOT_URL + REGISTER_USER_AND_CUSTOMER;
    }

    public static String getSendInspectionReportEmail() {
        return BaseApi.ROOT_URL + SEND_INSPECTION_REPORT_EMAIL;
    }

    public static String getGetRepairSheetProjects() {
        return BaseApi.ROOT_URL + GET_REPAIR_SHEET_PROJECTS;
    }

    public static String getGetAllChildrenCustomers() {
        return BaseApi.ROOT_URL + GET_ALL_CHILDREN_CUSTOMERS;
    }

    public static String getCleanSignLnUnreadcount() {
        return BaseApi.ROOT_URL + CLEAN_SIGN_LN_UNREADCOUNT;
    }

    public static String getAddElectricityApprovalSheet() {
        return BaseApi.ROOT_URL + ADD_ELECTRICITY_APPROVAL_SHEET;
    }

    public static String getGetElectricityApprovalSheets() {
        return BaseApi.ROOT_URL + GET_ELECTRICITY_APPROVAL_SHEETS;
    }

    public static String getGetElectricityApprovalSheet() {
        return BaseApi.ROOT_URL + GET_ELECTRICITY_APPROVAL_SHEET;
    }

    public static String getEditElectricityApprovalSheet() {
        return BaseApi.ROOT_URL + EDIT_ELECTRICITY_APPROVAL_SHEET;
    }

    public static String getAddElectricityProcess() {
        return BaseApi.ROOT_URL + ADD_ELECTRICITY_PROCESS;
    }

    public static String getEditElectricityServiceSheet() {
        return BaseApi.ROOT_URL + EDIT_ELECTRICITY_SERVICE_SHEET;
    }

    public static String getGetElectricityServiceSheet() {
        return BaseApi.ROOT_URL + GET_ELECTRICITY_SERVICE_SHEET;
    }

    public static String getElectricityWorkerAgain() {
        return BaseApi.ROOT_URL + ELECTRICITY_WORKER_AGAIN;
    }

    public static String getRegisterUserProfile() {
        return BaseApi.ROOT_URL + REGISTER_USER_PROFILE;
    }

    /**
     * OA home data is spread across getters for the monthly sign-in number, the OA list, project
     * lists for a user, project work diaries, announcements and the slogan. Each is a separate
     * Api/OA route.
     */
    public static String getGetOaSignMonthNo() {
        return BaseApi.ROOT_URL + GET_OA_SIGN_MONTH_NO;
    }

    public static String getGetOaList() {
        return BaseApi.ROOT_URL + GET_OA_LIST;
    }

    public static String getOaCompanyProjectForUser() {
        return BaseApi.ROOT_URL + OA_COMPANY_PROJECT_FOR_USER;
    }

    public static String getAddOaWorkDiaryForProject() {
        return BaseApi.ROOT_URL + ADD_OA_WORK_DIARY_FOR_PROJECT;
    }

    public static String getGetOaWorkDiaryForProject() {
        return BaseApi.ROOT_URL + GET_OA_WORK_DIARY_FOR_PROJECT;
    }

    public static String getEditOaWorkDiaryForProject() {
        return BaseApi.ROOT_URL + EDIT_OA_WORK_DIARY_FOR_PROJECT;
    }

    public static String getFindCompanyProject() {
        return BaseApi.ROOT_URL + FIND_COMPANY_PROJECT;
    }

    public static String getOaCompanyOtherProjectForUser() {
        return BaseApi.ROOT_URL + OA_COMPANY_OTHER_PROJECT_FOR_USER;
    }

    public static String getOaAnnouncementList() {
        return BaseApi.ROOT_URL + OA_ANNOUNCEMENT_LIST;
    }

    public static String getGetOaAnnouncement() {
        return BaseApi.ROOT_URL + GET_OA_ANNOUNCEMENT;
    }

    /**
     * App advertising reads the last start ad and the last banner ad from separate routes, and
     * banner clicks go to AddAppBannerADClick through getAddAppBannerAdClick.
     */
    public static String getGetLastAppStartAd() {
        return BaseApi.ROOT_URL + GET_LAST_APP_START_AD;
    }

    public static String getDropApprovalSheet() {
        return BaseApi.ROOT_URL + DROP_APPROVAL_SHEET;
    }

    public static String getGetLastOaSlogan() {
        return BaseApi.ROOT_URL + GET_LAST_OA_SLOGAN;
    }

    public static String getChangeNotify() {
        return BaseApi.ROOT_URL + CHANGE_NOTIFY;
    }

    public static String getEditGeneratorsetImageurl() {
        return BaseApi.ROOT_URL + EDIT_GENERATORSET_IMAGEURL;
    }

    public static String getGetLastAppBannerAd() {
        return BaseApi.ROOT_URL + GET_LAST_APP_BANNER_AD;
    }

    public static String getAddAppBannerAdClick() {
        return BaseApi.ROOT_URL + ADD_APP_BANNER_AD_CLICK;
    }

    public static String getRegisterUserOrCustomer() {
        return BaseApi.ROOT_URL + REGISTER_USER_OR_CUSTOMER;
    }

    /**
     * Reading and uploading the service shop location use different paths. The upload getter reads
     * a field named GET_UploadServiceShopLocation even though the method name starts with post.
     */
    public static String getServiceShopLocation() {
        return BaseApi.ROOT_URL + GET_GetServiceShopLocation;
    }

    public static String postUploadServiceShopLocation() {
        return BaseApi.ROOT_URL + GET_UploadServiceShopLocation;
    }

    public static String getGetConfigerAd() {
        return BaseApi.ROOT_URL + GET_APP_AD_CONFIGER;
    }

    public static String getGetPersonalAd() {
        return BaseApi.ROOT_URL + GET_APP_AD_PERSONAL_LIST;
    }

    public static String getRegisterUserNew() {
        return BaseApi.ROOT_URL + REGISTER_USER_NEW;
    }

    public static String getRegisterCompanyNew() {
        return BaseApi.ROOT_URL + REGISTER_COMPANY_NEW;
    }

    /**
     * RESERT_PASSWARD is one of the non-final private fields, and no method here assigns it, so
     * the path part of this result is always Api/Account/ResetPassword.
     */
    public static String getResertPassward() {
        return BaseApi.ROOT_URL + RESERT_PASSWARD;
    }

    /**
     * Password recovery and registration fetch phone codes from different routes:
     * PhoneValidateCode here, and PhoneValidateCodeWeb through getRegistSendCode.
     * getRegistChedkCode then targets ValidatePhoneCode, and geCheckPhone targets FindPhone.
     */
    public static String getFindPasswardSendCode() {
        return BaseApi.ROOT_URL + FIND_PASSWARD_SEND_CODE;
    }

    public static String getRegistChedkCode() {
        return BaseApi.ROOT_URL + REGIST_CHECK_CODE;
    }

    public static String geCheckPhone() {
        return BaseApi.ROOT_URL + REGIST_CHECK_PHONE;
    }

    public static String getGetOAWorkDiaryForProjectOfPages() {
        return BaseApi.ROOT_URL + GetOAWorkDiaryForProjectOfPages;
    }

    public static String getApiServicesGetServiceOrderFlowOperation() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEORDERFLOWOPERATION;
    }

    public static String getFindServiceApplications() {
        return BaseApi.ROOT_URL + API_SERVICES_FINDSERVICEAPPLICATIONS;
    }

    public static String getApiServicesGetServiceApplication() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEAPPLICATION;
    }

    /**
     * Returns exactly the URL of getApiServicesGetServiceApplication, since it reads
     * API_SERVICES_GETSERVICEAPPLICATION too. Editing that one field changes both methods'
     * results, and neither GetRepairService field is involved.
     */
    public static String getApiServicesGetRepairOrderDetails() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEAPPLICATION;
    }

    public static String getApiEditServiceCompletionReport() {
        return BaseApi.ROOT_URL + API_EDITSERVICECOMPLETIONREPORT;
    }

    public static String getApiServicesGetServiceEngineerList() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEENGINEERLIST;
    }

    public static String getApiServicesGetServiceEngineerPath() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEENGINEERPATH;
    }

    public static String getApiServicesGetServiceOrderProcess() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEORDERPROCESS;
    }

    public static String getApiServicesGetInfoDetail() {
        return BaseApi.ROOT_URL + API_SERVICES_GETINFODETAIL;
    }

    /**
     * Only this method and getShopAppeal use BaseApi.EXTERNAL_ROOT_URL. A change to the main
     * server root leaves these two shop URLs untouched, and a change to the external root leaves
     * every other URL here untouched.
     */
    public static String getShopCancelOrComplete() {
        return BaseApi.EXTERNAL_ROOT_URL + API_SHOPCANCELORCOMPLETE;
    }

    public static String getShopAppeal() {
        return BaseApi.EXTERNAL_ROOT_URL + API_SHOPAPPEAL;
    }

    /**
     * Returns FindServiceApplicationStatusCount. The list itself comes from
     * getFindServiceApplications, so counts and list are separate requests.
     */
    public static String getServiceOrdersCount() {
        return BaseApi.ROOT_URL + API_SERVICE_ORDERS_COUNTS;
    }

    /**
     * Genset ledger list and detail are separate routes. The paged ledger list is reached through
     * getAccountRepaireRecordApi instead.
     */
    public static String getFindGensetLedgerList() {
        return BaseApi.ROOT_URL + API_FIND_GENSET_LEDGER_LIST;
    }

    public static String getFindGensetLedgerDetailApi() {
        return BaseApi.ROOT_URL + API_FIND_GENSET_LEDGER_DETAIL;
    }

    /**
     * getGensetDoingServiceOrderApi returns GetGensetServiceApplication, and
     * getGensetStatusCountNewApi returns FindGenSetStatusAndServiceCount. The latter is distinct
     * from the FindGenSetStatusCount URL of getFindGensetStatusCount.
     */
    public static String getGensetDoingServiceOrderApi() {
        return BaseApi.ROOT_URL + API_GET_GENSET_SERVICE_APPLICATION;
    }

    public static String getGensetStatusCountNewApi() {
        return BaseApi.ROOT_URL + API_FIND_GENSET_STATUSAND_SERVICECOUNT;
    }

    /**
     * Repair evaluations are written through three routes, one each for user, engineer and
     * manager, via this getter, getApiAddRepairEvaluateEngneerApi and
     * getApiAddRepairEvaluateManagerApi. They are read back through one FindRepairEvaluate route.
     */
    public static String getApiAddRepairEvaluateApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_EVALUATE_USER;
    }

    public static String getFindRepairEvaluateApi() {
        return BaseApi.ROOT_URL + API_FIND_REPAIR_EVALUATE;
    }

    /**
     * The Insite getters do not mirror their paths. Programs come from GetAllMaintenanceType,
     * parts from GetMaintenancePartType, the record post from AddMaintenanceNewRecordPost, and the
     * full data from AddMaintenanceNewAllData.
     */
    public static String getUsrInsiteMaintenanceProgramsApi() {
        return BaseApi.ROOT_URL + API_GET_ALL_MAINTENANCE_TYPE;
    }

    public static String getUserInsiteMaintenancePartsApi() {
        return BaseApi.ROOT_URL + API_GET_MAINTENANCE_PART_TYPE;
    }

    public static String getAddUserInsiteMaintenanceRootApi() {
        return BaseApi.ROOT_URL + API_ADD_MAINTENANCE_NEWRECORD_POST;
    }

    public static String getAddUserInsiteMaintenanceAllDataApi() {
        return BaseApi.ROOT_URL + API_ADD_MAINTENANCE_NEW_ALL_DATA;
    }

    /**
     * Maintenance notify messages come from FindGensetMaintenanceList, and the last-list variant
     * below from FindGensetMaintenanceLastList. Both are under Api/Services, not Api/Maintenance.
     */
    public static String getGensetMaintenanceNotifyMessageListApi() {
        return BaseApi.ROOT_URL + API_FIND_GENSET_MAINTENANCE_LIST;
    }

    public static String getGensetMaintenanceNotifyMessageLastListApi() {
        return BaseApi.ROOT_URL + API_FIND_GENSET_MAINTENANCE_LAST_LIST;
    }

    /**
     * This getter starts with a lower-case a, so it does not share a name with the field
     * AddMaintenanceNewV2Record. The next two getters do share their fields' names exactly.
     */
    public static String addMaintenanceNewV2Record() {
        return BaseApi.ROOT_URL + AddMaintenanceNewV2Record;
    }

    public static String AddMaintenanceNewV2Inspection() {
        return BaseApi.ROOT_URL + AddMaintenanceNewV2Inspection;
    }

    public static String AddMaintenanceNewV2Maintenance() {
        return BaseApi.ROOT_URL + AddMaintenanceNewV2Maintenance;
    }

    public static String getInsiteMaintenanceLedgerDetailApi() {
        return BaseApi.ROOT_URL + API_GET_MAINTENANCE_NEW_DETAIL;
    }

    public static String getInsiteMaintenanceRecordApi() {
        return BaseApi.ROOT_URL + API_FIND_MAINTENANCE_NEW_RECORD;
    }

    public static String getRegistSendCode() {
        return BaseApi.ROOT_URL + REGIST_SEND_CODE;
    }

    public static String getRepairServicePathDistanceApi() {
        return BaseApi.ROOT_URL + API_GET_REPAIR_SERVICEPATH_DISTANCE;
    }

    public static String getGensetFlowStatisticsApi() {
        return BaseApi.ROOT_URL + API_GENSET_FLOW_STATISTICS;
    }

    /**
     * The three Account getters return genset routes: start-stop records by page, operate records,
     * and the ledger list by page. The word Account in their names does not appear in any of the
     * paths.
     */
    public static String getAccountRunningRecordApi() {
        return BaseApi.ROOT_URL + API_GETGENERATOR_STARTSTOP_RECORDS_BYPAGE;
    }

    public static String getAccountOperateRecordApi() {
        return BaseApi.ROOT_URL + API_GET_OPERATE_RECORDS;
    }

    public static String getAccountRepaireRecordApi() {
        return BaseApi.ROOT_URL + API_GET_GENSET_LEDGERLIST_BYPAGE;
    }

    /**
     * Ledger order parts and the ledger order report are separate GeneratorSet routes, each with
     * its own getter.
     */
    public static String getGensetLedgerOrderPartApi() {
        return BaseApi.ROOT_URL + API_GET_GENSET_LEDGER_ORDERPART;
    }

    public static String getGensetLedgerOrderReportApi() {
        return BaseApi.ROOT_URL + API_GET_GENSET_LEDGER_ORDERREPORT;
    }

    public static String getOrderList() {
        return BaseApi.ROOT_URL + GET_ORDER_LIST;
    }

    /**
     * The engineer list exists as FindEngineers through getApiServicesGetServiceEngineerList and
     * as FindServiceEngineers through this getter. The two URLs differ, so callers get different
     * routes.
     */
    public static String getApiServicesGetServiceEngineerNewList() {
        return BaseApi.ROOT_URL + API_SERVICES_GETSERVICEENGINEERLIST_NEW;
    }

    /**
     * The New inspection getters cover the list, the add post, the detail, a user's history, and
     * the batch image submit. Each returns its own route under Api/GeneratorSet.
     */
    public static String getApiInspectioncardNew() {
        return BaseApi.ROOT_URL + API_INSPECTIONCARD_NEW;
    }

    public static String getApiAddinspectionreportNew() {
        return BaseApi.ROOT_URL + API_ADDINSPECTIONREPORT_New;
    }

    public static String getApiInspectionDetailNew() {
        return BaseApi.ROOT_URL + API_INSPECTION_DETAIL_NEW;
    }

    public static String getApiInspectioncardHistoryNew() {
        return BaseApi.ROOT_URL + API_INSPECTIONCARD_HISTORY_NEW;
    }

    public static String getApiSubmitInspectioncardHistoryNew() {
        return BaseApi.ROOT_URL + API_INSPECTIONCARD_SUBMIT_HISTORY_NEW;
    }

    /**
     * The returned text ends in ?id= with no value, so a caller completes it by appending an id.
     * For id 17 the result ends in ServiceApplicationEchart?id=17, and appending nothing leaves
     * the parameter empty.
     */
    public static String getWebErrorTestReportApi() {
        return BaseApi.ROOT_URL + API_WEB_ERROR_TEST_REPORT;
    }

    public static String getApiAddRepairEvaluateEngneerApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_EVALUATE_ENGNEER;
    }

    /**
     * Engineer inspection programs come from GetAllMaintenanceItemInUsing, and maintenance
     * programs from GetAllMaintenanceItemReplaceInUsing. Both are under Api/Maintenance, and the
     * getter names do not show these paths.
     */
    public static String getEngneerInspectionProgramsApi() {
        return BaseApi.ROOT_URL + API_GET_ALL_MAINTENANCE_INSPECTION_PRAGRAMS;
    }

    public static String getEngneerMaintenanceProgramsApi() {
        return BaseApi.ROOT_URL + API_GET_ALL_MAINTENANCE_MAINTENANCE_PRAGRAMS;
    }

    /**
     * Repair service follow-up data is posted through separate routes: the inspection list here,
     * and below the replacements, the genset test record read, and the installation post returned
     * by getAddInstallDebugApi.
     */
    public static String getAddRepairServiceInspectionListApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_SERVICEINSPECTION_LIST;
    }

    public static String getAddRepairServiceReplaceApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIRSERVICE_REPLACE;
    }

    public static String getGensetControlTestApi() {
        return BaseApi.ROOT_URL + API_GETGENSET_TESTRECORD_FOR_REPAIR;
    }

    public static String getAddInstallDebugApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_SERVICE_INSTALLATION;
    }

    /**
     * The maintenance strategy group reads the list from FindMaintenanceStrategy, adds through
     * AddMaintenanceStrategyList, edits through EditMaintenanceStrategy, and lists default
     * strategies through GetAllMaintenanceDefaultStrategy.
     */
    public static String getGensetMaintenanceStrategyListApi() {
        return BaseApi.ROOT_URL + API_GENSET_MAINTENACE_STRATEGY_LIST;
    }

    public static String getOrderPartFaultProjects() {
        return BaseApi.ROOT_URL + API_GET_ORDER_PART_FAULT_PROJECTS;
    }

    public static String getAddMaintenanceStrategyListApi() {
        return BaseApi.ROOT_URL + API_ADD_MAINTENACE_STRATEGY_LIST;
    }

    public static String getEditMaintenanceStrategyListApi() {
        return BaseApi.ROOT_URL + API_EDIT_MAINTENACE_STRATEGY;
    }

    public static String getMaintenanceStrategyPragramsListApi() {
        return BaseApi.ROOT_URL + API_MAINTENACE_STRATEGY_PROGRAMS_LIST;
    }

    /**
     * Push messages are added through AddMessagePush and listed through GetMessageList, both under
     * Api/GeneratorSet. This is a separate route from the Api/Home push history of
     * getApiGetpushhistorydata.
     */
    public static String getGensetAddMessagePushApi() {
        return BaseApi.ROOT_URL + API_ADD_MESSAGE_PUSH;
    }

    public static String getGensetGetPushMessageListApi() {
        return BaseApi.ROOT_URL + API_GET_MESSAGE_LIST;
    }

    /**
     * The manager-side evaluation route is AddRepairEvaluateManage, which completes the three
     * evaluation write routes alongside the user and engineer ones.
     */
    public static String getApiAddRepairEvaluateManagerApi() {
        return BaseApi.ROOT_URL + API_ADD_REPAIR_EVALUATE_MANAGER;
    }
}
